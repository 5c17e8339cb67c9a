package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.LinkItem;
import com.norvovex.pf.startup.JsonCallback;

/**
 * Indexes items directly by list position and runs the item's callback with a null payload.
 * createRecordItem sets no callback.
 */
class RechargeRecordItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeRecordActivity activity;

    RechargeRecordItemClickListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LinkItem item = activity.items.get(position);
        JsonCallback callback = item.getCallback();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
