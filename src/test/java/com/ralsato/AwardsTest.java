/*
 * Robolectric tests for the awards section. They cover the first row's title, image and links, the
 * details screen opened from Read More, that screen recreated from its parcelled intent, and the
 * empty-feed message.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ralrivan.AwardMoreDetailsActivity;
import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The awards feed's rows, an award's details and its enroll link. */
@RunWith(RobolectricTestRunner.class)
public class AwardsTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void listsTheAwardsWithTheirImagesAndOpensThem() {
		Activity awards = openedInStep(R.id.btnMainAwards, R.id.list);
		View row = row(awards, R.id.list, 0);
		assertEquals("Best Exporter Award", text(row, R.id.txtAwardListTitle));
		ImageView image = (ImageView) row.findViewById(R.id.imgListAward);
		// The image loads asynchronously, so the test waits for a drawable and then checks that
		// the server was asked for the image file.
		waitFor(() -> image.getDrawable() != null);
		assertTrue(server.requests.contains("/content/images/award1.png"));

		assertEquals("http://www.chamber.example/awards/exporter.aspx",
				clicked(awards, row.findViewById(R.id.btnAwardEnroll)).getStringExtra("url"));

		Intent readMore = clicked(awards, row.findViewById(R.id.btnAwardReadMore));
		Activity details = open(readMore);
		assertEquals(AwardMoreDetailsActivity.class, details.getClass());
		View screen = details.getWindow().getDecorView();
		assertEquals("Best Exporter Award", text(screen, R.id.txtAwardDetailsTitle));
		// The detail text keeps its line breaks, including a trailing one.
		assertEquals("For member firms with the highest export growth.\nEntries close on 31 March.\n",
				text(screen, R.id.txtAwardDetailMain));

		// The system recreates the details in a new process; its action buttons still work.
		Activity recreated = reopenedInANewProcess(readMore);
		assertEquals("Best Exporter Award", text(recreated, R.id.txtAwardDetailsTitle));
		// Clicking an action button on the recreated screen must still open its section, even
		// though reopenedInANewProcess cleared TitleBarActivity.act.
		assertEquals(MembersAndServicesActivity.class, click(recreated, R.id.btnAction1).getClass());
	}

	@Test
	public void aFeedWithNoAwardsSaysSo() {
		// Only the awards feed is swapped here; serveFeeds in setUp restores it for the next test.
		XmlFileUrl.AwardUrl = feed("empty");
		Activity awards = click(start(), R.id.btnMainAwards);
		loaded();
		assertEquals("No Award", text(awards.getWindow().getDecorView(), R.id.txtNoData));
	}
}
