package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ListItem;
import com.norvovex.pf.startup.JsonCallback;

/**
 * Maps a tap on the account menu to that row's callback. The plain ListView has no header row, so
 * position indexes menuItems directly. Rows without a callback do nothing, and the callback gets a
 * null payload.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final AccountFragment fragment;

    MenuItemClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = fragment.menuItems.get(position);
        final JsonCallback callback = item.getCallback();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
