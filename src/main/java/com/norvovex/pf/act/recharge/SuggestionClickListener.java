/*
 * Turns a tap on a suggestion row into the picker's mobile number text.
 */
package com.norvovex.pf.act.recharge;

import android.view.View;
import android.widget.AdapterView;

import com.norvovex.pf.model.TextItem;

import java.util.List;

/**
 * items must be the exact list backing the adapter, because the clicked position indexes it
 * directly. The selected label is written into the field.
 */
class SuggestionClickListener implements AdapterView.OnItemClickListener {

	final MobileNumberPicker picker;
	final List items;

	SuggestionClickListener(MobileNumberPicker picker, List items) {
		this.picker = picker;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		parent.setSelection(position);
		// Every element must be a TextItem, and position must be within items, or the cast or get
		// throws.
		TextItem selectedItem = (TextItem) items.get(position);
		picker.mobileInput.setText(selectedItem.getLabel());
	}

}
