/*
 * Checks the title bar shared by the dashboard sections. The first test opens six sections from
 * one dashboard and, for each, clicks the five action buttons and matches the started activity
 * class against a table, then presses Back and expects the dashboard to start and the section to
 * finish. The second test checks Home and the share chooser from the events section.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The title bar of every section. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void actionButtonsOpenTheOtherSectionsAndBackOpensTheDashboard() {
		Class<?> members = MembersAndServicesActivity.class, alerts = AlartActivity.class,
				events = EventActivity.class, awards = AwardsActivity.class,
				halls = HallBookingActivity.class, contact = ContactActivity.class;
		// Each row is a dashboard button followed by the activities expected from btnAction1 to
		// btnAction5, in that order; each row leaves out one of the six section classes.
		Object[][] rules = {
				{ R.id.btnMainEvent, members, alerts, awards, halls, contact },
				{ R.id.btnMainAlart, members, awards, events, halls, contact },
				{ R.id.btnMainAwards, members, alerts, events, halls, contact },
				{ R.id.btnMainMiviRo, members, alerts, events, awards, contact },
				{ R.id.btnMainContact, members, alerts, events, awards, halls },
				{ R.id.btnMainMemberShip, awards, alerts, events, halls, contact } };
		int[] actions = { R.id.btnAction1, R.id.btnAction2, R.id.btnAction3, R.id.btnAction4,
				R.id.btnAction5 };
		Activity dashboard = start();
		for (Object[] rule : rules) {
			Activity section = click(dashboard, (Integer) rule[0]);
			for (int i = 0; i < actions.length; i++) {
				Intent intent = clicked(section, section.findViewById(actions[i]));
				// The index is i + 1 because rule[0] holds the button, so btnAction1 at i = 0 is
				// checked against rule[1].
				assertEquals(((Class<?>) rule[i + 1]).getName(), intent.getComponent().getClassName());
			}
			section.onKeyDown(KeyEvent.KEYCODE_BACK,
					new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(FirstScreenActivity.class.getName(),
					shadowOf(section).getNextStartedActivity().getComponent().getClassName());
			assertTrue(section.isFinishing());
		}
	}

	@Test
	public void homeOpensTheDashboardAndShareOffersTheEmail() {
		Activity events = click(start(), R.id.btnMainEvent);
		assertEquals(FirstScreenActivity.class, click(events, R.id.btnHome).getClass());

		Intent chooser = clicked(events, events.findViewById(R.id.btnShare));
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share wraps the mail intent in a chooser, so the message itself is read from
		// EXTRA_INTENT.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		// Only containment is checked, so any text around the share link passes.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(XmlFileUrl.ShareURL));
	}
}
