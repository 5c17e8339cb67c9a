/*
 * On each pull, loads the next income page while hasMore is true. Once an empty page has cleared
 * it, the listener just closes the spinner, since no request will do so.
 */
package com.norvovex.pf.act.account;

import com.norvovex.pf.widget.refresh.OnRefreshListener;

class IncomeRefreshListener implements OnRefreshListener {
    final IncomeActivity activity;

    IncomeRefreshListener(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (activity.hasMore) {
            activity.loadIncomes();
        } else {
            activity.listView.onRefreshComplete();
        }
    }
}
