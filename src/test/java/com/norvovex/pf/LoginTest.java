/*
 * Robolectric tests of the sign-in, sign-up, forgotten-password and modify screens and of the
 * forms' input checks, run against BackendStub. screenOf builds a screen directly. submit fills
 * one or two fields and taps a button, and refused does the same, then waits for and closes the
 * refusal dialog. signUp creates the account through the app, while createAccount posts straight
 * to the register URL with the session token from MyApplication's data cache, so it must run after
 * launch. signInScreen chains launch, createAccount and the More menu to reach LoginActivity with
 * an account already in place but not signed in.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvovex.pf.act.login.ForgetPwdActivity;
import com.norvovex.pf.act.login.LoginActivity;
import com.norvovex.pf.act.login.ModifyPwdActivity;
import com.norvovex.pf.act.login.ModifyUserActivity;
import com.norvovex.pf.act.login.RegisterActivity;
import com.norvovex.pf.act.more.MoreActivity;
import com.norvovex.pf.commons.MyApplication;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

/** Jobs 5 (sign in), 6 (sign up), 7 (forgot password), 27 (modify screens), and the forms' checks. */
public class LoginTest extends AppTestBase {

	/**
	 * Shared credentials, also used by MoreMenuTest; the 7-character password passes the
	 * 5-character minimum checked below.
	 */
	static final String EMAIL = "ann@example.com", PWD = "secret1";

	static <T extends Activity> T screenOf(Class<T> type) {
		// An explicit Intent naming the class builds the screen without going through any
		// navigation.
		return open(type, new Intent(RuntimeEnvironment.getApplication(), type)).get();
	}

