/*
 * Keeps the radio group in step when the user swipes the pager. A newly selected page is stored as
 * currentPage, and its radio button is checked; that button's id equals the page index.
 */
package com.norvovex.pf.test;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final TestActivity activity;

	PageChangeListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int page) {
		if (page != activity.currentPage) {
			activity.currentPage = page;
			activity.radioGroup.check(page);
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
