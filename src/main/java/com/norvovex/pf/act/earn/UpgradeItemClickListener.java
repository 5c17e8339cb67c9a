/*
 * Routes a tap on a row of UpgradePrecentActivity's list to the callback held by the matching
 * entry in activity.items, invoking it with a null JSON object.
 */
package com.norvovex.pf.act.earn;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.startup.JsonCallback;

class UpgradeItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final UpgradePrecentActivity activity;

    UpgradeItemClickListener(UpgradePrecentActivity upgradeprecentactivity) {
        activity = upgradeprecentactivity;
    }
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // Position i indexes activity.items directly, so the rows must stay in the same order as
        // that list; entries without a callback do nothing.
        JsonCallback callback = activity.items.get(i).getCallback();
        if (callback != null)
            callback.onResult(null);
    }
}
