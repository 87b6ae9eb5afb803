/*
 * Robolectric tests for the alerts section, run against the feeds that AppRunner serves. One test
 * walks the list rows and the link of the first alert. The other checks the empty-state text both
 * for a feed with no alerts and for one that cannot be read.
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

/** The alerts feed's rows and their links. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void listsTheAlertsAndOpensTheirLinks() {
		// The xhdpi qualifier fixes the screen density, so the action-button dimension checked on
		// row 1 resolves to a set pixel size.
		Activity alerts = openedInStep(R.id.btnMainAlart, R.id.list);
		clearsTheActionButtons(row(alerts, R.id.list, 1), R.id.LinLayAlert);
		View row = row(alerts, R.id.list, 0);
		assertEquals("GST return due", text(row, R.id.txtAlartTitle));
		assertEquals("Monthly returns are due by the 20th.", text(row, R.id.txtAlartDescription));
		View link = row.findViewById(R.id.txtAlartURL);
		assertEquals(View.VISIBLE, link.getVisibility());
		assertEquals("http://www.chamber.example/alerts/gst.aspx", text(row, R.id.txtAlartURL));

		// Clicking the link text starts WebViewActivity with the shown address as its url extra.
		Intent opened = clicked(alerts, link);
		assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("http://www.chamber.example/alerts/gst.aspx", opened.getStringExtra("url"));
	}

	@Test
	public void noAlertsWhenTheFeedIsEmptyOrCannotBeRead() {
		for (String feed : new String[] { feed("empty"), feed("missing") }) {
			XmlFileUrl.AlartUrl = feed;
			// Each pass starts a fresh dashboard, so the second feed is read by a new alerts
			// screen.
			Activity alerts = click(start(), R.id.btnMainAlart);
			loaded();
			assertEquals(0, alerts.<android.widget.ListView>findViewById(R.id.list).getCount());
			assertEquals("No Alerts", text(alerts.getWindow().getDecorView(), R.id.txtNoData));
		}
	}
}
