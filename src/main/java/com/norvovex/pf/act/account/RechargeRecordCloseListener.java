/*
 * The close button stores 2 in MainActivity's static pendingTab, then finishes this screen.
 */
package com.norvovex.pf.act.account;

import android.view.View;

import com.norvovex.pf.MainActivity;

class RechargeRecordCloseListener implements View.OnClickListener {
    final RechargeRecordActivity activity;

    RechargeRecordCloseListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTab = 2;
        activity.finish();
    }
}
