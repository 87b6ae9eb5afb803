/*
 * Test helpers that drive the app through real intents under Robolectric. serveFeeds must run
 * first: it points every XmlFileUrl feed at the local content server. The other helpers start
 * activities, click views and run the main looper until a screen's loading dialog has gone.
 * Screens are opened from the intents that clicks actually produced, so each test follows the same
 * path that a user would.
 */
package com.ralsato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.miviro.HallListActivity;
import com.ralsato.app.R;
import com.util.XmlFileUrl;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.ContentServer;

/** Runs the app as Android would, from the manifest's launcher entry, on the feeds of stubs/. */
public final class AppRunner {

	/**
	 * Static, so one server is built on the first serveFeeds call and reused by every later test
	 * in the run.
	 */
	static ContentServer server;

	/** Starts the stand-in content server once, and points XmlFileUrl's feeds at it. */
	static void serveFeeds() throws IOException {
		if (server == null) {
			server = new ContentServer(Paths.get("stubs"));
		}
		// The feed URLs are reset on every call, which undoes any earlier test that pointed one of
		// them at another feed.
		XmlFileUrl.EventUrl = feed("events");
		XmlFileUrl.AlartUrl = feed("alerts");
		XmlFileUrl.AwardUrl = feed("awards");
		XmlFileUrl.HallBookingUrl = feed("halls");
		XmlFileUrl.ContactUrl = feed("contactus");
	}

	static String feed(String name) {
		return server.base() + "/content/" + name + ".xml";
	}

	/** The launcher activity that the manifest names. */
	static Activity start() {
		return open(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralsato.app"));
	}

	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) {
		try {
			// The activity class is taken from the intent's component, so the intent must name an
			// explicit class.
			Class<? extends Activity> type = (Class<? extends Activity>) Class
					.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Opens the screen as the system recreates it in a new process: from the intent as parcelled,
	 * with the statics that the app's screens fill still unset.
	 */
	static Activity reopenedInANewProcess(Intent intent) {
		// These statics are cleared to imitate a fresh process, where no earlier screen has filled
		// them.
		AwardsActivity.awards = null;
		HallBookingActivity.hallBookings = null;
		HallListActivity.hallBookingsLoactionSortArray = null;
		TitleBarActivity.act = null;
		// Writing the intent to a Parcel and reading it back copies its extras as the system
		// would, so the screen sees only what the intent itself carries.
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return open(Intent.CREATOR.createFromParcel(parcel));
	}

	/** Clicks the view and gives the intent that it started. */
	static Intent clicked(Activity activity, View view) {
		assertTrue(view.performClick());
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Clicks the view of that id and opens the activity that it started. */
	static Activity click(Activity activity, int id) {
		return open(clicked(activity, activity.findViewById(id)));
	}

	/**
	 * Opens the dashboard's section of that button with its feed task held, runs the task's
	 * background part alone, checks that the list holds no row that it was not told of, then
	 * waits until the screen has loaded.
	 */
	static Activity openedInStep(int button, int listId) {
		PausedExecutorService background = new PausedExecutorService();
		// With the executor paused, the task's background work runs only when runAll is called,
		// while its main-thread steps wait on the looper.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Activity screen = click(start(), button);
		background.runAll();
		ListView list = (ListView) screen.findViewById(listId);
		// ListView keeps its own item count and updates it on notification or layout, so a
		// mismatch means the adapter's data grew without the list being told.
		assertEquals(list.getCount(), list.getAdapter().getCount());
		loaded();
		return screen;
	}

	/** The bottom padding of the row's view of that id, against the action button's height. */
	static void clearsTheActionButtons(View row, int id) {
		assertEquals(row.getResources().getDimensionPixelSize(R.dimen.action_button),
				row.findViewById(id).getPaddingBottom());
	}

	/** Waits until the loading dialog has gone, running the main thread's tasks. */
	static void loaded() {
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	static void waitFor(BooleanSupplier done) {
		// Gives up after ten seconds, running the main looper and sleeping 20 ms between checks so
		// that background threads can make progress.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** The row at that position, as the list's adapter makes it. */
	static View row(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// A null convertView makes the adapter build a new row, independent of what the ListView
		// has laid out.
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/** Clicking the view opens that url in WebViewActivity. */
	static void opens(Activity activity, View view, String url) {
		Intent intent = clicked(activity, view);
		assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(url, intent.getStringExtra("url"));
	}
}
