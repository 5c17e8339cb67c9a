/*
 * Caches a list row's label and delete icon, so getView can skip findViewById on reused rows.
 */
package com.norvovex.pf.act.recharge;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	public ImageView deleteIcon;
	public TextView label;
}
