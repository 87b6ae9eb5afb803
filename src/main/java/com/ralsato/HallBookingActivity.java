/*
 * Entry screen for hall bookings. onCreate sets the layout and styles the heading and action
 * buttons. When a connection is reported, it starts ReadXmlHallData to fetch the halls feed on a
 * background thread. The task shows a progress dialog, parses each hall element into a
 * RALSATOHall, appends it to the static hallBookings list, then dismisses the dialog. Each
 * location button starts HallListActivity with the whole list and a location key. Back returns to
 * a new dashboard rather than to the previous screen.
 */
package com.ralsato;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miviro.HallListActivity;
import com.miviro.RALSATOHall;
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

/**
 * Screen with three location buttons; it also fills the static hallBookings list from the XML
 * feed. init() recreates that list, so each new instance starts with it empty.
 */
public class HallBookingActivity extends TitleBarActivity {

	private LinearLayout layHeading;
	private ImageView imgHeading;
	private TextView txtHeading;
	private Button btnAction1;
	private Button btnAction2;
	private Button btnAction3;
	private Button btnAction4;
	private Button btnAction5;
	public static ArrayList<RALSATOHall> hallBookings;
	ReadXmlHallData readXmlHallData;
	private Button btnTradeTower;
	private Button btnTilakRoad;
	private Button btnBhosri;
	private TextView txtTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_hall_location_list);
		
		// Records this screen in TitleBarActivity's static act field before anything else runs;
		// AppRunner clears that field when it imitates a new process.
		TitleBarActivity.act="HallBooktAct";

		// init() must follow setContentView, since it looks up views, and must come before the
		// task starts, since it creates the list that the task appends to.
		init();

		// Loading runs only when a connection is reported; otherwise the alert is shown and
		// hallBookings stays empty.
		boolean internetStatus = WebUtil.getInternetStaus(this);
		if (internetStatus) {
			readXmlHallData = new ReadXmlHallData();
			readXmlHallData.execute();

		} else {
			WebUtil.mkAlartDialog(this);
		}
		// Each button gets its own listener instance; the listener tells the locations apart only
		// by view id.
		btnTradeTower.setOnClickListener(new LoctionButtonClickListener());
		btnTilakRoad.setOnClickListener(new LoctionButtonClickListener());
		btnBhosri.setOnClickListener(new LoctionButtonClickListener());

	}

	/**
	 * Method to initialize variable and object
	 */
	private void init() {
		// Create Type face
		Typeface tfsemiBold = Typeface.createFromAsset(getAssets(),
				"OpenSans-Semibold.ttf");

		/* Hall Booking object */
		hallBookings = new ArrayList<RALSATOHall>();

		/* Establish Reference of LinearLayout,ImageView,Title */
		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		// The heading's background, text, font and image are set here for this section.
		layHeading.setBackgroundResource(R.drawable.hall_bookings_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);

		/* Put Text to Text Views */
		txtHeading.setText("Hall Bookings");
		txtHeading.setTypeface(tfsemiBold);
		// Padding is in pixels, in the order left, top, right, bottom.
		imgHeading.setPadding(10, 5, 10, 5);
		imgHeading.setImageResource(R.drawable.hall_bookings_main);

		/* Establish Reference of Action Button */
		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);

		/* Put Image on button background */
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.award);
		btnAction5.setBackgroundResource(R.drawable.contact);

		// The location buttons and the title share the semibold font created at the top of init().
		btnTradeTower = (Button) findViewById(R.id.btnHallTradeTower);
		btnTilakRoad = (Button) findViewById(R.id.btnHallTilakRoad);
		btnBhosri = (Button) findViewById(R.id.btnHallBhosari);
		txtTitle = (TextView) findViewById(R.id.txtHallLocationTitle);
		btnTradeTower.setTypeface(tfsemiBold);
		btnTilakRoad.setTypeface(tfsemiBold);
		btnBhosri.setTypeface(tfsemiBold);
		txtTitle.setTypeface(tfsemiBold);

	}

	/** Method to control user back button */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always opens FirstScreenActivity and finishes this screen; other keys are not
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A new dashboard is started and this screen is finished, so Back never leaves this
			// screen on the stack.
			Intent Act2Intent = new Intent(this, FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}
		return false;

	}

	/**
	 * Asynch task which parse XML of Hall booking and store it in ArrayList of
	 * pojo class
	 */
	class ReadXmlHallData extends AsyncTask<Void, Void, Void> {
		/**
		 * Held so that onPostExecute can dismiss the same dialog that onPreExecute showed.
		 */
		Dialog dialog;
		Handler handler;

		/** Method is called just before call to doInbackground() method starts */
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			// The dialog is shown on the main thread before the fetch begins; the tests treat its
			// dismissal as the signal that loading has finished.
			dialog = ProgressDialog.show(HallBookingActivity.this, "",
					"Loading data...");
			dialog.show();
		}

		/** Method is called when doInbackground() method ends */
		@Override
		protected void onPostExecute(Void result) {

			super.onPostExecute(result);
			// Only closes the dialog; nothing here shows the parsed halls. After an error
			// hallBookings may be empty or only partly filled, because items are added one by one
			// before a failure.
			dialog.dismiss();
		}

		public int setPage(int currintPage) {
			int newPage = currintPage;

			return newPage;
		}

		/**
		 * Method which parse XML for Hall booking and put it to RALSATOHall pojo
		 * class and add to global arraylist
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {

				// Building a URL and then a URI rejects a malformed address, with
				// MalformedURLException or URISyntaxException, before any fetch; the parser gets
				// the URI form of the same address.
				URL url = new URL(XmlFileUrl.HallBookingUrl);
				URI uri = url.toURI();
				String stringUrl = uri.toString();

				XmlParser parser = new XmlParser();
				// The parse fetches and reads the whole document on this background thread; each
				// element child of the root is one hall.
				XmlElement XMLFileElement = parser.parse(stringUrl);
				ArrayList<XmlElement> hallElements = XMLFileElement
						.getElements();

				// A root with no children gives no halls and leaves the list empty without error.
				for (int i = 0; i < hallElements.size(); i++) {

					XmlElement hall = hallElements.get(i);
					// The child list holds element nodes only, so index 13 is the fourteenth child
					// element whatever whitespace sits between the tags.
					ArrayList<XmlElement> hallAttribute = hall.getElements();

					// Child 13 holds the venue. An empty value becomes null before it reaches
					// RALSATOHall, while every other field is passed as read.
					XmlElement venue = hallAttribute.get(13);

					String venueValue = venue.getValue();

					// For example, an empty venue element yields "" and is stored as null; a venue
					// with text is kept as read.
					if (venueValue.equals("")) {
						venueValue = null;
					}
					// Arguments do not follow child order: 1, 0, 3, 4, venue (13), 5 to 12, 2, 14,
					// then the online-booking link. Each hall needs at least 15 children; fewer
					// throws IndexOutOfBoundsException, which is not caught here.
					RALSATOHall obj = new RALSATOHall(
							hallAttribute.get(1).getValue(),
							hallAttribute.get(0).getValue(),
							hallAttribute.get(3).getValue(),
							hallAttribute.get(4).getValue(), venueValue,
							hallAttribute.get(5).getValue(),
							hallAttribute.get(6).getValue(),
							hallAttribute.get(7).getValue(),
							hallAttribute.get(8).getValue(),
							hallAttribute.get(9).getValue(),
							hallAttribute.get(10).getValue(),
							hallAttribute.get(11).getValue(),
							hallAttribute.get(12).getValue(),
							hallAttribute.get(2).getValue(),
							hallAttribute.get(14).getValue(),
							XmlFileUrl.HallBookingOnlineLink);
					// Each hall is appended from the background thread as soon as it is built,
					// into the list created in init().
					hallBookings.add(obj);

				}

				// Errors are only printed; both paths return null.
				return null;

			} catch (MalformedURLException e) {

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

	/**
	 * Class to handle onCLick Of Location Button and By onCLick it open list of
	 * hall specific to location,Define the location name by Extra parmerter
	 * location
	 * 
	 */
	class LoctionButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The intent is built at click time, so it carries whatever hallBookings holds at that
			// moment; a click before loading ends passes only the halls read so far.
			Intent intent = new Intent(HallBookingActivity.this,
					HallListActivity.class);
			intent.putExtra("halls", hallBookings);

			// The "location" extra is one of "TradeTower", "TilakRoad" or "Bhosari". An unmatched
			// id still starts HallListActivity, but without the extra.
			switch (v.getId()) {
			case R.id.btnHallTradeTower:
				intent.putExtra("location","TradeTower");
				break;

			case R.id.btnHallTilakRoad:
				intent.putExtra("location","TilakRoad");
				break;

			case R.id.btnHallBhosari:
				intent.putExtra("location","Bhosari");
				break;
			default:
				
			}
			startActivity(intent);
		}

	}
}
