/*
 * Recharge form activity for the operator type and order type passed in its intent. onCreate reads
 * INTENT_COMMON_PARAMS and INTENT_COMMON_PARAMSTITLE, builds a MobileNumberPicker on the activity,
 * asks it for recent numbers and sets the title. initViews then requests operators through
 * OperatorsLoadCallback, sets up the spinner over the shared operators list and queries the
 * balance through BalanceCallback. The confirm button runs validateInput and, when it passes,
 * starts RechargeConfirmActivity with the order in its extras; contact results go to the picker.
 */
package com.norvovex.pf.act.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.act.account2.RechargePresenter;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.util.EmailValidator;
import com.norvovex.pf.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RechargeMainActivity extends BaseActActivity implements View.OnClickListener {

	private EditText amountInput;
	private Spinner operatorSpinner;
	private TextView priceView;
	/**
	 * Package-visible so OperatorsLoadCallback can clear and refill operators and notify
	 * operatorAdapter.
	 */
	List<Map<String, String>> operators;
	SimpleAdapter operatorAdapter;

	/**
	 * Package-visible so BalanceCallback can write the label and the parsed balance. Until that
	 * reply arrives, balance is 0, and every amount fails the balance check.
	 */
	TextView balanceView;
	double balance;

	private MobileNumberPicker contactPicker;
	/**
	 * Operator type from INTENT_COMMON_PARAMS, passed to loadOperators.
	 */
	private String commonParams;
	private OrderType rechargeType;

	/**
	 * Same mapping as the fragment: detail is stored as both showText and desc, code and image as
	 * they are, and missing keys are read as empty strings.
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
		RechargePresenter presenter = new RechargePresenter(this);
		presenter.loadRechargeTypes(new OperatorsLoadCallback(this), operatorType);
	}

	/**
	 * Checks run in order, and only the first failure gets an alert. The number must be exactly 10
	 * characters and pass isPhoneNumber. The amount must be numeric and within 10..1000: 10 and
	 * 1000 pass, 9 and 1001 fail. It also may not exceed the balance, and a balance below 1 always
	 * fails. Last, an operator must be chosen.
	 */
	private boolean validateInput() {
		boolean success = false;

		String mobile = contactPicker.getMobileNumber();
		if (StringUtils.isBlank(mobile)) {
			DialogHelper.showAlertById(this, R.string.order_mobile_blank);
		} else if (mobile.length() != 10 || !EmailValidator.isPhoneNumber(mobile)) {
			DialogHelper.showAlertById(this, R.string.not_valid_number);
		} else {
			String amount = amountInput.getText().toString();
			if (!EmailValidator.isNotEmpty(amount)) {
				DialogHelper.showAlertById(this, R.string.order_amount_notempty);
				amountInput.requestFocus();
			} else if (!EmailValidator.isNumeric(amount)) {
				DialogHelper.showAlertById(this, R.string.order_amount_number);
				amountInput.requestFocus();
			} else if (Long.parseLong(amount) > 1000) {
				String errorPattern = getResources().getString(R.string.order_max_amount, 1000);
				DialogHelper.showErrorAlert(this, errorPattern);
				amountInput.requestFocus();
			} else if (Long.parseLong(amount) < 10) {
				String errorPattern = getResources().getString(R.string.order_min_amount, 10);
				DialogHelper.showErrorAlert(this, errorPattern);
				amountInput.requestFocus();
			} else if (Integer.parseInt(amount) > balance || balance < 1) {
				DialogHelper.showAlertById(this, R.string.balance_too_low);
				amountInput.requestFocus();
			} else if (operatorSpinner.getSelectedItemPosition() < 0) {
				DialogHelper.showAlertById(this, R.string.order_operator_blank);
			} else {
				success = true;
			}
		}

		return success;
	}

	private void loadBalance() {
		new WalletPresenter(this).queryAccount(new BalanceCallback(this));
	}

	protected void initViews() {
		// The cs_content_view area is hidden when the layout has one; the null check lets layouts
		// without it work.
		View bottom = findViewById(R.id.cs_content_view);
		if (bottom != null) {
			bottom.setVisibility(View.GONE);
		}

		// commonParams must already be set, which onCreate does before calling initViews.
		loadOperators(commonParams);
		View confirmButton = findViewById(R.id.phone_confirm_btn);
		confirmButton.setOnClickListener(this);

		balanceView = (TextView) findViewById(R.id.confirm_payvalue_desc);
		priceView = (TextView) findViewById(R.id.confirm_svr_desc);

		String showPrice = priceView.getText().toString();
		// A fixed red Rs. 10.00 is placed in the price pattern and rendered as HTML.
		showPrice = MessageFormat.format(showPrice, "<font color=red>Rs. 10.00</font>");
		priceView.setText(Html.fromHtml(showPrice));

		amountInput = (EditText) findViewById(R.id.order_amount);

		operators = new ArrayList<Map<String, String>>();
		operatorSpinner = (Spinner) findViewById(R.id.order_operator);
		operatorAdapter = new SimpleAdapter(this, operators, R.layout.item_select_operator,
				new String[] { "showText", "desc" }, new int[] { R.id.operator_name, R.id.operator_short_name });
		operatorSpinner.setAdapter(operatorAdapter);

		// The balance is fetched last; BalanceCallback writes balanceView, which is found above.
		loadBalance();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so the picker can handle contact results for request code 30.
		contactPicker.onContactResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.phone_confirm_btn:
			if (validateInput()) {
				Intent intent = new Intent(this, RechargeConfirmActivity.class);
				intent.putExtra("MOBILE", contactPicker.getMobileNumber());
				intent.putExtra("JOLO_TYPE", rechargeType);
				// validateInput ensured a selected position of at least 0 before these lookups.
				intent.putExtra("OPERATORS", operators.get(operatorSpinner.getSelectedItemPosition()).get("code"));
				intent.putExtra("OPERATORS_NAME", operators.get(operatorSpinner.getSelectedItemPosition()).get("desc"));
				// Raw amount text; RechargeConfirmActivity formats it.
				intent.putExtra("AMOUNT", amountInput.getText().toString());
				startActivity(intent);
			}
			break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone_main);

		// Both extras are read before the picker is built, because the picker needs rechargeType's
		// code. INTENT_COMMON_PARAMSTITLE must be present, since its code and label are used right
		// away.
		this.commonParams = (String) getIntent().getSerializableExtra("INTENT_COMMON_PARAMS");
		this.rechargeType = (OrderType) getIntent().getSerializableExtra("INTENT_COMMON_PARAMSTITLE");

		// The picker looks up its widgets in the activity, so setContentView must come first.
		contactPicker = new MobileNumberPicker(this, rechargeType.getCode());
		contactPicker.fetchRecentNumbers();
		showTitle(rechargeType.getLabel());
		initViews();
	}
}
