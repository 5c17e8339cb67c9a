package com.supersonicads.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Supersonic Ads SDK's offer wall screen (ControllerActivity). No offers are
 * fetched, so it shows the wall of a user who has earned nothing.
 */
public class ControllerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Supersonic offers for " + getIntent().getStringExtra("userId") + ": none available. Credits: 0");
		setContentView(text);
	}
}
