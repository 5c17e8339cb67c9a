/*
 * Dialog button handler after a reset email is sent. It reaches ForgetPwdActivity through
 * ResetPwdCallback and ForgetPwdClickListener, opens MainActivity and finishes the reset screen.
 */
package com.norvovex.pf.act.login;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvovex.pf.MainActivity;

class MainNavigateListener
    implements android.content.DialogInterface.OnClickListener
{
    final ResetPwdCallback parent;

    public void onClick(DialogInterface dialoginterface, int i)
    {
        parent.parent.activity.startActivity(new Intent(parent.parent.activity.self, MainActivity.class));
        parent.parent.activity.finish();
    }

    MainNavigateListener(ResetPwdCallback resetpwdcallback)
    {
        parent = resetpwdcallback;
    }
}
