/*
 * Starts the launcher from the manifest and checks that each of the six dashboard buttons starts
 * its own section.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.ralsato.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's dashboard opens each of the six sections. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void eachButtonOpensItsSection() {
		Activity dashboard = start();
		assertEquals(FirstScreenActivity.class, dashboard.getClass());
		// The two arrays are paired by index, so their order must match.
		int[] buttons = { R.id.btnMainEvent, R.id.btnMainMemberShip, R.id.btnMainAlart,
				R.id.btnMainAwards, R.id.btnMainMiviRo, R.id.btnMainContact };
		Class<?>[] sections = { EventActivity.class, MembersAndServicesActivity.class,
				AlartActivity.class, AwardsActivity.class, HallBookingActivity.class,
				ContactActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			Intent intent = clicked(dashboard, dashboard.findViewById(buttons[i]));
			// Both the intent's target and the activity it opens are checked, so a wrong mapping
			// or a section that fails to start is caught.
			assertEquals(sections[i].getName(), intent.getComponent().getClassName());
			assertEquals(sections[i], open(intent).getClass());
		}
	}
}
