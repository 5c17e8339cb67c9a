/*
 * On a pull, fetches more only if the last response had entries; otherwise it just ends the
 * refresh so the spinner stops.
 */
package com.norvovex.pf.act.more;

import com.norvovex.pf.widget.refresh.OnRefreshListener;

class AdRefreshListener implements OnRefreshListener {
	final AdActivity activity;

	AdRefreshListener(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (activity.hasData) {
			activity.requestAds();
		} else {
			activity.refreshListView.onRefreshComplete();
		}
	}
}
