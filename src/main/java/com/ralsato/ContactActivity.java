/*
 * Shows contacts read from a remote XML feed under a CONTACT heading, with a list footer that
 * holds a button for posting an enquiry. onCreate runs init, which builds the footer, binds a
 * ContactAdapter to the empty contacts list and styles the heading and five buttons. When WebUtil
 * reports a connection, ReadXmlContactData fetches and cleans each contact on a background thread.
 * It then appends the contacts to the list on the UI thread. The footer button opens
 * WebViewActivity with the enquiry address, and the back key returns to FirstScreenActivity.
 */
package com.ralsato;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.ContactAdapter;
import com.cydanix.RALSATOContact;
import com.ralsato.app.R;
import com.util.WebUtil;
import com.util.XmlFileUrl;
import com.xmlreader.XmlElement;
import com.xmlreader.XmlParser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ContactActivity extends TitleBarActivity {
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5,
			btnPostYourEnquiry;
	private LinearLayout layHeading;
	private TextView txtHeading;
	private ImageView imgHeading;

	private ListView list_Contact;
	private ContactAdapter contactAdapter;

	/**
	 * Backing list of contactAdapter. It is filled only in onPostExecute, and unlike the other
	 * list screens no empty-list text is shown.
	 */
	ArrayList<RALSATOContact> contacts;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_bottom_bar);
		act = "ContactAct";
		// init must run first, since it creates btnPostYourEnquiry, list_Contact and
		// contactAdapter, which are all used below and by the task.
		init();
		boolean internetStatus = WebUtil
				.getInternetStaus(ContactActivity.this);
		if (internetStatus) {
			new ReadXmlContactData().execute();
		} else {

			// Offline, no task runs and the list shows only its footer.
			WebUtil.mkAlartDialog(ContactActivity.this);

		}

		list_Contact.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// isScrollingContact is static and shared by every ContactAdapter. It is cleared
				// only when scrolling stops, and the rebind then refreshes the visible rows.
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					ContactAdapter.isScrollingContact = false;
					contactAdapter.notifyDataSetChanged();
					break;
				default:
					ContactAdapter.isScrollingContact = true;
					break;
				}
			}
		});
		
		
		btnPostYourEnquiry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens the enquiry form in the web view
				Intent i = new Intent(ContactActivity.this,
						WebViewActivity.class);

				// WebViewActivity receives the page to load through the "url" extra.
				i.putExtra("url", XmlFileUrl.ContactPostEnquiry);

				startActivity(i);

			}
		});
	}

	private void init() {
		Typeface tfsemiBold = Typeface
				.createFromAsset(getAssets(), "OpenSans-Semibold.ttf");
		// This layout's list has the id listBottomBar rather than list, matching
		// layout_list_bottom_bar.
		list_Contact = (ListView) findViewById(R.id.listBottomBar);
		// The footer is inflated with no parent. The list then hosts it, so the enquiry button
		// scrolls at the end of the rows.
		FrameLayout layFooter = (FrameLayout) getLayoutInflater().inflate(
				R.layout.contact_footer_view, null);
		
		btnPostYourEnquiry = (Button)layFooter.findViewById(R.id.btnContactPostYourEnquiry);
		// The footer is added before setAdapter, which older Android versions require for footer
		// views.
		list_Contact.addFooterView(layFooter);
		btnPostYourEnquiry.setTypeface(tfsemiBold);

		contacts = new ArrayList<RALSATOContact>();
		contactAdapter = new ContactAdapter(ContactActivity.this,
				R.layout.view_contacts_item, contacts);
		list_Contact.setAdapter(contactAdapter);

		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.contact_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);
		txtHeading.setText("CONTACT");
		txtHeading.setTypeface(tfsemiBold);
		imgHeading.setPadding(10, 5, 10, 5);
		imgHeading.setImageResource(R.drawable.contact_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.award);
		btnAction5.setBackgroundResource(R.drawable.hall_booking);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts FirstScreenActivity and finishes this activity, and true consumes the key.
		// Other keys return false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(ContactActivity.this,
					FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}

		return false;
	}

	class ReadXmlContactData extends AsyncTask<Void, Void, Void> {

		/*
		 * Fetches the contacts from the xml feed and adds them to the contact
		 * list.
		 */
		Dialog dialog;
		/**
		 * Filled on the background thread and copied into contacts only in onPostExecute, on the
		 * UI thread.
		 */
		ArrayList<RALSATOContact> readContacts = new ArrayList<RALSATOContact>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = ProgressDialog.show(ContactActivity.this, "",
					"Loading data...");
			dialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			dialog.dismiss();
			contacts.addAll(readContacts);
			contactAdapter.notifyDataSetChanged();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				URL url = new URL(XmlFileUrl.ContactUrl);
				URI uri = url.toURI();
				XmlParser xmlParser = new XmlParser();
				XmlElement XMLFileElement = xmlParser.parse(uri.toString());
				ArrayList<XmlElement> contactElements = XMLFileElement
						.getElements();
				// Each contact element must have at least seven children. Indexes 0, 1, 2, 4 and 5
				// pass through unchanged, index 3 is the phone number and index 6 is the email.
				for (int i = 0; i < contactElements.size(); i++) {
					XmlElement contact = contactElements.get(i);
					ArrayList<XmlElement> contactAttribute = contact
							.getElements();
					String email = contactAttribute.get(6).getValue();

					email = email.replace("\n", "");

					email = email.replace(" ", "");

					email = email.replace(",", "\n");

					// Newlines and spaces are stripped from the number. A value that is empty
					// afterwards is passed as null rather than as an empty string.
					String conNo = contactAttribute.get(3).getValue();
					conNo = conNo.replace("\n", "");
					conNo = conNo.replace(" ", "");
					if (conNo.equals("")) {
						System.out.println("Contact is null.....");
						conNo = null;
					}

					RALSATOContact obj = new RALSATOContact(contactAttribute.get(0)
							.getValue(), contactAttribute.get(1).getValue(),
							contactAttribute.get(2).getValue(), conNo,
							contactAttribute.get(4).getValue(),
							contactAttribute.get(5).getValue(), email);
					readContacts.add(obj);
				}

			} catch (MalformedURLException e) {
				// Only printed. The task still returns, so the dialog closes and any contacts read
				// before the failure are shown.
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

}
