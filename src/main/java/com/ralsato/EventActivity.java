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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.event.EventAdapter;
import com.event.RALSATOEvent;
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
 * Screen that lists events loaded from the XML feed. events and eventAdapter are static and are
 * recreated in init(), so each new instance replaces what an earlier one set.
 */
public class EventActivity extends TitleBarActivity {

	private LinearLayout layHeading;
	private ImageView imgHeading;
	private TextView txtHeading;
	private Button btnAction1;
	private Button btnAction2;
	private Button btnAction3;
	private Button btnAction4;
	private Button btnAction5;
	public static ArrayList<RALSATOEvent> events;
	public static EventAdapter eventAdapter;
	public ListView list_event;
	// Create typeface for our use.
	Typeface tfsemiBold;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list);
		
		TitleBarActivity.act="EventAct";

		// Must run before the task starts and before the scroll listener is attached, since both
		// use list_event, events and eventAdapter.
		init();

		// Loading starts only when a connection is reported. Otherwise only the alert is shown,
		// the list stays empty, and no "No Events" text appears because onPostExecute never runs.
		boolean internetStatus = WebUtil.getInternetStaus(this);
		if (internetStatus) {
			new ReadXmlEventData().execute();

		} else {
			WebUtil.mkAlartDialog(this);
		}

		list_event.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The adapter's static flag is set while the list moves, and once the list is idle
				// the rows are redrawn with the flag cleared.
				if (scrollState != SCROLL_STATE_IDLE) {
					EventAdapter.isScrollingEvent = true;
				} else {
					EventAdapter.isScrollingEvent = false;
					eventAdapter.notifyDataSetChanged();
				}
			}
		});

	}

	/**
	 * Method to initialize object and variable
	 */
	private void init() {
		tfsemiBold = Typeface.createFromAsset(getAssets(),
				"OpenSans-Semibold.ttf");

		/* List View */
		list_event = (ListView) findViewById(R.id.list);

		/* EventData */
		events = new ArrayList<RALSATOEvent>();

		/* set Event Adapter to List View */
		eventAdapter = new EventAdapter(this, R.layout.view_event_item, events);
		// The adapter holds the same list that onPostExecute fills, so notifyDataSetChanged is
		// enough to show new items.
		list_event.setAdapter(eventAdapter);

		/* Establish reference of LinerLayout ,Image View or Title */
		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.tab_bar_event);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);

		/* Put Text to Text Views */
		txtHeading.setText("EVENTS");
		txtHeading.setTypeface(tfsemiBold);

		imgHeading.setPadding(8, 10, 10, 10);
		imgHeading.setImageResource(R.drawable.event_main);

		/* Establish reference of Buttons */
		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);

		/* Put background Image to the buttons */
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.award);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

	}

	/** Method to control user back button */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always opens FirstScreenActivity and finishes this screen. Other keys return false
		// and are not consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(this, FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}
		return false;

	}

	/** Method to parse XML for Event */
	class ReadXmlEventData extends AsyncTask<Void, Void, Void> {
		Dialog dialog;
		ArrayList<RALSATOEvent> readEvents = new ArrayList<RALSATOEvent>();

		/** Method is called just before call to doInbackground() method starts */
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			dialog = ProgressDialog.show(EventActivity.this, "",
					"Loading data...");
			dialog.show();

		}

		/** Method is called when doInbackground() method ends */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Runs on the UI thread after loading ends. The events read on the background thread
			// are added here, and the adapter is notified at once.
			dialog.dismiss();
			events.addAll(readEvents);
			eventAdapter.notifyDataSetChanged();
			// The "No Events" text appears whenever the list is empty, including after a failed
			// download or parse.
			if (events.size() == 0) {
				TextView txtNoEvents = (TextView) findViewById(R.id.txtNoData);
				txtNoEvents.setText("No Events");
				txtNoEvents.setVisibility(View.VISIBLE);
				txtNoEvents.setTypeface(tfsemiBold);
			}

		}

		/**
		 * Method which Parse XML for the Events and put to RALSATOEvent pojo
		 * Class
		 */
		@Override
		protected Void doInBackground(Void... params) {
			try {

				URL url = new URL(XmlFileUrl.EventUrl);
				URI uri = url.toURI();
				String stringUrl = uri.toString();

				XmlParser parser = new XmlParser();

				XmlElement XMLFileElement = parser.parse(stringUrl);

				ArrayList<XmlElement> EventElements = XMLFileElement
						.getElements();

				for (int i = 0; i < EventElements.size(); i++) {

					XmlElement event = EventElements.get(i);

					ArrayList<XmlElement> eventAttribute = event.getElements();
					// Children are read by position: 0 title, 1 location, 2 type, 3 time, 4 date,
					// 5 more-details link, 6 show-interest link. An event with fewer than
					// seven children throws IndexOutOfBoundsException, which none of the catch
					// blocks below handle.
					XmlElement title = eventAttribute.get(0);
					XmlElement location = eventAttribute.get(1);
					XmlElement event_type = eventAttribute.get(2);
					XmlElement event_time = eventAttribute.get(3);
					XmlElement event_date = eventAttribute.get(4);
					XmlElement more_details_link = eventAttribute.get(5);
					XmlElement show_interest_link = eventAttribute.get(6);
					// Argument order differs from child order: the date is passed before the time,
					// and the show-interest link before the more-details link.
					RALSATOEvent obj=new RALSATOEvent(title.getValue(), location.getValue(),
								event_type.getValue(), event_date.getValue(),event_time.getValue(),show_interest_link.getValue(), more_details_link.getValue());
					readEvents.add(obj);

				}

				// Errors are only printed and both paths return null, so onPostExecute runs the
				// same way whether or not loading succeeded.
				return null;

			} catch (MalformedURLException e) {
				System.out.println("MalformedURLException.........");
				e.printStackTrace();
			} catch (ParserConfigurationException e) {
				System.out.println("ParserConfigurationException.........");
				e.printStackTrace();
			} catch (SAXException e) {
				System.out.println("SAXException........");
				e.printStackTrace();
			} catch (IOException e) {
				System.out.println("IOException.........");
				e.printStackTrace();
			} catch (URISyntaxException e) {
				System.out.println("URISyntaxException.........");
				e.printStackTrace();
			}

			return null;
		}

	}

}
