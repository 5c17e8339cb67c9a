/*
 * Opens a dialog explaining the automatically assigned device ID, with the member ID in the text.
 * The dialog is built through the error-dialog helper but given its own title.
 */
package com.norvovex.pf.act.account;

import android.view.View;

import com.norvovex.pf.commons.DialogBuilder;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.util.AppUtils;

class DeviceIdClickListener implements View.OnClickListener {
    final AccountFragment fragment;

    DeviceIdClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The member ID is read again on each tap, so the dialog shows the current value.
        String msg = "Thanks for using RupeeHunt!\n" +
                "A Device ID (" + AppUtils.getMemberId() + ") has been assigned automatically. " +
                "Now you can earn Rupee and recharge mobile phone with RupeeHunt without registration.";
        DialogBuilder builder = DialogHelper.createErrorDialog(fragment.mainActivity, msg);
        builder.setTitle("About My RupeeHunt ID");
        builder.create().show();
    }
}
