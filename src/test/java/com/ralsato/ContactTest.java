/*
 * Checks the contacts list: the first row's fields and its details link, the fallback text shown
 * when a contact has no number, and the enquiry button in the footer row at position 2.
 */
package com.ralsato;

import static com.ralsato.AppRunner.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts feed's rows, their details pages and the enquiry form. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@Before
	public void setUp() throws Exception {
		serveFeeds();
	}

	@Test
	public void listsTheContactsAndOpensTheirPages() {
		// The contacts list uses listBottomBar rather than list as its id.
		Activity contact = openedInStep(R.id.btnMainContact, R.id.listBottomBar);
		View first = row(contact, R.id.listBottomBar, 0);
		assertEquals("Chamber Head Office", text(first, R.id.txtListContactTitle));
		assertEquals("Trade Tower,Senapati Bapat Road", text(first, R.id.txtListContactAddress));
		assertEquals("02020000001", text(first, R.id.txtListContactNo));
		// The two addresses appear on separate lines of one view.
		assertEquals("info@chamber.example\nmembership@chamber.example",
				text(first, R.id.txtListContactEmail));
		assertEquals(XmlFileUrl.RALSATOUrl,
				clicked(contact, first.findViewById(R.id.btnContactDetails)).getStringExtra("url"));

		View second = row(contact, R.id.listBottomBar, 1);
		// The second contact's row shows the ContactNotAvailable string in place of a number.
		assertEquals(contact.getString(R.string.ContactNotAvailable),
				text(second, R.id.txtListContactNo));

		View footer = row(contact, R.id.listBottomBar, 2);
		assertEquals(XmlFileUrl.ContactPostEnquiry,
				clicked(contact, footer.findViewById(R.id.btnContactPostYourEnquiry))
						.getStringExtra("url"));
	}
}
