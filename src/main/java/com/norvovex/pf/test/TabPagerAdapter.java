/*
 * Supplies three fragments to TestActivity's pager, each given the activity's subtitle view: page
 * 0 is the test item list, 1 the icon list and 2 the task list. Any other index falls back to the
 * item list.
 */
package com.norvovex.pf.test;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
	final TestActivity activity;

	public TabPagerAdapter(TestActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment result;
		switch (position) {
		case 0:
			result = ItemListFragment.newInstance(activity.titleView);
			break;
		case 1:
			result = IconListFragment.newInstance(activity.titleView);
			break;
		case 2:
			result = TaskListFragment.newInstance(activity.titleView);
			break;
		default:
			result = ItemListFragment.newInstance(activity.titleView);
		}
		return result;
	}
}
