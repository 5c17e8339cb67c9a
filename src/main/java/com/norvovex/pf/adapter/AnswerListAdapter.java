/*
 * Fills answer and task list rows according to each item's runtime type, so one list may mix
 * ActionItem and TaskItem.
 */
package com.norvovex.pf.adapter;

import android.content.Context;

import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.test.TaskItem;

import java.util.List;

/**
 * ActionItem rows: icon by drawable name, title, url as the date line, and hint. TaskItem rows:
 * icon by name, title and description.
 */
public class AnswerListAdapter<T> extends RowAdapter<T> {

	public AnswerListAdapter(Context context, int layoutRes, List<T> items) {
		super(context, layoutRes, items);
	}

	@Override
	void bind(T item, ViewHolder holder) {
		// An item of neither type leaves the row's views untouched.
		if (item instanceof ActionItem) {
			ActionItem action = (ActionItem) item;
			holder.icon.setImageDrawable(loadDrawable(action.getName()));
			holder.title.setText(action.getTitle());
			holder.subtitle.setText(action.getUrl());
			holder.hint.setText(action.getHint());
		} else if (item instanceof TaskItem) {
			TaskItem task = (TaskItem) item;
			// loadDrawable returns null for an empty or unknown name, which clears the icon
			// instead of keeping a recycled one.
			holder.icon.setImageDrawable(loadDrawable(task.getIconName()));
			holder.title.setText(task.getTitle());
			holder.subtitle.setText(task.getDescription());
		}
	}
}
