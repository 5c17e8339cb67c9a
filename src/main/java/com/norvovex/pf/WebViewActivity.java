/*
 * Opens a single web page under the app-name title, with the URL taken from the launching intent.
 */
package com.norvovex.pf;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvovex.pf.commons.BaseActivity;

/**
 * Shows the page whose URL is the String extra INTENT_COMMON_PARAMS.
 */
public class WebViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		// The title is always the app name, never the page's own title.
		setTitleText(getString(R.string.app_name));
		WebView webView = (WebView) findViewById(R.id.webview);
		// Links open in this view instead of the browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("INTENT_COMMON_PARAMS"));
	}
}
