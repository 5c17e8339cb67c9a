/*
 * Fixed catalogue of offer wall providers, each pairing a display label, an icon drawable and a
 * description that OfferWallBaseFragment reads when it builds its header.
 */
package com.norvovex.pf.act.earn.offerwall;

import com.norvovex.pf.R;

public enum OfferType
{

	SPONSOR_PAY("Rupee Zone A", R.drawable.icon_sponsor, "Free Download apps to earn real rupee",  "Loading..."),
	SUPERSONIC_ADS("Rupee Zone B", R.drawable.icon_supersonic, "Free Download apps to earn real rupee", "Loading..."),
	TAPJOY("Rupee Zone C", R.drawable.icon_tapjoy, "Free Download apps to earn real rupee", "Loading..."),
	NATIVE_X("Rupee Zone D", R.drawable.icon_native, "Free Download apps to earn real rupee", "Loading..."),
	PAYMENT_WALL("Rupee Zone E", R.drawable.icon_paymentwall, "Free Download apps to earn real rupee", "Loading..."),
	SPROVIDER("Rupee Zone F", R.drawable.icon_fill, "Free Download apps to earn real rupee", "Loading...");

    private final String loadingText;
    private final String label;
    private final String description;
    private final int iconRes;

    /**
     * Arguments are label, icon, description, loading text in that order; the constants pass them
     * by position, so swapping the two trailing strings would show the loading text as the
     * description.
     */
    private OfferType(String label, int icon, String desc, String loadingText)
    {
        this.label = label;
        iconRes = icon;
        description = desc;
        this.loadingText = loadingText;
    }

    /**
     * An icon of 0 makes OfferWallBaseFragment.setHeader hide the icon view, though every constant
     * here supplies a drawable.
     */
    public int getIconRes()
    {
        return iconRes;
    }

    public String getLabel()
    {
        return label;
    }

    public String getDescription()
    {
        return description;
    }
}
