/*
 * Shows a received JPush notification. onCreate inflates the layout and sets self, then initViews
 * looks up the views and loadNotification fills them from the launching intent's extras. When the
 * extra payload is JSON with a non-blank messageId, a detail button appears, and its listener
 * later calls openMessageDetail to open that message in WebViewActivity. The close button leads
 * back to FirstActivity.
 */
package com.norvovex.pf.act.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.norvovex.pf.AppConfig;
import com.norvovex.pf.R;
import com.norvovex.pf.WebViewActivity;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowRecMgsActivity extends BaseActActivity {

	private TextView titleView;
	private TextView alertView;
	private TextView extraView;
	private TextView msgIdView;

	private Button closeButton;
	private Button detailButton;

	/**
	 * Set in onCreate before initViews, because BackToHomeClickListener uses it as the Intent
	 * context.
	 */
	ShowRecMgsActivity self;
	
	private void initViews() {
		// Hides the menu button and the refresh view, which this screen does not use.
		this.findViewById(R.id.btn_menu).setVisibility(View.GONE);
		this.findViewById(R.id.tv_refresh).setVisibility(View.GONE);
		
		this.titleView = (TextView) this.findViewById(R.id.title);
		this.alertView = (TextView) this.findViewById(R.id.alert);
		this.extraView = (TextView) this.findViewById(R.id.extra);
		this.msgIdView = (TextView) this.findViewById(R.id.message_id);
		this.closeButton = (Button) this.findViewById(R.id.close_details);
		this.detailButton = (Button) this.findViewById(R.id.go_to_details);
		loadNotification();
	}

	private void loadNotification() {
		Bundle bundle = getIntent().getExtras();
		String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
		String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
		String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
		String msgId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
		
		this.titleView.setText(title);
		this.alertView.setText(alert);
		this.extraView.setText(extra);
		this.msgIdView.setText(msgId);
		
		// The detail button is shown only for a JSON object whose messageId is present and
		// non-blank. getString throws when the key is missing; the exception is caught, and the
		// button is not made visible here.
		if (StringUtils.isNotBlank(extra)) {
			try {
				JSONObject json = new JSONObject(extra);
				String messageId = json.getString("messageId");
				if (StringUtils.isNotBlank(messageId)) {
					detailButton.setVisibility(View.VISIBLE);
					detailButton.setOnClickListener(new MessageLinkClickListener(this, extra));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Set after the try block, so the close button works even when the extra is not valid
		// JSON.
		this.closeButton.setOnClickListener(new BackToHomeClickListener(this));
	}

	final void openMessageDetail(String json) {
		try {
			JSONObject obj = new JSONObject(json);
			String messageId = obj.getString("messageId");
			// For example, messageId "42" gives messageDetailUrl followed by "?messageId=42".
			String url = AppConfig.messageDetailUrl + "?messageId=" + messageId;
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("INTENT_COMMON_PARAMS", url);
			this.startActivity(intent);
		} catch (Exception e) {
			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_show_rec_message);
		this.showTitle("Message");
		self = this;
		initViews();
	}
}
