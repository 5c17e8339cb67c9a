/*
 * Delete-icon click handler that reports the item to the adapter's removal callback first, then
 * removes the item from the adapter.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;

class CallbackRemoveListener implements View.OnClickListener {
	final ItemListAdapter adapter;
	final Object item;

	CallbackRemoveListener(ItemListAdapter adapter, Object item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.callback.onItemDeleted(item);
		adapter.remove(item);
	}
}
