/*
 * Drives More's Software upgrade row: check clears the recorded dialogs, taps the row and waits
 * for a new dialog. The first test accepts the update and follows the install intent to the
 * downloaded file, reading release.txt inside it. The second edits the installed package info to
 * reach the up-to-date case and the forced case.
 */
package com.norvovex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.norvovex.pf.act.more.MoreActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 23: More, Software upgrade (the stand-in offers 4.1, code 41, and allows codes from 30; the app is 40). */
public class UpgradeTest extends AppTestBase {

	static AlertDialog check(MoreActivity more) {
		// Without the reset, getLatestAlertDialog would still return the previous check's dialog
		// and the wait would pass at once.
		ShadowAlertDialog.reset();
		MoreMenuTest.tap(more, "Software upgrade");
		waitUntil("version check", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void updateDialogDownloadsTheRelease() throws Exception {
		AlertDialog update = check(MoreScreensTest.more());
		assertEquals("Update Available:4.1", shadowOf(update).getTitle().toString());
		// Each note of the release whole, none split at a separator character.
		assertEquals("[Recharge for DTH, data cards, postpaid and landline, Daily rewards and upgrade rewards, Faster check in]",
				java.util.Arrays.toString(shadowOf(update).getItems()));
		// Later, the negative button, is offered because version 40 is not below the allowed 30;
		// the second test shows that 29 removes it.
		assertTrue(update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());

		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Application app = RuntimeEnvironment.getApplication();
		// A one-element array lets the lambda keep the intent it polled, since a lambda cannot
		// assign a local variable.
		Intent[] install = new Intent[1];
		waitUntil("installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		// The data URI's path must name a local zip holding release.txt; if the entry is missing,
		// getEntry returns null and getInputStream fails.
		try (ZipFile apk = new ZipFile(new File(install[0].getData().getPath()))) {
			String notes = new String(apk.getInputStream(apk.getEntry("release.txt")).readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(notes, notes.startsWith("4.1 (41)"));
		}
	}

	@Test
	public void dialogFollowsTheInstalledVersion() {
		MoreActivity more = MoreScreensTest.more();
		Application app = RuntimeEnvironment.getApplication();
		// This is the shadow's stored PackageInfo, so changing its fields changes the version the
		// app reads as installed.
		PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		// Up to date: no update offer, only the note that this is the latest version.
		installed.versionCode = 41;
		installed.versionName = "4.1";
		// Code 41 equals the offered code, so the dialog only notes that this is the latest
		// version.
		AlertDialog latest = check(more);
		assertEquals("You have version 4.1, the latest version.", shadowOf(latest).getMessage().toString());
		// Below allow-version-code: the update is forced, with no Later.
		installed.versionCode = 29;
		AlertDialog forced = check(more);
		assertEquals("Update Available:4.1", shadowOf(forced).getTitle().toString());
		assertFalse(forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
	}
}
