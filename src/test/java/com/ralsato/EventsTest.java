/*
 * Checks the events section: one row's padding, fields and both links, then the empty-state text
 * when the feed has no events.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The events feed's rows and their links. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void listsTheEventsAndOpensTheirLinks() {
		// openedInStep also checks that loading did not add rows behind the list's back before the
		// screen settled.
		Activity events = openedInStep(R.id.btnMainEvent, R.id.list);
		View row = row(events, R.id.list, 1);
		clearsTheActionButtons(row, R.id.LinLayEvent);
		assertEquals("Quality Circle Workshop", text(row, R.id.txtEventName));
		assertEquals("Tilak Road Centre", text(row, R.id.txtEventLocation));
		assertEquals("Workshop", text(row, R.id.txtEventEType));
		assertEquals("20 Jan 2027", text(row, R.id.txtEventDate));
		assertEquals("2:30 PM", text(row, R.id.txtEventClock));

		// The more-details and show-interest buttons each give a url extra; only the first is also
		// checked for its target activity.
		Intent details = clicked(events, row.findViewById(R.id.btnMoreDetails));
		assertEquals(WebViewActivity.class.getName(), details.getComponent().getClassName());
		assertEquals("http://www.chamber.example/events/quality-circle.aspx",
				details.getStringExtra("url"));
		assertEquals("http://www.chamber.example/app/show-interest.aspx?event=2",
				clicked(events, row.findViewById(R.id.btnShowInterest)).getStringExtra("url"));
	}

	@Test
	public void aFeedWithNoEventsSaysSo() {
		// Only the events feed is swapped here; the next setUp restores it.
		XmlFileUrl.EventUrl = feed("empty");
		Activity events = click(start(), R.id.btnMainEvent);
		loaded();
		// The no-data view must be visible as well as hold the right text.
		assertEquals(View.VISIBLE, events.findViewById(R.id.txtNoData).getVisibility());
		assertEquals("No Events", text(events.getWindow().getDecorView(), R.id.txtNoData));
	}
}
