/*
 * Hosts the Earn, Account and Recharge fragments in main_content and switches them from the
 * main_tabs RadioGroup. A checked button maps through TAB_IDS to an index, and showTab swaps in
 * that fragment. Other screens choose the tab to return to by setting pendingTab. onResume applies
 * it through the same radio path and then clears it.
 */
package com.norvovex.pf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.norvovex.pf.act.account.AccountFragment;
import com.norvovex.pf.act.earn.EarnTaskFragment;
import com.norvovex.pf.act.recharge.RechargeFragment;
import com.norvovex.pf.commons.BaseActActivity;

/**
 * Home screen with three tabs: 0 Earn, 1 Account, 2 Recharge.
 */
public class MainActivity extends BaseActActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Tab to show when this screen next resumes, or -1 to keep the current one.
	 */
	public static int pendingTab = -1;

	/**
	 * Index i here is tab i in createTab and in pendingTab, so the three orders must match.
	 */
	private static final int[] TAB_IDS = { R.id.tab_earn, R.id.tab_account, R.id.tab_recharge };

	private final Fragment[] tabs = new Fragment[TAB_IDS.length];
	private Fragment current;
	private RadioGroup tabGroup;

	private Fragment createTab(int index) {
		switch (index) {
		case 1:
			return new AccountFragment();
		case 2:
			return new RechargeFragment();
		default:
			return new EarnTaskFragment();
		}
	}

	/**
	 * Each tab's fragment is made once; switching detaches the shown one and attaches the other.
	 */
	void showTab(int index) {
		Fragment fragment = tabs[index];
		// The shown tab is left alone, so no empty transaction is committed for it.
		if (fragment != null && fragment == current) {
			return;
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (current != null) {
			ft.detach(current);
		}
		if (fragment == null) {
			fragment = createTab(index);
			tabs[index] = fragment;
			ft.add(R.id.main_content, fragment);
		} else {
			ft.attach(fragment);
		}
		ft.commit();
		current = fragment;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A cleared group reports -1, which matches no id, so the shown tab stays.
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == checkedId) {
				showTab(i);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tabGroup = (RadioGroup) findViewById(R.id.main_tabs);
		// The listener is set before check, so the initial check already shows Earn through
		// showTab(0).
		tabGroup.setOnCheckedChangeListener(this);
		tabGroup.check(R.id.tab_earn);
	}

	/**
	 * A tab's picker (the Recharge tab's contacts) starts its request from this activity; the
	 * result goes on to the shown tab.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (current != null) {
			current.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pendingTab >= 0 && pendingTab < TAB_IDS.length) {
			tabGroup.check(TAB_IDS[pendingTab]);
		}
		// Reset even when the value is out of range, so a stale value is applied at most once.
		pendingTab = -1;
	}
}
