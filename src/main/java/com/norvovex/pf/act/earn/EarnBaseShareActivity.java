/*
 * Base class for share screens built on ShareSDK: the SDK is started in onCreate and stopped in
 * onDestroy, initShareButtons wires the Facebook, Twitter and Google+ rows to shareTo, and
 * getShareText builds the message. A subclass must set a layout that has the three share rows
 * before it calls initShareButtons.
 */
package com.norvovex.pf.act.earn;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.util.AppUtils;

/**
 *	ShareSDK
 */
public class EarnBaseShareActivity extends BaseActActivity {

	protected RelativeLayout facebookLayout;
	protected RelativeLayout twitterLayout;
	protected RelativeLayout googlePlusLayout;

	private String tag = "EarnCodeActivity";

	private int shareImageWidth = 300;
	private int shareImageHeight = 300;

	
	/**
	 * Opens the one-key share UI with the share text; a null platform skips setPlatform, and
	 * silent is passed straight to the share library.
	 */
	public void shareTo(String platform, boolean silent) {
		OnekeyShare oks = new OnekeyShare();
		
		// 通知栏图标
		oks.setNotification(R.drawable.ic_launcher, getResources().getString(R.string.app_name));
		
		// 自定义分享文本
		oks.setText(getShareText());

		oks.setSilent(silent);
		
		if (platform != null) {
			oks.setPlatform(platform);
		}
		
		oks.show(this);
	}
    
	protected void initShareButtons() {
		
        facebookLayout = (RelativeLayout) findViewById(R.id.facebook_layout);
        twitterLayout = (RelativeLayout) findViewById(R.id.twitter_layout);
        googlePlusLayout = (RelativeLayout) findViewById(R.id.google_plus_layout);
        
        facebookLayout.setOnClickListener(new FacebookShareClickListener(this));
        twitterLayout.setOnClickListener(new TwitterShareClickListener(this));
        googlePlusLayout.setOnClickListener(new GooglePlusShareClickListener(this));
	}
    
	/**
	 * Joins the screen's share_text view, or an empty string when the layout has none, to the
	 * share_text string resource formatted with the member id, with a newline between them.
	 */
	protected String getShareText() {
		String memberId = AppUtils.getMemberId();
		TextView view = (TextView) findViewById(R.id.share_text);
		String text = view != null ? view.getText().toString() : "";
		String code = this.getResources().getString(R.string.share_text, memberId);
		text =  text + "\n" + code;
		return text;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	ShareSDK.initSDK(this);
    }
    
	@Override
	protected void onDestroy() {
		ShareSDK.stopSDK(this);
		super.onDestroy();
	}
}
