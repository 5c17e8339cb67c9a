/*
 * Test screen that pairs a three-button radio group with a ViewPager. Checking a button moves the
 * pager through CheckedChangeListener, and swiping checks the button through PageChangeListener,
 * with currentPage tracking the last page. onCreate sets the layout, then setupViews wires the
 * views and listeners.
 */
package com.norvovex.pf.test;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

public class TestActivity extends BaseActActivity {
	TextView titleView;
	ViewPager viewPager;
	RadioGroup radioGroup;
	private RadioButton radioFirst;
	private RadioButton radioSecond;
	private RadioButton radioThird;
	int currentPage;

	private void setupViews() {
		radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this));

		radioFirst = (RadioButton) findViewById(R.id.radio_first);
		// The ids are replaced by 0, 1 and 2 so that a checked id doubles as the page index both
		// listeners use.
		radioFirst.setId(0);

		radioSecond = (RadioButton) findViewById(R.id.radio_second);
		radioSecond.setId(1);

		radioThird = (RadioButton) findViewById(R.id.radio_third);
		radioThird.setId(2);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(new PageChangeListener(this));

		radioGroup.check(0);

		viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager()));

		titleView = ((TextView) findViewById(R.id.subtitle_text));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_activity);
		setupViews();
	}
}
