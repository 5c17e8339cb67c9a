package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

/**
 * Indexes items directly by list position and runs the item's callback with a null payload.
 * createItem sets no callback.
 */
class IncomeItemClickListener implements AdapterView.OnItemClickListener {
    final IncomeActivity activity;

    IncomeItemClickListener(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActionItem item = activity.items.get(position);
        JsonCallback callback = item.getCallback();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
