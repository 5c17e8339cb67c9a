/*
 * Click handler for the session-invalid alert: cancels the dialog, opens LoginActivity with the
 * extra set to "Y", and finishes the manager's activity.
 */
package com.norvovex.pf.startup;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvovex.pf.act.login.LoginActivity;

class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final PasswordLoginSuccessCallback outer;
    LoginDialogClickListener(PasswordLoginSuccessCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // outer.outer.outer walks PasswordLoginSuccessCallback to PasswordLoginCallback to
        // AccountManager to reach its activity.
        Intent intent = new Intent(outer.outer.outer.activity, LoginActivity.class);
        intent.putExtra("INTENT_COMMON_PARAMS", "Y");
        outer.outer.outer.activity.startActivity(intent);
        outer.outer.outer.activity.finish();
    }
}