	static String field(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Types into the two fields and taps the button. */
	static void submit(Activity form, int first, String a, int second, String b, int button) {
		((TextView) form.findViewById(first)).setText(a);
		// A second id of 0 marks a one-field form such as the forgotten-password screen, and b is
		// then ignored.
		if (second != 0) {
			((TextView) form.findViewById(second)).setText(b);
		}
		form.findViewById(button).performClick();
	}

	static void refused(Activity form, int first, String a, int second, String b, int button, String message) {
		submit(form, first, a, second, b, button);
		// The dialog is dismissed because two checks in a row can expect the same message, and an
		// earlier dialog still showing it would satisfy the next wait even if no new refusal
		// appeared.
		dialogWith(message).dismiss();
	}

	/** Signs the device's member up through the sign-up screen; returns the home screen it opens. */
	static MainActivity signUp() {
		// The sign-up screen is built directly; it still needs the session that launch set up.
		submit(screenOf(RegisterActivity.class), R.id.register_username, EMAIL, R.id.register_password, PWD,
				R.id.btn_submit_register);
		return next(MainActivity.class);
	}

	/** The account exists on the stand-in (made with the device's session), the app itself is not signed in. */
	static void createAccount() throws Exception {
		// Posts the same form fields the app would send to the same register URL.
		HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.registerUrl).openConnection();
		c.setDoOutput(true);
		// The AUTH header carries the app's current session token, so the account belongs to this
		// device's member just as an in-app sign-up would.
		c.setRequestProperty("AUTH", MyApplication.getDataCache().getToken());
		try (OutputStream out = c.getOutputStream()) {
			out.write(("email=" + EMAIL + "&password=" + PWD).getBytes("UTF-8"));
		}
		// Reads the reply and requires the JSON status field to be 200.
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"status\":200"));
	}

	static LoginActivity signInScreen() throws Exception {
		MainActivity home = launch();
		createAccount();
		// The app itself is not signed in, so the More menu offers the Sign In row.
		MoreMenuTest.tap(MoreMenuTest.more(home), "Sign In");
		return next(LoginActivity.class);
	}

	@Test
	public void signInRefusesAWrongPasswordThenLogsInAndIsPrefilledNextTime() throws Exception {
		LoginActivity login = signInScreen();
		submit(login, R.id.email, EMAIL, R.id.password, "wrong1", R.id.btn_login);
		// A wrong password is reported with the session_invalid string; its cancel button leads to
		// a new sign-in screen, which the next line picks up.
		dialogWith(login.getString(R.string.session_invalid)).findViewById(R.id.cancelBtn).performClick();
		// Signing in again offers to go on without signing in.
		login = next(LoginActivity.class);
		// This sign-in screen, reached after the refusal, offers to go on without signing in; the
		// one opened from the More menu below does not.
		assertTrue(login.findViewById(R.id.btn_help_login).isShown());
		login.findViewById(R.id.btn_help_login).performClick();
		// Going on without signing in returns to the home screen; its More menu is kept as from to
		// check later that it refreshes.
		MoreActivity from = MoreMenuTest.more(next(MainActivity.class));
		MoreMenuTest.tap(from, "Sign In");
		login = next(LoginActivity.class);
		assertFalse(login.findViewById(R.id.btn_help_login).isShown());
		submit(login, R.id.email, EMAIL, R.id.password, PWD, R.id.btn_login);
		MoreActivity more = MoreMenuTest.more(next(MainActivity.class));
		// After sign-in the first More row becomes the sign-out entry, titled as the app titles
		// it.
		assertEquals("Sing Out", MoreMenuTest.rows(more).get(0));
		// The menu the sign-in started from shows it too when it comes back.
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(from);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(from);
		assertEquals("Sing Out", MoreMenuTest.rows(from).get(0));
		// A new sign-in screen opens prefilled with the saved email and password.
		LoginActivity again = screenOf(LoginActivity.class);
		assertEquals(EMAIL, field(again, R.id.email));
		assertEquals(PWD, field(again, R.id.password));
	}

	@Test
	public void signUpCreatesTheAccountAndLogsIn() {
		launch();
		MainActivity home = signUp();
		// The stand-in credited the new account's sign-up gift.
		StartupTest.balance(home, "20.00");
		assertEquals("Sing Out", MoreMenuTest.rows(MoreMenuTest.more(home)).get(0));
	}

	@Test
	public void forgotPasswordShowsAttemptsLeftOrSendsTheMail() throws Exception {
		// The forgotten-password screen is reached from the sign-in screen's button.
		signInScreen().findViewById(R.id.btn_forget_pwd).performClick();
		ForgetPwdActivity forget = next(ForgetPwdActivity.class);
		// An unknown address counts down the attempts; the first miss leaves 4.
		submit(forget, R.id.forget_pwd_email, "bob@example.com", 0, null, R.id.btn_submit_forget_pwd);
		waitUntil("attempts left", () -> screen(forget).contains("You have 4 attempts left."));
		// A known address gets the reset mail, and closing the confirmation returns to the home
		// screen.
		submit(forget, R.id.forget_pwd_email, EMAIL, 0, null, R.id.btn_submit_forget_pwd);
		dialogWith("A mail to reset your password has been sent to " + EMAIL).findViewById(R.id.cancelBtn).performClick();
		next(MainActivity.class);
	}

	@Test
	public void forgotPasswordIsRefusedPastTheLimit() {
		launch();
		ForgetPwdActivity forget = screenOf(ForgetPwdActivity.class);
		// On a fresh server five misses show 4, 3, 2, 1 and 0 attempts left, and the sixth try is
		// refused outright.
		for (int left = 4; left >= 0; left--) {
			submit(forget, R.id.forget_pwd_email, "bob@example.com", 0, null, R.id.btn_submit_forget_pwd);
			String shown = "You have " + left + " attempts left.";
			waitUntil(shown, () -> screen(forget).contains(shown));
		}
		submit(forget, R.id.forget_pwd_email, "bob@example.com", 0, null, R.id.btn_submit_forget_pwd);
		dialogWith("Too many attempts");
	}

	@Test
	public void formsRefuseBadInputWithTheirMessages() {
		launch();
		String badEmail = "Please enter a valid email address.";
		LoginActivity login = screenOf(LoginActivity.class);
		// The sign-in form checks an empty email first, then its format, then an empty password.
		refused(login, R.id.email, "", R.id.password, PWD, R.id.btn_login, "Please enter Email ID");
		refused(login, R.id.email, "ann@", R.id.password, PWD, R.id.btn_login, badEmail);
		refused(login, R.id.email, EMAIL, R.id.password, "", R.id.btn_login, "Please enter password");
		RegisterActivity reg = screenOf(RegisterActivity.class);
		// Sign-up checks the email format and then the password length: 4 characters fall short of
		// the 5 required.
		refused(reg, R.id.register_username, "ann", R.id.register_password, PWD, R.id.btn_submit_register, badEmail);
		refused(reg, R.id.register_username, EMAIL, R.id.register_password, "abcd", R.id.btn_submit_register,
				"The password must have at least 5 characters.");
		// Shown or hidden, the password field stays a text field.
		((CompoundButton) reg.findViewById(R.id.register_show_password)).setChecked(true);
		// Masking with TYPE_MASK_CLASS keeps only the class bits, so the variation bits that hide
		// or show the password do not affect the comparison.
		assertEquals(InputType.TYPE_CLASS_TEXT, ((TextView) reg.findViewById(R.id.register_password)).getInputType() & InputType.TYPE_MASK_CLASS);
		refused(screenOf(ForgetPwdActivity.class), R.id.forget_pwd_email, "ann.example.com", 0, null,
				R.id.btn_submit_forget_pwd, badEmail);
	}

	@Test
	public void modifyScreensOpenWithTheirTitles() {
		launch();
		assertEquals("Modify Password", field(screenOf(ModifyPwdActivity.class), R.id.text_title));
		assertEquals("\u4FEE\u6539\u8D26\u53F7", field(screenOf(ModifyUserActivity.class), R.id.text_title));
	}
}
