/*
 * Shows the daily check-in screen. The reward line gets a placeholder amount, then
 * BankCardPresenter is asked for the real one, which DailyRegRewardCallback writes back through
 * dateTemplate; tapping the button calls requestSignIn, whose callback stores the sign-in date and
 * shows a success dialog. On creation, if the stored key equals today's date plus the member id,
 * the button is greyed and given a no-op listener.
 */
package com.norvovex.pf.act.earn;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.BankCardPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.startup.JsonCallback;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.SharedSettings;

import java.text.MessageFormat;

public class DailyRegActivity extends BaseActActivity {

	TextView dateView;
	private Button signInButton;
	/**
	 * Keeps the layout text with its placeholder so the reward callback can reformat it after the
	 * view's text has been replaced.
	 */
	String dateTemplate;

	private void initViews() {
		setupDateText();

		signInButton = (Button) findViewById(R.id.confirm_button);
		signInButton.setOnClickListener(new DailyRegClickListener(this));

		updateSignInState();
	}

	private void setupDateText() {
		dateView = (TextView) findViewById(R.id.kDate);

		dateTemplate = dateView.getText().toString();
		String text = MessageFormat.format(dateTemplate, "0.10");
		dateView.setText(text);

		JsonCallback callback = new DailyRegRewardCallback(this);

		BankCardPresenter presenter = new BankCardPresenter(this);
		presenter.loadBankCardList(callback);	
	}

	final void requestSignIn() {
		JsonCallback callback = new DailyRegSignInCallback(this);

		BankCardPresenter presenter = new BankCardPresenter(this);
		presenter.loadBankCards(callback);		
	}

	private void updateSignInState() {
		final String LAST_REGISTE_KEY = "DATE_REG";
		String regDate = SharedSettings.getSetting(LAST_REGISTE_KEY, null);
		// Joining the member id means a key stored for a different member never matches.
		String todayKey = DateUtil.formatDate(DateUtil.getCurrentDate()) + AppUtils.getMemberId();
		if (todayKey.equalsIgnoreCase(regDate)) {
			signInButton.setBackgroundColor(Color.GRAY);
			
			View.OnClickListener listener = new DailyRegNoOpClickListener(this);
			signInButton.setOnClickListener(listener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_daily_reg);

		setTitleText("Daily Checkin");

		initViews();
	}

}
