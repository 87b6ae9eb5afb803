/*
 * Walks the hall bookings flow: the three location buttons, the halls each location lists, a
 * hall's details and links, and the details and list recreated from parcelled intents in a new
 * process. A second test checks the message shown when the feed holds no halls.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.miviro.HallDetailsActivity;
import com.miviro.HallListActivity;
import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Locations, the halls at each, and a hall's details and links. */
@RunWith(RobolectricTestRunner.class)
public class HallBookingTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void eachLocationListsItsHallsAndAHallShowsItsDetails() {
		Activity locations = click(start(), R.id.btnMainMiviRo);
		// Waiting for the loading dialog matters: the location buttons put hallBookings into the
		// intent when clicked, so an earlier click could pass an unfilled list.
		loaded();
		int[] buttons = { R.id.btnHallTradeTower, R.id.btnHallTilakRoad, R.id.btnHallBhosari };
		String[] keys = { "TradeTower", "TilakRoad", "Bhosari" };
		// Expected hall titles for each location, in row order; Trade Tower has two.
		String[][] halls = { { "Auditorium", "Board Room" }, { "Seminar Hall" }, { "Training Room" } };
		Activity list = null;
		Intent listed = null;
		for (int i = 0; i < buttons.length; i++) {
			listed = clicked(locations, locations.findViewById(buttons[i]));
			assertEquals(keys[i], listed.getStringExtra("location"));
			list = open(listed);
			assertEquals(HallListActivity.class, list.getClass());
			// Checking the count first makes a missing or extra hall fail here rather than at a
			// bad row lookup.
			assertEquals(halls[i].length, ((ListView) list.findViewById(R.id.listBottomBar)).getCount());
			for (int j = 0; j < halls[i].length; j++) {
				assertEquals(halls[i][j], text(row(list, R.id.listBottomBar, j), R.id.txtListHallTitle));
			}
		}

		// the last list is Bhosari's
		Intent detailed = clicked(list, row(list, R.id.listBottomBar, 0));
		Activity details = open(detailed);
		assertEquals(HallDetailsActivity.class, details.getClass());
		View screen = details.getWindow().getDecorView();
		assertEquals("Training Room", text(screen, R.id.txtHallTitle));
		assertEquals("40", text(screen, R.id.txtHallCacity));
		// Each rate shows the NM line above the M line; for example, the eight-hour rate reads NM
		// : 8000, then M  : 6400.
		assertEquals("NM : 8000\nM  : 6400", text(screen, R.id.txtHallEightHour));
		assertEquals("NM : 4500\nM  : 3600", text(screen, R.id.txtHallFourHour));
		assertEquals("NM : 2700\nM  : 2100", text(screen, R.id.txtHallTwoHour));
		assertEquals("NM : 1200\nM  : 1000", text(screen, R.id.txtHallExtraHour));
		assertEquals("U shape", text(screen, R.id.txtHallSeatingStyle));
		assertEquals("http://www.chamber.example/app/show-interest.aspx?hall=hall4",
				clicked(details, details.findViewById(R.id.btnHallDetailsShowInterest))
						.getStringExtra("url"));
		Intent online = clicked(details, details.findViewById(R.id.btnHallDetailsGoOnline));
		assertEquals(WebViewActivity.class.getName(), online.getComponent().getClassName());
		assertEquals(XmlFileUrl.HallBookingOnlineLink, online.getStringExtra("url"));

		// The system recreates the details, then the list under them, in a new process.
		details = reopenedInANewProcess(detailed);
		// The recreated details still show the hall, since HallDetailsActivity receives it in the
		// intent's hall extra.
		assertEquals("Training Room", text(details, R.id.txtHallTitle));
		assertEquals(MembersAndServicesActivity.class, click(details, R.id.btnAction1).getClass());
		// The list is rebuilt from the halls extra alone, because the static lists are null after
		// reopening.
		list = reopenedInANewProcess(listed);
		assertEquals("Training Room", text(row(list, R.id.listBottomBar, 0), R.id.txtListHallTitle));
	}

	@Test
	public void aLocationWithNoHallsSaysSo() {
		// An empty feed leaves hallBookings empty, so every location opens a list with no rows.
		XmlFileUrl.HallBookingUrl = feed("empty");
		Activity locations = click(start(), R.id.btnMainMiviRo);
		loaded();
		Activity list = click(locations, R.id.btnHallTilakRoad);
		assertEquals("No Halls", text(list.getWindow().getDecorView(), R.id.txtNoData));
	}
}
