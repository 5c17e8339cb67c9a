/*
 * Shared fragment for one offer wall row. onCreateView inflates the offerwall_item layout, binds
 * the header views, lets the subclass choose its provider in onInitOffer, then fills the header
 * from that provider's OfferType. Taps on the header container go through OfferClickListener to
 * the subclass's onOfferClick. Subclasses share hostActivity, offerType, initialized and the
 * subtitle and footer views.
 */
package com.norvovex.pf.act.earn.offerwall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovex.pf.R;

public abstract class OfferWallBaseFragment extends Fragment
{

    protected FragmentActivity hostActivity;
    protected TextView subtitleView;
    private TextView titleView;
    private ImageView iconView;
    /**
     * Starts as false from the constructor; subclasses and TapjoyNotifier set it once their
     * provider is set up.
     */
    protected Boolean initialized;
    protected View rootView;
    private LinearLayout headerContainer;
    /**
     * Must be assigned by onInitOffer, because onCreateView reads it right afterwards; a subclass
     * that leaves it null fails with a NullPointerException.
     */
    protected OfferType offerType;
    protected TextView footerView;

    public OfferWallBaseFragment()
    {
        initialized = false;
    }

    /**
     * Needs rootView already inflated; the click listener goes on the header container, so the
     * whole header row acts as the button.
     */
    private void initViews()
    {
        headerContainer = (LinearLayout)rootView.findViewById(R.id.header_container);
        iconView = (ImageView)rootView.findViewById(R.id.icon);
        titleView = (TextView)rootView.findViewById(R.id.title);
        subtitleView = (TextView)rootView.findViewById(R.id.subtitle);
        footerView = (TextView)rootView.findViewById(R.id.footer);
        headerContainer.setOnClickListener(new OfferClickListener(this));
    }

    protected abstract void onInitOffer();

    /**
     * Empty hook that TapjoyNotifier calls after a successful connection; subclasses may override
     * it.
     */
    protected void onConnected()
    {
    }

    protected abstract void onOfferClick();

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // hostActivity is captured before onInitOffer so subclasses can hand it to their provider
        // SDKs during initialisation.
        hostActivity = getActivity();
        rootView = layoutinflater.inflate(R.layout.offerwall_item, viewgroup, false);
        initViews();
        onInitOffer();
        // The footer is passed as null, so it starts hidden.
        setHeader(offerType.getIconRes(), offerType.getLabel(), offerType.getDescription(), null);
        return rootView;
    }

    /**
     * A null subtitle or footer hides that view rather than leaving stale text, and an iconRes of
     * 0 hides the icon; the title is always set.
     */
    protected void setHeader(int iconRes, CharSequence title, CharSequence subtitle, CharSequence footer)
    {
        if (iconRes != 0)
        {
            iconView.setBackgroundResource(iconRes);
        } else
        {
            iconView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        if (subtitle != null)
        {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        } else
        {
            subtitleView.setVisibility(View.GONE);
        }
        if (footer != null)
        {
            footerView.setText(footer);
            footerView.setVisibility(View.VISIBLE);
            return;
        } else
        {
            footerView.setVisibility(View.GONE);
            return;
        }
    }
}
