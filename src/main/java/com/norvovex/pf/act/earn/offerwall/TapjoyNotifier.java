/*
 * Receives the Tapjoy connect result for a TapjoyFragment. Failure clears the fragment's
 * initialized flag; success runs onConnected, sets the Tapjoy user id to the member id and marks
 * the fragment initialized.
 */
package com.norvovex.pf.act.earn.offerwall;

import com.norvovex.pf.util.AppUtils;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyConnectNotifier;

class TapjoyNotifier
    implements TapjoyConnectNotifier
{
    final TapjoyFragment fragment;

    public void connectFail()
    {
        fragment.initialized = false;
    }

    public void connectSuccess()
    {
        fragment.onConnected();
        TapjoyConnect.getTapjoyConnectInstance().setUserID(AppUtils.getMemberId());
        fragment.initialized = true;
    }

    TapjoyNotifier(TapjoyFragment tapjoyfragment)
    {
        fragment = tapjoyfragment;
    }
}
