/*
 * Opens the Membership and Services menu from the dashboard, then walks each topic in turn,
 * checking its title, headings, visible sections, bullet list contents and the links it opens. The
 * topic and bullets helpers both click on the shared menu field, so it must be set before either
 * is called, and bullets builds on topic. The test ends by pressing Back on the last topic,
 * expecting the menu activity to be started again while the topic finishes.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each Membership and Services topic shows its content and links. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {

	/**
	 * Menu activity that every topic is opened from; it is null until the test sets it, and one
	 * instance serves all topics.
	 */
	private Activity menu;

	/**
	 * Clicks button on the menu and returns the resulting topic activity; a null title skips the
	 * title check, and each id in shown must be VISIBLE, so passing no ids checks only the title.
	 */
	private Activity topic(int button, String title, int... shown) {
		Activity topic = click(menu, button);
		if (title != null) {
			assertEquals(title, text(topic, R.id.txtMembershipDetailsTitle));
		}
		for (int id : shown) {
			assertEquals(View.VISIBLE, topic.findViewById(id).getVisibility());
		}
		return topic;
	}

	private void bullets(int button, String header, int count, String first) {
		Activity topic = topic(button, null, R.id.listBullets);
		// List topics hide the shared title view, and their header appears as the list's first row
		// instead.
		assertEquals(View.GONE, topic.findViewById(R.id.txtMembershipDetailsTitle).getVisibility());
		// The list holds one header row before the bullets, so a topic with 14 bullets must report
		// 15 rows, with the header at row 0 and the first bullet at row 1.
		assertEquals(count + 1, ((ListView) topic.findViewById(R.id.listBullets)).getCount());
		assertEquals(header, text(row(topic, R.id.listBullets, 0), R.id.txtBulletTitle));
		assertEquals(first, text(row(topic, R.id.listBullets, 1), R.id.txtBulletPoint));
	}

	@Test
	public void eachTopicShowsItsContentAndLinks() {
		menu = click(start(), R.id.btnMainMemberShip);

		Activity membership = topic(R.id.btnMembership, "MEMBERSHIP : ",
				R.id.layMembershipDetailsHead1, R.id.layMembershipDetailsHead2);
		assertEquals("Membership Profile : ", text(membership, R.id.txtMembershipDetailsHeading1));
		assertEquals("Eligibility : ", text(membership, R.id.txtMembershipDetailsHeading2));

		bullets(R.id.btnMejorServices, "RALSATO's MAJOR SERVICES : ", 14,
				"Over 300 Seminars, Symposiums and Training Programs during a year.");
		bullets(R.id.btnBenefitsAndOppotunities, "MEMBERSHIP BENEFITS & OPPORTUNITIES : ", 13,
				"Advisory Services");

		Activity annual = topic(R.id.btnAnnualSubscription, "ANNUAL SUBSCRIPTION : ",
				R.id.txtMembershipDetailsData, R.id.layAnnualSubHead1);
		// This is an exact match, so the leading newline is part of the expected heading text.
		assertEquals("\nFor any query please contact membership :",
				text(annual, R.id.txtAnnualSubHeading1));

		Activity b2b = topic(R.id.btnB2B, "B2B : ", R.id.layMembershipDetailsHead1, R.id.LayB2BBullet);
		assertEquals("Reach out to your customers!", text(b2b, R.id.txtMembershipDetailsHeading1));

		Activity contact = topic(R.id.btnContactForMembership, "CONTACT DETAILS : ",
				R.id.txtMembershipDetailsData, R.id.layContactShowInterest);
		opens(contact, contact.findViewById(R.id.btnMembershipContactShowInterest),
				XmlFileUrl.MemberContactShowInterestLink);

		Activity online = topic(R.id.btnRenewalAndUpdateProfile, "ONLINE SERVICES : ",
				R.id.LayRenewalAndUpdate);
		opens(online, online.findViewById(R.id.txtMemberProfileUpdation), XmlFileUrl.ProfileUpdate);
		opens(online, online.findViewById(R.id.txtMemberRenewalOnlinePayment),
				XmlFileUrl.MembershipRenewalOnlinePayment);
		opens(online, online.findViewById(R.id.txtMemberEventReg), XmlFileUrl.EventRegistration);
		opens(online, online.findViewById(R.id.txtMemberOnlineHallBook), XmlFileUrl.OnlineHallBooking);

		Activity apply = topic(R.id.btnHowToApply, "HOW TO APPLY : ", R.id.LayHowToApply);
		opens(apply, apply.findViewById(R.id.txtMemberHowToApplyOnline), XmlFileUrl.MemberHowToApply);
		opens(apply, apply.findViewById(R.id.txtMemberHowToApplyDownloadApplicationForm),
				XmlFileUrl.MemberDownloadAppForm);

		// Back is delivered straight to onKeyDown, and the topic must explicitly start
		// MembersAndServicesActivity as well as finish.
		apply.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MembersAndServicesActivity.class.getName(),
				shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
		assertTrue(apply.isFinishing());
	}
}
