/*
 * Sends a tap on the promotion list to the tapped row's callback with a null response; a row
 * without a callback ignores the tap.
 */
package com.norvovex.pf.act.earn;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

class AcrCenterItemClickListener implements AdapterView.OnItemClickListener {
	final AcrCenterActivity activity;

	AcrCenterItemClickListener(AcrCenterActivity activity) {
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
