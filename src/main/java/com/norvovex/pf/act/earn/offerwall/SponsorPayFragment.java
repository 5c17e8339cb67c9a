/*
 * Offer wall row for SponsorPay: initialisation starts the SponsorPay SDK with the current member
 * id as the user, and a tap opens the SDK's offer wall activity.
 */
package com.norvovex.pf.act.earn.offerwall;

import com.norvovex.pf.util.AppUtils;
import com.sponsorpay.SponsorPay;
import com.sponsorpay.publisher.SponsorPayPublisher;

public class SponsorPayFragment extends OfferWallBaseFragment
{

    public SponsorPayFragment()
    {
    }

    @Override
    protected void onInitOffer()
    {
        initialized = true;
        offerType = OfferType.SPONSOR_PAY;
        SponsorPay.start("YOUR_SPONSORPAY_APP_ID", AppUtils.getMemberId(), "YOUR_SPONSORPAY_SECURITY_TOKEN", hostActivity);
    }

    @Override
    protected void onOfferClick()
    {
        startActivity(SponsorPayPublisher.getIntentForOfferWallActivity(hostActivity, true));
    }
}
