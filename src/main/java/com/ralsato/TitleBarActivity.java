/*
 * Base screen that shows a full-screen title bar with home, share and five action buttons, and
 * places each subclass's own layout inside its LinearLayout content area. onCreate sets the window
 * flags before any content is set, installs the bar layout through super.setContentView, looks up
 * the views in init(), and then wires the listeners. The overridden setContentView inflates later
 * layouts into that area. The action buttons choose their target screen from the static act value
 * at the moment they are tapped.
 */
package com.ralsato;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralsato.app.R;
import com.util.XmlFileUrl;

public class TitleBarActivity extends Activity {

	/**
	 * Container that setContentView(int) inflates into; it is null until init() has run.
	 */
	LinearLayout layout;
	Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;
	Button btnHome, btnShare;
	/**
	 * Static, so one value is shared by every instance and read by all five action handlers when a
	 * button is tapped; a value matching none of their names makes a tap do nothing.
	 */
	public static String act;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Both window features have to be requested before any content is set, which is why they
		// come ahead of installing the title bar layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Calls the superclass method directly, because the overridden setContentView would try to
		// inflate into layout, which is still null at this point.
		super.setContentView(R.layout.activity_title_bar);
		// Must run before the listeners are set and before any setContentView(int) call, since
		// both use the fields it fills.
		init();

		btnAction1.setOnClickListener(new ActionBtn1OnClick());
		btnAction2.setOnClickListener(new ActionBtn2OnClick());
		btnAction3.setOnClickListener(new ActionBtn3OnClick());
		btnAction4.setOnClickListener(new ActionBtn4OnClick());
		btnAction5.setOnClickListener(new ActionBtn5OnClick());
		btnHome.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts FirstScreenActivity with no flags, so it is pushed on top of the current
				// back stack.
				Intent intent = new Intent(TitleBarActivity.this,
						FirstScreenActivity.class);
				startActivity(intent);

			}
		});
		btnShare.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent MailShare = new Intent(Intent.ACTION_SEND);
				MailShare.putExtra(Intent.EXTRA_EMAIL, "");
				MailShare.putExtra(Intent.EXTRA_SUBJECT, "RALSATO Services");
				MailShare.putExtra(
						Intent.EXTRA_TEXT,
						"Check out the new RALSATO apps. \n "
								+ XmlFileUrl.ShareURL
								+ "\n\n Send from my Android");
				// The message/rfc822 type narrows the chooser to apps that accept mail, and
				// createChooser shows the picker on every tap rather than a remembered default.
				MailShare.setType("message/rfc822");
				startActivity(Intent.createChooser(MailShare,
						"Choose an Email client :"));
			}
		});
		

	}

	private void init() {

		layout = (LinearLayout) findViewById(R.id.LayoutChangeData);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);
		btnHome = (Button) findViewById(R.id.btnHome);
		btnShare = (Button) findViewById(R.id.btnShare);

	}

	// Subclass layouts are inflated into the content area below the title bar
	@Override
	public void setContentView(int layoutResID) {

		// Each call adds the inflated views under layout, because a non-null root makes inflate
		// attach them; calling it twice stacks both layouts in the content area.
		LayoutInflater inflater = (LayoutInflater) getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutResID, layout);
	}

	class ActionBtn1OnClick implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Button 1 opens MembersAndServicesActivity from the five listed values; when act is
			// MemberAndServiceAct the same button opens AwardsActivity instead.
			if (act.equals("EventAct") || act.equals("AwardtAct")
					|| act.equals("AlartAct") || act.equals("HallBooktAct")
					|| act.equals("ContactAct")) {
				Intent intent1 = new Intent(TitleBarActivity.this,
						MembersAndServicesActivity.class);
				startActivity(intent1);
			} else if (act.equals("MemberAndServiceAct")) {
				Intent intent1 = new Intent(TitleBarActivity.this,
						AwardsActivity.class);
				startActivity(intent1);
			}
		}
	}

	class ActionBtn2OnClick implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Same pattern: AlartActivity for five values, and AwardsActivity when act is
			// AlartAct.
			if (act.equals("EventAct") || act.equals("MemberAndServiceAct")
					|| act.equals("AwardtAct") || act.equals("HallBooktAct")
					|| act.equals("ContactAct")) {
				Intent intent2 = new Intent(TitleBarActivity.this,
						AlartActivity.class);
				startActivity(intent2);
			} else if (act.equals("AlartAct")) {
				Intent intent2 = new Intent(TitleBarActivity.this,
						AwardsActivity.class);
				startActivity(intent2);
			}

		}
	}

	class ActionBtn3OnClick implements OnClickListener {
		@Override
		public void onClick(View v) {

			// Opens EventActivity unless act is EventAct, which switches the target to
			// AwardsActivity.
			if (act.equals("AlartAct") || act.equals("MemberAndServiceAct")
					|| act.equals("AwardtAct") || act.equals("HallBooktAct")
					|| act.equals("ContactAct")) {
				Intent intent3 = new Intent(TitleBarActivity.this,
						EventActivity.class);
				startActivity(intent3);
			} else if (act.equals("EventAct")) {
				Intent intent3 = new Intent(TitleBarActivity.this,
						AwardsActivity.class);
				startActivity(intent3);
			}

		}
	}

	class ActionBtn4OnClick implements OnClickListener {

		@Override
		public void onClick(View v) {

			// Here two values switch the target: for HallBooktAct or ContactAct the button opens
			// AwardsActivity instead of HallBookingActivity.
			if (act.equals("AlartAct") || act.equals("MemberAndServiceAct")
					|| act.equals("AwardtAct") || act.equals("EventAct")) {
				Intent intent4 = new Intent(TitleBarActivity.this,
						HallBookingActivity.class);
				startActivity(intent4);
			} else if (act.equals("HallBooktAct") || act.equals("ContactAct")) {
				Intent intent4 = new Intent(TitleBarActivity.this,
						AwardsActivity.class);
				startActivity(intent4);
			}
		}
	}

	class ActionBtn5OnClick implements OnClickListener {

		@Override
		public void onClick(View v) {

			// For ContactAct this button opens HallBookingActivity, so with that value buttons 4
			// and 5 lead to AwardsActivity and HallBookingActivity.
			if (act.equals("AlartAct") || act.equals("MemberAndServiceAct")
					|| act.equals("AwardtAct") || act.equals("EventAct")
					|| act.equals("HallBooktAct")) {
				Intent intent5 = new Intent(TitleBarActivity.this,
						ContactActivity.class);
				startActivity(intent5);
			} else if (act.equals("ContactAct")) {
				Intent intent5 = new Intent(TitleBarActivity.this,
						HallBookingActivity.class);
				startActivity(intent5);
			}
		}
	}

}
