package com.sponsorpay.publisher;

import android.content.Context;
import android.content.Intent;

import com.sponsorpay.SponsorPay;

/**
 * Stand-in for the SponsorPay SDK's SponsorPayPublisher: the intent that opens the offer wall of
 * the user given to SponsorPay.start.
 */
public class SponsorPayPublisher {
	public static Intent getIntentForOfferWallActivity(Context context, Boolean shouldStayOpen) {
		Intent intent = new Intent(context, OfferWallActivity.class);
		intent.putExtra("EXTRA_APP_ID", SponsorPay.getCurrentAppId());
		intent.putExtra("EXTRA_USER_ID", SponsorPay.getCurrentUserId());
		intent.putExtra("EXTRA_SHOULD_STAY_OPEN", shouldStayOpen.booleanValue());
		return intent;
	}
}
