/*
 * Caches a row's icon, title and subtitle views so ItemAdapter looks them up only once per
 * inflated row.
 */
package com.norvovex.pf.test;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
	public ImageView icon;
	public TextView title;
	public TextView subtitle;
}
