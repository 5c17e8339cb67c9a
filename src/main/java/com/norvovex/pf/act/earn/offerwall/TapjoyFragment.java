/*
 * Offer wall row for Tapjoy. Initialisation connects to Tapjoy with the configured app id and
 * secret and logging enabled, only when no connect instance exists yet. TapjoyNotifier finishes
 * the setup, and a tap shows the Tapjoy offers.
 */
package com.norvovex.pf.act.earn.offerwall;

import com.norvovex.pf.AppConfig;
import com.tapjoy.TapjoyConnect;

import java.util.Hashtable;

public class TapjoyFragment extends OfferWallBaseFragment
{

    public TapjoyFragment()
    {
    }

    @Override
    protected void onInitOffer()
    {
        offerType = OfferType.TAPJOY;
        Hashtable hashtable = new Hashtable();
        hashtable.put("enable_logging", "true");
        // When an instance already exists no request is made, so this fragment's initialized flag
        // stays false; only TapjoyNotifier sets it true.
        if (TapjoyConnect.getTapjoyConnectInstance() == null)
            TapjoyConnect.requestTapjoyConnect(hostActivity, AppConfig.tapjoyAppId, AppConfig.tapjoyAppSecret, hashtable, new TapjoyNotifier(this));
    }

    @Override
    protected void onOfferClick()
    {
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }

    public void onResume()
    {
        super.onResume();
        // Exceptions are swallowed, which also covers the case where no connect instance exists
        // yet; onPause below does the same.
        try
        {
            TapjoyConnect.getTapjoyConnectInstance().appResume();
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public void onPause()
    {
        super.onPause();
        try
        {
            TapjoyConnect.getTapjoyConnectInstance().appPause();
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }
}
