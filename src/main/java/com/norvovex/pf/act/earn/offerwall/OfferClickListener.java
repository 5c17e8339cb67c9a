/*
 * Forwards a tap on an offer wall header to the owning fragment's onOfferClick, so each subclass
 * decides what opens.
 */
package com.norvovex.pf.act.earn.offerwall;

import android.view.View;

class OfferClickListener
    implements android.view.View.OnClickListener
{
    final OfferWallBaseFragment fragment;

    public void onClick(View view)
    {
        fragment.onOfferClick();
    }

    OfferClickListener(OfferWallBaseFragment offerwallbasefragment)
    {
        fragment = offerwallbasefragment;
    }
}
