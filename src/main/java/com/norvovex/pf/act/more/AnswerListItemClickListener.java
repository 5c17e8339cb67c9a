/*
 * Runs the tapped row's callback, looked up by position in the activity's questions list. Rows
 * built by loadList carry an AnswerItemCallback, which ignores the null argument and opens the
 * answer screen.
 */
package com.norvovex.pf.act.more;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.model.ActionItem;

class AnswerListItemClickListener implements AdapterView.OnItemClickListener {
	final AnswerListActivity activity;

	AnswerListItemClickListener(AnswerListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ActionItem item = activity.questions.get(position);
		JsonCallback callback = item.getCallback();
		if (callback != null) {
			callback.onResponse(null);
		}
	}
}
