/*
 * Maps a tapped row's position to MoreActivity's items list and runs that row's callback with a
 * null response; every row built by loadMenu has a callback.
 */
package com.norvovex.pf.act.more;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.model.ListItem;

class MoreItemClickListener implements AdapterView.OnItemClickListener {
	final MoreActivity activity;

	MoreItemClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ListItem item = activity.items.get(position);
		JsonCallback callback = item.getCallback();
		if (callback != null) {
			callback.onResponse(null);
		}
	}
}
