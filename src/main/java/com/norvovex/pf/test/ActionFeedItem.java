/*
 * List entry whose load overrides TaskItem's: it registers the device through a new AccountManager
 * and routes the JSON reply to the subtitle view through ItemCallback.
 */
package com.norvovex.pf.test;

import android.widget.TextView;

import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.startup.AccountManager;

class ActionFeedItem extends TaskItem {
	final ItemListFragment fragment;

	ActionFeedItem(ItemListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void load(BaseActActivity activity, TextView subtitle) {
		AccountManager accountMgr = new AccountManager(activity);
		accountMgr.registerDevice(new ItemCallback(this, subtitle));
	}
}
