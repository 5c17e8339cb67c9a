/*
 * The income screen's btn_close opens DoTaskActivity. This activity is not finished, so it stays
 * below the new screen.
 */
package com.norvovex.pf.act.account;

import android.content.Intent;
import android.view.View;

import com.norvovex.pf.act.earn.DoTaskActivity;

class IncomeTaskClickListener implements View.OnClickListener {
    final IncomeActivity activity;

    IncomeTaskClickListener(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.context, DoTaskActivity.class));
    }
}
