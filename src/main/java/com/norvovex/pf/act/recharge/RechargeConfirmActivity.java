/*
 * Shows a recharge order for confirmation and submits it. onCreate sets the layout and calls
 * initViews, which binds the confirm and cancel buttons and then runs loadIntentExtras. That step
 * reads the MOBILE, AMOUNT, OPERATORS, OPERATORS_NAME and JOLO_TYPE extras and fills each into its
 * label's text pattern. Confirm shows a progress dialog and sends the stored values through
 * RechargePresenter, with ResultDialogCallback handling the reply.
 */
package com.norvovex.pf.act.recharge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account.OrderType;
import com.norvovex.pf.act.account2.RechargePresenter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.util.MoneyUtils;

import java.text.MessageFormat;

public class RechargeConfirmActivity extends BaseActActivity {

	private String operatorCode;
	private String mobile;
	private String amount;

	private String operatorName;
	private Button submitButton;
	private TextView mobileView;
	private TextView typeView;
	private TextView operatorView;
	private TextView amountView;
	private OrderType rechargeType;

	/**
	 * The label's layout text is the MessageFormat pattern and needs a {0} for the value to
	 * appear; a second call on the same label finds no placeholder left.
	 */
	private void setFormattedText(TextView field, String fieldParam) {
		String oldString = field.getText().toString();
		String newString = MessageFormat.format(oldString, fieldParam);
		field.setText(newString);
	}

	private void initViews() {
		mobileView = (TextView) findViewById(R.id.order_mobile);
		typeView = (TextView) findViewById(R.id.order_type);
		operatorView = (TextView) findViewById(R.id.order_operator);
		amountView = (TextView) findViewById(R.id.order_amount);

		submitButton = (Button) findViewById(R.id.submit_order);
		submitButton.setOnClickListener(new ConfirmClickListener(this));

		findViewById(R.id.cancel_order).setOnClickListener(new CancelClickListener(this));

		// Extras are read only after the labels are found, because loadIntentExtras writes into
		// them.
		loadIntentExtras();
	}

	private void loadIntentExtras() {
		this.amount = (String) getIntent().getSerializableExtra("AMOUNT");
		// The formatted amount replaces the raw one, so the label and the submitted request both
		// use the formatted text.
		amount = MoneyUtils.formatAmount(amount);
		this.operatorCode = (String) getIntent().getSerializableExtra("OPERATORS");
		this.operatorName = (String) getIntent().getSerializableExtra("OPERATORS_NAME");
		// JOLO_TYPE must be present, since its label is shown here and its code is submitted.
		this.rechargeType = (OrderType) getIntent().getSerializableExtra("JOLO_TYPE");
		this.mobile = (String) getIntent().getSerializableExtra("MOBILE");
		setFormattedText(this.amountView, amount);
		setFormattedText(this.operatorView, operatorName);
		setFormattedText(this.typeView, rechargeType.getLabel());
		setFormattedText(this.mobileView, mobile);
	}

	final void submitRecharge() {
		// The progress dialog opens before the request starts, and the reply goes to
		// ResultDialogCallback.
		showProgressDialog();
		new RechargePresenter(this).submitRecharge(new ResultDialogCallback(this), mobile, operatorCode, amount,
				rechargeType.getCode());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, whose findViewById calls depend on it.
		setContentView(R.layout.confirm_recharge);

		showTitle("Recharge Confirm");

		initViews();
	}
}
