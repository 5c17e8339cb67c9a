package com.norvovex.pf.act.more;

import android.os.Bundle;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;

/**
 * Only inflates the layout and passes the heading text to showTitle.
 */
public class AboutUsActivity extends BaseActActivity {

	private AboutUsActivity self;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_aboutus);
		showTitle("About us");
		this.self = this;
	}
}
