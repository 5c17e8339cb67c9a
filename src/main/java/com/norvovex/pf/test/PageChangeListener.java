package com.norvovex.pf.test;

import android.support.v4.view.bm;

class PageChangeListener implements bm {
	final TestActivity activity;

	PageChangeListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int page) {
		if (page != activity.currentPage) {
			activity.currentPage = page;
			activity.radioGroup.check(page);
		}
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void b(int state) {
	}
}
