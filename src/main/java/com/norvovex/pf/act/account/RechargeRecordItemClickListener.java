package com.norvovex.pf.act.account;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.LinkItem;
import com.norvovex.pf.startup.JsonCallback;

/**
 * Row position - 1 indexes items (0 is the pull header); runs the callback with a null payload.
 * createRecordItem sets no callback.
 */
class RechargeRecordItemClickListener implements AdapterView.OnItemClickListener {
    final RechargeRecordActivity activity;

    RechargeRecordItemClickListener(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LinkItem item = activity.items.get(position - 1);
        JsonCallback callback = item.getCallback();
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
