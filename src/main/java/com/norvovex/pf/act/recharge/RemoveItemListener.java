/*
 * Delete-icon handler used for TextItem rows; it removes the item from the adapter without
 * notifying any RemovalCallback.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class RemoveItemListener implements View.OnClickListener {

	private final ItemListAdapter adapter;
	private final Object item;

	RemoveItemListener(ItemListAdapter adapter, Object item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.remove(item);
	}

}
