/*
 * Moves the activity's ViewPager to the checked radio button. This works because TestActivity
 * renumbers the button ids to 0, 1 and 2, which match the page indexes.
 */
package com.norvovex.pf.test;

import android.widget.RadioGroup;

class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final TestActivity activity;

	CheckedChangeListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		activity.viewPager.setCurrentItem(checkedId);
	}
}
