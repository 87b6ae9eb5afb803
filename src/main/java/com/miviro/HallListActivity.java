/*
 * Builds the hall list for one location. init first creates an empty static filtered list and sets
 * up the title bar. onCreate then reads the "location" and "halls" extras, stores the halls back
 * into HallBookingActivity.hallBookings, and copies those whose location matches into the filtered
 * list, keeping their original order. That list backs a HallBookingAdapter; if it is empty, a "No
 * Halls" label is shown. A scroll listener sets HallBookingAdapter.isScrollingHalls while the list
 * moves, then clears it and refreshes the adapter once scrolling stops.
 */
package com.miviro;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsato.HallBookingActivity;
import com.ralsato.TitleBarActivity;
import com.ralsato.app.R;

import java.util.ArrayList;

/**
 * Lists the halls at one location, filtered from the halls that HallBookingActivity passes on
 * into a static list.
 */
public class HallListActivity extends TitleBarActivity {

	private ListView list_halls;
	String location;

	/**
	 * init assigns a fresh list on every onCreate, so matches from an earlier visit never carry
	 * over into a new screen.
	 */
	public static ArrayList<RALSATOHall> hallBookingsLoactionSortArray;

	private LinearLayout layHeading;
	private TextView txtHeading;
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;
	private ImageView imgHeading;

	Typeface tfsemiBold;

	HallBookingAdapter hallAdapter;

	@SuppressLint("NewApi")
	@TargetApi(9)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_bottom_bar);

		TitleBarActivity.act = "HallBooktAct";

		// init must run before the filtering below, because it creates the list the loops add to.
		// Without it the first add would hit a null list.
		init();

		Intent intent = getIntent();
		// location must be present, because equals is called on it next. A key other than the
		// three handled values leaves the filtered list empty, which triggers the No Halls label.
		location = intent.getExtras().getString("location");
		// The halls come with the intent too, so a list recreated in a new process still has them.
		HallBookingActivity.hallBookings = (ArrayList<RALSATOHall>) intent.getExtras().getSerializable("halls");

		// Each intent key maps to the exact stored location text. "TradeTower" maps to "RALSATO
		// Trade Tower", "TilakRoad" to "Tilak Road", and "Bhosari" to "Bhosari". Matching is
		// case-sensitive.
		if (location.equals("TradeTower")) {
			for (int i = 0; i < HallBookingActivity.hallBookings.size(); i++) {
				// equals is called on each hall's location, so every hall in the list needs a
				// non-null location.
				if (HallBookingActivity.hallBookings.get(i).location
						.equals("RALSATO Trade Tower"))
					hallBookingsLoactionSortArray
							.add(HallBookingActivity.hallBookings.get(i));
			}
		} else if (location.equals("TilakRoad")) {
			System.out.println("Tilak road");
			for (int i = 0; i < HallBookingActivity.hallBookings.size(); i++) {
				if (HallBookingActivity.hallBookings.get(i).location
						.equals("Tilak Road")) {
					hallBookingsLoactionSortArray
							.add(HallBookingActivity.hallBookings.get(i));
					System.out.println("Hall name : "
							+ hallBookingsLoactionSortArray
									.get(hallBookingsLoactionSortArray.size() - 1).hallName);
				}

			}

		} else if (location.equals("Bhosari")) {
			System.out.println("Bhosari");
			for (int i = 0; i < HallBookingActivity.hallBookings.size(); i++) {
				if (HallBookingActivity.hallBookings.get(i).location
						.equals("Bhosari")) {
					hallBookingsLoactionSortArray
							.add(HallBookingActivity.hallBookings.get(i));
					System.out.println("Hall name : "
							+ hallBookingsLoactionSortArray
									.get(hallBookingsLoactionSortArray.size() - 1).hallName);
				}

			}
		}

		// The adapter gets the same static list object.
		hallAdapter = new HallBookingAdapter(HallListActivity.this,
				R.layout.view_miviro_item, hallBookingsLoactionSortArray);
		// The adapter is attached even when nothing matched, so the list shows zero rows next to
		// the label below.
		list_halls.setAdapter(hallAdapter);

		// If no halls are present
		if (hallBookingsLoactionSortArray.size() == 0) {
			// The label is only ever made visible here. This works because the filtered list does
			// not change after onCreate.
			TextView txtNoHalls = (TextView) findViewById(R.id.txtNoData);
			txtNoHalls.setText("No Halls");
			txtNoHalls.setVisibility(View.VISIBLE);
			txtNoHalls.setTypeface(tfsemiBold);
		}

		list_halls.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any non-idle state, whether the finger is dragging or the list is flinging, sets
				// the flag. Only IDLE clears it and calls notifyDataSetChanged, so the visible
				// rows are rebound with the flag false.
				if (scrollState != SCROLL_STATE_IDLE) {
					HallBookingAdapter.isScrollingHalls = true;
				} else {
					HallBookingAdapter.isScrollingHalls = false;
					hallAdapter.notifyDataSetChanged();
				}

			}

			// The interface requires this method; nothing here depends on per-frame scroll
			// positions.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
	}

	private void init() {
		// The font is kept in a field because onCreate later applies it to the No Halls label,
		// after init has returned.
		tfsemiBold = Typeface.createFromAsset(getAssets(),
				"OpenSans-Semibold.ttf");
		list_halls = (ListView) findViewById(R.id.listBottomBar);
		hallBookingsLoactionSortArray = new ArrayList<RALSATOHall>();

		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.hall_bookings_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);

		txtHeading.setText("Hall Bookings");
		txtHeading.setTypeface(tfsemiBold);

		imgHeading.setPadding(10, 5, 10, 5);
		imgHeading.setImageResource(R.drawable.hall_bookings_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);

		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.award);
		btnAction5.setBackgroundResource(R.drawable.contact);
	}
}
