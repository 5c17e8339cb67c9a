/*
 * Shows one question and its reply. onCreate reads the question id from the INTENT_COMMON_PARAMS
 * extra before initViews, because loadDetail sends that id to MessagePresenter. AnswerInfoCallback
 * fills the two text views, and the close button finishes the screen.
 */
package com.norvovex.pf.act.more;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.MessagePresenter;
import com.norvovex.pf.commons.BaseActActivity;

public class AnswerInfoActivity extends BaseActActivity {

	TextView questionView;
	TextView answerView;

	private Button closeButton;

	private String questionId;

	private void initViews() {
		questionView = (TextView) findViewById(R.id.question);
		answerView = (TextView) findViewById(R.id.answer);

		closeButton = (Button) findViewById(R.id.cancelBtn);
		closeButton.setOnClickListener(new AnswerInfoCloseListener(this));

		loadDetail();
	}

	private void loadDetail() {
		new MessagePresenter(this).loadMessageUser(new AnswerInfoCallback(this),
				questionId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_more_answer_info);
		showTitle("Questions or suggestions");

		// AnswerItemCallback stores a String here, so the cast holds for launches from the
		// question list.
		questionId = (String) getIntent().getSerializableExtra(
				"INTENT_COMMON_PARAMS");

		initViews();
	}
}
