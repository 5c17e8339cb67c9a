/*
 * Looks up the tapped row by position in HelpActivity's items list and runs its callback with a
 * null response. A row without a callback does nothing when tapped.
 */
package com.norvovex.pf.act.more;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.model.ActionItem;

class HelpItemClickListener implements AdapterView.OnItemClickListener {
	final HelpActivity activity;

	HelpItemClickListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ActionItem item = activity.items.get(position);
		JsonCallback callback = item.getCallback();
		if (callback != null) {
			callback.onResponse(null);
		}
	}
}
