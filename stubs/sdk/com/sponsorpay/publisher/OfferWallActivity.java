package com.sponsorpay.publisher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the SponsorPay SDK's offer wall screen. No offers are fetched, so it shows the wall
 * of a user who has earned nothing.
 */
public class OfferWallActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("SponsorPay offers for " + getIntent().getStringExtra("EXTRA_USER_ID") + ": none available. Coins: 0");
		setContentView(text);
	}
}
