/*
 * Offer wall row for Supersonic Ads. onInitOffer obtains adManager for the host activity; a tap
 * shows a loading dialog and passes the app key, member id, a page-size map and this fragment as
 * listener to adManager.a. The listener methods then update the adReady, adVisible and adClosed
 * flags, and R dismisses the loading dialog. The onResume, onPause and onDestroy overrides each
 * hand hostActivity to adManager.
 */
package com.norvovex.pf.act.earn.offerwall;

import android.app.ProgressDialog;

import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.util.AppUtils;
import com.supersonicads.sdk.b_2;

import java.util.HashMap;

public class SuperSonicAdsFragment extends OfferWallBaseFragment
    implements com.supersonicads.sdk.c.b, com.supersonicads.sdk.c.c, com.supersonicads.sdk.c.d
{

    private boolean adClosed = false;
    private boolean adReady = false;
    private boolean adVisible = false;
    public b_2 adManager;
    /**
     * Created on each tap in onOfferClick and dismissed in R, so R relies on a tap having happened
     * first.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onInitOffer()
    {
        offerType = OfferType.SUPERSONIC_ADS;
        initialized = true;
        adManager = com.supersonicads.sdk.a_2.a(hostActivity);
    }

    @Override
    protected void onOfferClick()
    {
        progressDialog = DialogHelper.showLoadingDialog(hostActivity);
        HashMap hashmap = new HashMap();
        // The map holds strings, so the page size of 15 is sent as the text "15".
        hashmap.put("pageSize", "15");
        adManager.a("YOUR_SUPERSONIC_APP_KEY", AppUtils.getMemberId(), hashmap, this);
    }

    public void O()
    {
        adReady = false;
    }

    public void P()
    {
        adVisible = true;
    }

    public void Q()
    {
        adClosed = true;
    }

    public void R()
    {
        progressDialog.dismiss();
    }

    public void S()
    {
    }

    public void a(int i)
    {
    }

    public void a(String s)
    {
        adReady = false;
    }

    public void a(String first, String second)
    {
    }

    public void a(com.supersonicads.sdk.b.a response)
    {
        adReady = true;
    }

    /**
     * Always returns true, whatever arguments arrive.
     */
    public boolean a(int first, int second, boolean flag)
    {
        return true;
    }

    public void b(String s)
    {
        adVisible = false;
    }

    public void b(String first, String second)
    {
    }

    public void c(String s)
    {
    }

    public void c(String first, String second)
    {
    }

    public void d(String s)
    {
    }

    public void e(String s)
    {
    }

    public void onResume()
    {
        super.onResume();
        if (adManager != null)
            adManager.c(hostActivity);
    }

    /**
     * Exceptions from adManager.b are swallowed so they cannot escape the pause callback.
     */
    public void onPause()
    {
        super.onPause();
        try
        {
            if (adManager != null)
                adManager.b(hostActivity);
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public void onDestroy()
    {
        super.onDestroy();
        if (adManager != null)
            adManager.a(hostActivity);
    }
}
