/*
 * Lists promotional apps in a pull-to-refresh list and configures the ad SDK while the screen is
 * visible. setupList picks the item group from the channel metadata, wires the adapter over
 * adItems and starts requestAds. AdLoadCallback routes each response to loadAds, which appends
 * matching items and records hasData and minShowIndex for the next request. AdRefreshListener
 * reads hasData to decide whether a pull fetches more.
 */
package com.norvovex.pf.act.more;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.iinmobi.adsdk.AdSdk;
import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.IndexListPresenter;
import com.norvovex.pf.adapter.GenericListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.data.Channel;
import com.norvovex.pf.image.ImageLoader;
import com.norvovex.pf.model.PromoItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DeviceInfo;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.widget.refresh.OnRefreshListener;
import com.norvovex.pf.widget.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdActivity extends BaseActActivity {

	private Context context;

	private List<PromoItem> adItems;

	private GenericListAdapter<PromoItem> adapter;

	PullToRefreshListView refreshListView;
	private OnRefreshListener refreshListener;

	/**
	 * True when the latest parsed response had at least one entry; AdRefreshListener reads it.
	 */
	boolean hasData = false;

	/**
	 * Chosen once in setupList. It is true on the GP channel, where only type "2" items are kept;
	 * otherwise only type "1" items are kept.
	 */
	private boolean useSecondGroup = false;
	/**
	 * Smallest showIndex in the latest response, counting filtered-out items too; it is sent with
	 * the next request.
	 */
	private int minShowIndex;

	void loadAds(JSONObject obj) {
		try {
			JSONArray result = obj.getJSONArray("result");
			final int len = result.length();
			hasData = (len != 0);

			for (int i = 0; i < len; i++) {
				JSONObject jobj = result.getJSONObject(i);
				PromoItem promo = new PromoItem(jobj);

				if (useSecondGroup) {
					if ("2".equals(promo.getType())) {
						adItems.add(promo);
					}
				} else {
					if ("1".equals(promo.getType())) {
						adItems.add(promo);
					}
				}

				// optInt gives 0 when showIndex is absent, and that 0 then becomes the minimum.
				// For indexes 30, 25 and 28 the result is 25.
				int index = jobj.optInt("showIndex");

				if (i == 0) {
					minShowIndex = index;
				} else {
					if (index < minShowIndex) {
						minShowIndex = index;
					}
				}
			}
		} catch (JSONException e) {
			DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
		// Runs even after a parse error, so the pull spinner stops and the list redraws.
		refreshListView.onRefreshComplete();
		adapter.notifyDataSetChanged();
	}

	private void setupList() {
		useSecondGroup = Channel.GP.getCode().equalsIgnoreCase(
				DeviceInfo.getMetaData("UMENG_CHANNEL"));

		adItems = new ArrayList<PromoItem>();
		ImageLoader imageLoader = new ImageLoader(context);
		refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);

		adapter = new GenericListAdapter<PromoItem>(context, adItems,
				imageLoader);

		ListView listView = refreshListView.getRefreshableView();
		listView.setAdapter(adapter);

		refreshListener = new AdRefreshListener(this);

		refreshListView.setOnRefreshListener(refreshListener);
		this.showProgressDialog();
		requestAds();
	}

	final void requestAds() {
		new IndexListPresenter(this).loadIndexList(new AdLoadCallback(this),
				minShowIndex, "10");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_moregame);
		context = this;
		showTitle("Featured APP");
		setupList();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Google Play mode is enabled on the same channel test that setupList uses to choose type
		// "2" items.
		if (Channel.GP.getCode().equalsIgnoreCase(
				DeviceInfo.getMetaData("UMENG_CHANNEL"))) {
			AdSdk.getInstance().enableGooglePlayMode();
		}
		AdSdk.getInstance().setDisplayMode(4);
		// Registered on every start and unregistered in onStop, so the two calls stay paired.
		AdSdk.getInstance().register(this, 0);
		AdSdk.getInstance().setEnabled(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdSdk.getInstance().unregister(this);
	}
}
