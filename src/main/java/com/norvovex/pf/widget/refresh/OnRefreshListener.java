/*
 * Set through setOnRefreshListener; not called again until onRefreshComplete.
 */
package com.norvovex.pf.widget.refresh;

/**
 * Called when the list is pulled down at its top.
 */
public interface OnRefreshListener {
	void onRefresh();
}
