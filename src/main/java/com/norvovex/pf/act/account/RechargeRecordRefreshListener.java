/*
 * Each pull requests the next recharge page while hasMore holds. After an empty page it only calls
 * onRefreshComplete, since no request is left to close the spinner.
 */
package com.norvovex.pf.act.account;

import com.norvovex.pf.widget.refresh.OnRefreshListener;

class RechargeRecordRefreshListener implements OnRefreshListener {
    final RechargeRecordActivity activity;

    RechargeRecordRefreshListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.hasMore) {
            activity.loadRecords();
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
