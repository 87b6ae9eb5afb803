/*
 * Launcher dashboard: onCreate makes the window full screen with no title, inflates the layout,
 * looks up the six section buttons and gives each one a click listener. The listener picks the
 * activity to start from the clicked view's id, so one listener class serves all six buttons.
 */
package com.ralsato;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ralsato.app.R;

/**
 * The dashboard: six buttons, each opening its section.
 */
public class FirstScreenActivity extends Activity {

	private Button btnEvent, btnMemberShip, btnAlart, btnAwards, btnHallBooking,
			btnContact;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so this order cannot change.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_first_screen);

		// init() must run after setContentView, because findViewById finds nothing before the
		// layout is set.
		init();

		btnEvent.setOnClickListener(new SectionButtonClickListener());
		btnMemberShip.setOnClickListener(new SectionButtonClickListener());
		btnAlart.setOnClickListener(new SectionButtonClickListener());
		btnAwards.setOnClickListener(new SectionButtonClickListener());
		btnHallBooking.setOnClickListener(new SectionButtonClickListener());
		btnContact.setOnClickListener(new SectionButtonClickListener());
	}

	private void init() {
		btnEvent = (Button) findViewById(R.id.btnMainEvent);
		btnMemberShip = (Button) findViewById(R.id.btnMainMemberShip);
		btnAlart = (Button) findViewById(R.id.btnMainAlart);
		btnAwards = (Button) findViewById(R.id.btnMainAwards);
		btnHallBooking = (Button) findViewById(R.id.btnMainMiviRo);
		btnContact = (Button) findViewById(R.id.btnMainContact);
	}

	/** Opens the section of the clicked button. */
	class SectionButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Class<?> section = null;
			// Each case must match a button id from init(); a button whose id is not listed here
			// does nothing when clicked.
			switch (v.getId()) {
			case R.id.btnMainEvent:
				section = EventActivity.class;
				break;
			case R.id.btnMainMemberShip:
				section = MembersAndServicesActivity.class;
				break;
			case R.id.btnMainAlart:
				section = AlartActivity.class;
				break;
			case R.id.btnMainAwards:
				section = AwardsActivity.class;
				break;
			case R.id.btnMainMiviRo:
				section = HallBookingActivity.class;
				break;
			case R.id.btnMainContact:
				section = ContactActivity.class;
				break;
			// An unknown id returns here, so startActivity is never called with a null class.
			default:
				return;
			}
			startActivity(new Intent(FirstScreenActivity.this, section));
		}
	}
}
