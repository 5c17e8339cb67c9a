/*
 * Mobile prepaid recharge form hosted as a fragment. onCreateView inflates the layout, fixes the
 * type to mobile prepaid with operator type MOBILE, builds a MobileNumberPicker on the inflated
 * view and asks it for recent numbers. initViews then requests operators, binds the confirm button
 * and the buttons for the other recharge kinds, sets up the spinner and loads the balance. On
 * confirm, validateInput checks number, amount, balance and operator; when all pass,
 * RechargeConfirmActivity starts with the order in its extras. Contact-picker results reach the
 * picker through onActivityResult.
 */
package com.norvovex.pf.act.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.BaseFragment;
import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.act.account2.RechargePresenter;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.util.EmailValidator;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RechargeFragment extends BaseFragment implements View.OnClickListener {

	private EditText amountInput;
	private Spinner operatorSpinner;
	private TextView priceView;
	/**
	 * Package-visible for RechargeListCallback, which clears and refills operators and then
	 * notifies operatorAdapter, the adapter over this same list.
	 */
	List<Map<String, String>> operators;
	SimpleAdapter operatorAdapter;

	private TextView balanceView;
	/**
	 * Set by loadBalance from stored settings; validateInput compares amounts against it.
	 */
	private double balance;

	private MobileNumberPicker contactPicker;

	/**
	 * Operator type sent when loading operators; onCreateView sets it to MOBILE.
	 */
	private String mobileKey;
	private OrderType rechargeType;
	private BaseActActivity activity;

	/**
	 * The detail text goes under both showText and desc, so the spinner shows it in both text
	 * views, and desc also becomes OPERATORS_NAME. Missing keys come back from optString as empty
	 * strings.
	 */
	Map<String, String> parseOperator(JSONObject operator) {
		Map<String, String> result = new HashMap<String, String>();
		String code = operator.optString("code");
		String image = operator.optString("image");
		String desc = operator.optString("detail");
		result.put("showText", desc);
		result.put("desc", desc);
		result.put("code", code);
		result.put("image", image);
		return result;
	}

	private void loadOperators(String operatorType) {
		RechargePresenter presenter = new RechargePresenter(activity);
		presenter.loadRechargeTypes(new RechargeListCallback(this), operatorType);
	}

	/**
	 * Same check order as the activity, stopping at the first alert. The amount must be numeric
	 * and at most 500 (500 passes, 501 fails), with no lower bound. It may not exceed the balance,
	 * and a balance below 1 always fails. Last, an operator must be chosen.
	 */
	private boolean validateInput() {
		boolean success = false;

		String mobile = contactPicker.getMobileNumber();
		if (StringUtils.isBlank(mobile)) {
			DialogHelper.showAlertById(activity, R.string.order_mobile_blank);
		} else if (mobile.length() != 10 || !EmailValidator.isPhoneNumber(mobile)) {
			DialogHelper.showAlertById(activity, R.string.not_valid_number);
		} else {
			String amount = amountInput.getText().toString();
			if (!EmailValidator.isNotEmpty(amount)) {
				DialogHelper.showAlertById(activity, R.string.order_amount_notempty);
				amountInput.requestFocus();
			} else if (!EmailValidator.isNumeric(amount)) {
				DialogHelper.showAlertById(activity, R.string.order_amount_number);
				amountInput.requestFocus();
			} else if (Long.parseLong(amount) > 500) {
				String errorPattern = getResources().getString(R.string.order_max_amount, 500);
				DialogHelper.showErrorAlert(activity, errorPattern);
				amountInput.requestFocus();
			} else if (Integer.parseInt(amount) > balance || balance < 1) {
				DialogHelper.showAlertById(activity, R.string.balance_too_low);
				amountInput.requestFocus();
			} else if (operatorSpinner.getSelectedItemPosition() < 0) {
				DialogHelper.showAlertById(activity, R.string.order_operator_blank);
			} else {
				success = true;
			}
		}

		return success;
	}

	private void loadBalance() {
		new WalletPresenter(activity).loadBalance(balanceView);
		// The balance is read from the WALLET_BALANCE setting right after loadBalance returns, not
		// from a reply. With no stored value it parses "0", and every amount then fails the
		// balance check.
		this.balance = Double.parseDouble(SharedSettings.getSetting("WALLET_BALANCE", "0"));
	}

	protected void initViews() {
		// Operators are requested with mobileKey, which onCreateView sets to MOBILE before calling
		// here.
		loadOperators(mobileKey);

		View confirmButton = rootView.findViewById(R.id.phone_confirm_btn);
		confirmButton.setOnClickListener(this);
		// The other recharge kinds, each on its own screen with its operators' type.
		bindKind(R.id.recharge_type_mobile_postpaid, "POSTPAID", OrderType.RECHARGE_MOBILE_POSTPAID);
		bindKind(R.id.recharge_type_dth, "DTH", OrderType.RECHARGE_DTH);
		bindKind(R.id.recharge_type_data_card, "DATACARD", OrderType.RECHARGE_DATA_CARD);
		bindKind(R.id.recharge_type_landline_bb, "LANDLINE", OrderType.RECHARGE_LANDLINE_BB);

		balanceView = (TextView) rootView.findViewById(R.id.confirm_payvalue_desc);
		priceView = (TextView) rootView.findViewById(R.id.confirm_svr_desc);

		String showPrice = priceView.getText().toString();
		// The price label's pattern gets a fixed red Rs. 10.00, rendered as HTML.
		showPrice = MessageFormat.format(showPrice, "<font color=red>Rs. 10.00</font>");
		priceView.setText(Html.fromHtml(showPrice));

		amountInput = (EditText) rootView.findViewById(R.id.order_amount);

		operators = new ArrayList<Map<String, String>>();
		operatorSpinner = (Spinner) rootView.findViewById(R.id.order_operator);
		operatorAdapter = new SimpleAdapter(activity, operators, R.layout.item_select_operator,
				new String[] { "showText", "desc" }, new int[] { R.id.operator_name, R.id.operator_short_name });
		// operators starts empty; RechargeListCallback fills it and notifies this adapter.
		operatorSpinner.setAdapter(operatorAdapter);

		loadBalance();
	}

	/**
	 * Each kind button gets a RechargeKindClickListener carrying that kind's operator type and
	 * order type.
	 */
	private void bindKind(int viewId, String operatorType, OrderType orderType) {
		rootView.findViewById(viewId).setOnClickListener(new RechargeKindClickListener(this, operatorType, orderType));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.phone_main, container, false);
		// activity is set before the picker and initViews, which both use it.
		activity = (BaseActActivity) getActivity();

		mobileKey = "MOBILE";

		rechargeType = OrderType.RECHARGE_MOBILE_PREPAID;

		// The picker looks up its widgets in rootView, because the layout was inflated without
		// attaching and isn't part of the activity yet.
		contactPicker = new MobileNumberPicker(activity, rootView, rechargeType.getCode());
		contactPicker.fetchRecentNumbers();
		initViews();
		return rootView;
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picker acts only on request code 30 and ignores the rest.
		contactPicker.onContactResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone_confirm_btn:
			if (validateInput()) {
				Intent intent = new Intent(activity, RechargeConfirmActivity.class);
				intent.putExtra("MOBILE", contactPicker.getMobileNumber());
				intent.putExtra("JOLO_TYPE", rechargeType);
				// validateInput already ensured a selected position of at least 0, so get() picks
				// the chosen operator's map.
				intent.putExtra("OPERATORS", operators.get(operatorSpinner.getSelectedItemPosition()).get("code"));
				intent.putExtra("OPERATORS_NAME", operators.get(operatorSpinner.getSelectedItemPosition()).get("desc"));
				// The amount goes as raw text; the confirm screen formats it.
				intent.putExtra("AMOUNT", amountInput.getText().toString());
				startActivity(intent);
			}
			break;

		}
	}
}
