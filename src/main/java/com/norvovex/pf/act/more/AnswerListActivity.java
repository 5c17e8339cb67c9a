/*
 * Lists submitted questions and lets a new one be sent. initViews builds the adapter over
 * questions and calls loadQuestions. QuestionsLoadCallback passes the response to loadList, which
 * turns each entry into an ActionItem carrying an AnswerItemCallback for its id. The submit button
 * runs submitQuestion, which checks the length and sends through MessagePresenter with
 * SubmitSuccessCallback.
 */
package com.norvovex.pf.act.more;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.norvovex.pf.R;
import com.norvovex.pf.act.account2.MessagePresenter;
import com.norvovex.pf.adapter.AnswerListAdapter;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.commons.DialogHelper;
import com.norvovex.pf.model.ActionItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.DateUtil;
import com.norvovex.pf.util.ResultCode;
import com.norvovex.pf.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerListActivity extends BaseActActivity {

	private ListView listView;

	/**
	 * The same list backs the adapter and is indexed by row position in
	 * AnswerListItemClickListener, so rows and entries match one to one.
	 */
	List<ActionItem> questions;
	private AnswerListAdapter<ActionItem> adapter;

	private EditText contentInput;
	private Button submitButton;

	private String params;

	/**
	 * The url field carries the time, the formatted insert time. A red hint
	 * is added only for a non-blank msg.
	 */
	private ActionItem buildItem(String title, String desc, String time,
			String msg) {
		ActionItem item = new ActionItem();
		item.setName(title);
		item.setTitle(desc);
		item.setUrl(time);

		if (StringUtils.isNotBlank(msg)) {
			item.setHint(Html.fromHtml("<font color='red'>(" + msg + ")</font>"));
		}
		return item;
	}

	void loadList(JSONObject obj) {
		try {
			JSONArray result = obj.getJSONArray("result");
			final int size = result.length();
			for (int i = 0; i < size; i++) {
				JSONObject o = result.getJSONObject(i);
				final String subject = o.getString("subject");
				// Each entry needs subject, isAnswer, id and insertTime. A missing key throws,
				// keeps the rows added so far and shows the parse error alert.
				final String isAnswer = o.getString("isAnswer");
				final String id = o.getString("id");
				final long insertTime = o.getLong("insertTime");

				String answered = "";

				// For example, isAnswer "y" sets a red "(replied)" hint. Any other value leaves
				// answered empty, so buildItem adds no hint.
				if ("Y".equalsIgnoreCase(isAnswer)) {
					answered = "replied";
				}

				ActionItem item = buildItem("", subject,
						DateUtil.formatDateTime(insertTime), answered);
				item.setCallback(new AnswerItemCallback(this, id));
				questions.add(item);
			}
		} catch (JSONException e) {
			DialogHelper.showErrorAlert(this, AppUtils.getErrorMessage(ResultCode.PARSE_ERROR));
		}
		// Called even after a parse error, so rows added before the failure are shown.
		adapter.notifyDataSetChanged();
	}

	private void initViews() {
		questions = new ArrayList<ActionItem>();
		listView = (ListView) findViewById(R.id.list_view);

		adapter = new AnswerListAdapter<ActionItem>(this,
				R.layout.item_answer_list, questions);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AnswerListItemClickListener(this));
		// Questions are requested before the input and the submit button are looked up; the list
		// fills only when the callback calls loadList.
		loadQuestions();

		contentInput = (EditText) findViewById(R.id.content);

		submitButton = (Button) findViewById(R.id.addBtn);
		submitButton.setOnClickListener(new AnswerListSubmitListener(this));
	}

	final void submitQuestion() {
		String content = contentInput.getText().toString();
		// Blank text, or text shorter than 10 characters, is refused. For example, "help me" (7
		// characters) gets the alert and nothing is sent.
		if (StringUtils.isBlank(content) || content.length() < 10) {
			DialogHelper.showErrorAlert(this,
					"Message content is too short, not enough to describe the problem");
			return;
		}
		new MessagePresenter(this).sendMessage(new SubmitSuccessCallback(this),
				content);
	}

	private void loadQuestions() {
		new MessagePresenter(this).loadMessageList(
				new QuestionsLoadCallback(this), params, "15");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_more_answer_list);
		showTitle("Questions or suggestions");
		initViews();
	}
}
