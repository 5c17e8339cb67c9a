/*
 * Shows the play-and-earn screen: the wallet balance loaded into the task view, with three
 * offer-wall fragments stacked in one container below it.
 */
package com.norvovex.pf.act.earn;

import android.os.Bundle;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.act.earn.offerwall.SponsorPayFragment;
import com.norvovex.pf.act.earn.offerwall.SuperSonicAdsFragment;
import com.norvovex.pf.act.earn.offerwall.TapjoyFragment;
import com.norvovex.pf.commons.BaseActActivity;

public class DoTaskActivity extends  BaseActActivity {

	/**
	 * Set in onCreate before setupTaskView reads it, so that order must be kept.
	 */
	private DoTaskActivity taskActivity;

	private void setupTaskView() {
		TextView taskView = (TextView) findViewById(R.id.task_view);			
		WalletPresenter presenter = new WalletPresenter(taskActivity);
		presenter.loadBalance(taskView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_do_task);
		setTitleText("Play and Earn");
		taskActivity = this;

		setupTaskView();
		// The offer walls below the balance; a restored screen gets its walls back by itself.
		if (savedInstanceState == null) {
			// All three go into the same container in a single transaction, in this order.
			getSupportFragmentManager().beginTransaction().add(R.id.offer_walls, new SponsorPayFragment())
					.add(R.id.offer_walls, new SuperSonicAdsFragment()).add(R.id.offer_walls, new TapjoyFragment()).commit();
		}
	}
}
