/*
 * Serves the feeds and starts the dashboard, then removes the active network and opens each feed
 * section, expecting each to show its own no-connection dialog, which the positive button
 * dismisses. The request count is taken before the loop and compared after it, which proves that
 * no section fetched anything.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.ralsato.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** With no connection, each feed screen says so and fetches nothing. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void eachFeedScreenShowsTheNoConnectionDialog() {
		Activity dashboard = start();
		// A null active network is how the connection is cut; it is set after start, so the
		// dashboard's own requests fall before the baseline.
		shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		int fetched = server.requests.size();
		AlertDialog last = null;
		for (int button : new int[] { R.id.btnMainEvent, R.id.btnMainAlart, R.id.btnMainAwards,
				R.id.btnMainMiviRo, R.id.btnMainContact }) {
			Activity section = click(dashboard, button);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// Each section must raise a new dialog; on the first pass last is null.
			assertNotSame(last, dialog);
			assertTrue(dialog.isShowing());
			assertEquals(section.getString(R.string.InternetConnection),
					shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Lets work that the click posted to the main looper run before the dialog is checked.
			shadowOf(section.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			last = dialog;
		}
		assertEquals(fetched, server.requests.size());
	}
}
