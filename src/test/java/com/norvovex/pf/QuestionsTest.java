/*
 * Covers the Questions screen. A question that is too short is refused by a dialog. A sent one
 * ends in a success dialog whose OK closes the list. A reopened list shows the question with or
 * without the replied mark. Tapping a row opens AnswerInfoActivity with the question and either
 * the answer or the no-answer text.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.norvovex.pf.act.more.AnswerInfoActivity;
import com.norvovex.pf.act.more.AnswerListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 22: Questions, from the More menu. */
public class QuestionsTest extends AppTestBase {

	/** Types the text and taps Submit; a sent question ends in the success dialog, whose OK closes the list. */
	static void submit(AnswerListActivity list, String text) {
		((EditText) list.findViewById(R.id.content)).setText(text);
		list.findViewById(R.id.addBtn).performClick();
	}

	static void send(AnswerListActivity list, String text) {
		submit(list, text);
		Dialog done = dialogWith("Successful submission");
		// The dialog's OK button is found by its label, searching from the dialog window's decor
		// view.
		MoreScreensTest.click(done.getWindow().getDecorView(), "OK");
		assertTrue(list.isFinishing());
	}

	static AnswerListActivity reopen() {
		// Opens a new list from a plain Intent rather than through More, so each check reads a
		// freshly loaded list; get returns the created activity.
		return open(AnswerListActivity.class, new Intent(RuntimeEnvironment.getApplication(), AnswerListActivity.class)).get();
	}

	@Test
	public void submitListAndReadTheAnswer() {
		AnswerListActivity list = MoreScreensTest.fromMore("Questions", AnswerListActivity.class);
		// Nine characters are too few.
		submit(list, "recharge?");
		dialogWith("Message content is too short");
		send(list, "How do I recharge my phone?");

		AnswerListActivity again = reopen();
		waitUntil("question", () -> screen(again).contains("How do I recharge my phone?"));
		assertTrue(screen(again).contains("(replied)"));
		ListView rows = again.findViewById(R.id.list_view);
		// Exactly one row: the single question this test sent.
		assertEquals(1, rows.getAdapter().getCount());
		rows.performItemClick(null, 0, 0);
		AnswerInfoActivity info = next(AnswerInfoActivity.class);
		waitUntil("answer", () -> screen(info).contains("Open the Recharge tab"));
		assertTrue(screen(info).contains("How do I recharge my phone?"));
	}

	@Test
	public void unansweredQuestionHasNoMarkAndNoAnswer() {
		// Only launch is needed; reopen opens the list directly without passing through More.
		launch();
		send(reopen(), "Can I change my nickname?");
		AnswerListActivity list = reopen();
		waitUntil("question", () -> screen(list).contains("Can I change my nickname?"));
		assertFalse(screen(list).contains("replied"));
		((ListView) list.findViewById(R.id.list_view)).performItemClick(null, 0, 0);
		AnswerInfoActivity info = next(AnswerInfoActivity.class);
		waitUntil("question", () -> screen(info).contains("Can I change my nickname?"));
		assertTrue(screen(info).contains("No answer yet."));
	}
}
