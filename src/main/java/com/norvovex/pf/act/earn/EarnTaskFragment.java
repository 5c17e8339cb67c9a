/*
 * Shows the earn tab: the wallet balance in the task view and a button that opens the promotion
 * menu. The inflated view is kept in rootView and reused when the fragment's view is created
 * again.
 */
package com.norvovex.pf.act.earn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.BaseFragment;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.commons.BaseActActivity;

public class EarnTaskFragment extends BaseFragment {

	private TextView taskView;
	private BaseActActivity activity;
    
	private void setupTaskView() {
		taskView = (TextView) rootView.findViewById(R.id.task_view);			
		WalletPresenter presenter = new WalletPresenter(activity);
		presenter.loadBalance(taskView);
		rootView.findViewById(R.id.acr_center).setOnClickListener(new AcrCenterClickListener(this));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated only once; later calls reuse the same views, and setupTaskView still runs each
		// time, reloading the balance.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_earn_task, container, false);
		} 

		// detach the cached view from its old parent before returning it again
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {	    	
			parent.removeView(rootView);
		}

		// Taken on every call, before setupTaskView passes it to WalletPresenter.
		activity = (BaseActActivity) getActivity();

		setupTaskView();			

		return rootView;
	}	
}
