package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.startup.JsonCallback;

/**
 * Row position - 1 indexes items (0 is the pull header); runs the callback with a null payload.
 * createItem sets no callback.
 */
class IncomeItemClickListener implements AdapterView.OnItemClickListener {
    final IncomeActivity activity;

    IncomeItemClickListener(IncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ActionItem item = activity.items.get(position - 1);
        JsonCallback callback = item.getCallback();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
