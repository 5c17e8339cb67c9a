/*
 * Sends a tap on the daily-rewards list to the tapped row's callback with a null response; rows
 * already done have no callback and ignore the tap.
 */
package com.norvovex.pf.act.earn;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

class DailyActItemClickListener implements AdapterView.OnItemClickListener {
	final DailyActActivity activity;

	DailyActItemClickListener(DailyActActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes activity.items directly, so that list must match the adapter's
		// rows.
		ActionItem item = activity.items.get(position);
		JsonCallback callback = item.getCallback();
		if (callback != null) {
			callback.onResponse(null);
		}
	}
}
