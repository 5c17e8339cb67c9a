package com.tapjoy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the Tapjoy SDK's offer wall screen (TJCOffersWebView). No offers are fetched, so it
 * shows the wall of a user who has earned nothing.
 */
public class TJCOffersWebView extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("Tapjoy offers for " + getIntent().getStringExtra("USER_ID") + ": none available. Points: 0");
		setContentView(text);
	}
}
