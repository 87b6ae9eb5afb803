/*
 * Shows the membership and services menu. onCreate loads the layout, sets the shared static
 * TitleBarActivity.act, then calls init, which binds the heading, five action buttons and eight
 * section buttons, and only then gives each section button a click listener. A click switches that
 * button to its selected background and opens MembershipDetailsActivity. It always passes the
 * clicked button's id under "buttonId", and for some sections also heading and body text under
 * "h1", "data1", "h2", "data2" or "data". The back key returns to FirstScreenActivity.
 */
package com.ralsato;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsato.app.R;
import com.jaltaTra.MembershipDetailsActivity;

public class MembersAndServicesActivity extends TitleBarActivity {

	/**
	 * The eight section buttons. ButtonClickAction tells them apart only by view id, not by these
	 * fields.
	 */
	private Button btnMembership;
	private Button btnMejorServices;
	private Button btnBenifitsAndApportunities;
	private Button btnAnnualSubscription;
	private Button btnHowToApply;
	private Button btnRenewalAndUpdateProfile;
	private Button btnB2B;
	private Button btnContactForMembership;

	ImageView imgHeading;
	TextView txtHeading;
	LinearLayout layHeading;

	/**
	 * This class only sets the backgrounds of these five buttons and attaches no listeners to
	 * them.
	 */
	Button btnAction1;
	Button btnAction2;
	Button btnAction3;
	Button btnAction4;
	Button btnAction5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_members_and_services);

		// Static state shared across screens, so the most recently created screen wins.
		// EventActivity, for example, writes "EventAct" to the same field.
		TitleBarActivity.act = "MemberAndServiceAct";

		// init must run before the listeners below are set, because it fills the button fields;
		// otherwise setOnClickListener is called on null and throws NullPointerException.
		init();

		// Each button gets its own listener instance. ButtonClickAction holds no fields, so one
		// shared instance would act the same.
		btnMembership.setOnClickListener(new ButtonClickAction());
		btnMejorServices.setOnClickListener(new ButtonClickAction());
		btnBenifitsAndApportunities.setOnClickListener(new ButtonClickAction());
		btnAnnualSubscription.setOnClickListener(new ButtonClickAction());
		btnHowToApply.setOnClickListener(new ButtonClickAction());
		btnRenewalAndUpdateProfile.setOnClickListener(new ButtonClickAction());
		btnB2B.setOnClickListener(new ButtonClickAction());
		btnContactForMembership.setOnClickListener(new ButtonClickAction());

	}

	private void init() {

		// Loaded on each init call. Typeface.createFromAsset fails if the font asset is absent.
		Typeface tfsemiBold = Typeface.createFromAsset(getAssets(),
				"OpenSans-Semibold.ttf");

		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.member_title_bar);

		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);

		imgHeading.setPadding(10, 5, 10, 5);
		txtHeading.setText("MEMBERSHIP AND SERVICES");
		txtHeading.setTypeface(tfsemiBold);
		imgHeading.setImageResource(R.drawable.member_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);

		// This icon set leaves out the member icon, which EventActivity puts in slot one, and puts
		// the event icon in slot three instead.
		btnAction1.setBackgroundResource(R.drawable.award);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

		// These resource ids are the same constants the switch in ButtonClickAction matches, so
		// renaming an id means changing both places.
		btnMembership = (Button) findViewById(R.id.btnMembership);
		btnMejorServices = (Button) findViewById(R.id.btnMejorServices);
		btnBenifitsAndApportunities = (Button) findViewById(R.id.btnBenefitsAndOppotunities);
		btnAnnualSubscription = (Button) findViewById(R.id.btnAnnualSubscription);
		btnHowToApply = (Button) findViewById(R.id.btnHowToApply);
		btnRenewalAndUpdateProfile = (Button) findViewById(R.id.btnRenewalAndUpdateProfile);
		btnB2B = (Button) findViewById(R.id.btnB2B);
		btnContactForMembership = (Button) findViewById(R.id.btnContactForMembership);

	}

	/** Method to control user back button */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens FirstScreenActivity, and finish() removes this screen from the stack. Other
		// keys return false without calling super.onKeyDown, so the default key handling is
		// skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(this, FirstScreenActivity.class);
			startActivity(Act2Intent);
			finish();
			return true;
		}
		return false;

	}

	/**
	 * One listener serves all eight section buttons. Each case builds its Intent, and the local id
	 * repeats the case constant so it can be sent as "buttonId" for the details screen to pick its
	 * section.
	 */
	class ButtonClickAction implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = null;
			int id;
			switch (v.getId()) {

			case R.id.btnMembership:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				// The selected background is set before the details screen starts, and no code in
				// this class switches it back.
				btnMembership
						.setBackgroundResource(R.drawable.member_sel_membership);
				id = R.id.btnMembership;

				// The membership section is the only one that sends two heading and body pairs: h1
				// with data1, and h2 with data2.
				String h1 = "Membership Profile : ";
				String h2 = "Eligibility : ";
				String data1 = "3000+ Members from a cross section of businesses like engineering, automotive and auto ancillaries,information technology, bio-technology, electrical , electronics ,agriculture and agri-business,environment technologies, chemicals etc. (including 1800+ MSME).";
				String data2 = "A. For Membership : \n\n Any individual, firm, institution, association or a company formed and registered under any of the  companies law in force in India at the time of its registration and is interested directly or indirectly in trade, commerce, industry, agriculture or agricultural business shall be eligible for admission as a Member, provided that such individual, firm, institution, association is either domiciled in India or has a place of business in India. \n\nB. For Associateship : \n\n Any individual, firm, institution or association who/which is either domiciled in India or has a place of business in India or a company formed and registered under any of the companies laws in force in India at the time of its registration who agrees with the aims and objects of the Chamber and sympathises with its activities can become an Associate of the Chamber. \n";

				intent.putExtra("h1", h1);
				intent.putExtra("data1", data1);
				intent.putExtra("h2", h2);
				intent.putExtra("data2", data2);
				intent.putExtra("buttonId", id);

				startActivity(intent);

				break;

			case R.id.btnMejorServices:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnMejorServices
						.setBackgroundResource(R.drawable.member_sel_mejor_services);
				id = R.id.btnMejorServices;

				// This section sends no text extras, only the button id.
				intent.putExtra("buttonId", id);
				startActivity(intent);

				break;

			case R.id.btnBenefitsAndOppotunities:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnBenifitsAndApportunities
						.setBackgroundResource(R.drawable.member_sel_benefits_and_apportunities);
				id = R.id.btnBenefitsAndOppotunities;

				intent.putExtra("buttonId", id);
				startActivity(intent);

				break;

			case R.id.btnAnnualSubscription:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnAnnualSubscription
						.setBackgroundResource(R.drawable.member_sel_annual_subscription);
				id = R.id.btnAnnualSubscription;
				// Here the main body goes under "data", while the query line and contact text use
				// the h1 and data1 keys.
				String AnnSubData = "Annual subscription for the current year is based on last year's sales turnover for manufacturing & commercial firms and as per relevant categories as mentioned in the schedule of subscription for others. \n\nThe membership / Associateship / membership of the committee has to be renewed every April for that financial year. Patrons, Benefactors and Life Members have to pay a one time membership subscription. ";

				String AnnHead1 = "\nFor any query please contact membership :";
				String AnnData1 = "Email : membership@chamber.example \nor\nContact No.: 20000001/02 \n";
				intent.putExtra("data", AnnSubData);
				intent.putExtra("h1", AnnHead1);
				intent.putExtra("data1", AnnData1);
				intent.putExtra("buttonId", id);

				startActivity(intent);

				break;

			// Like the services and benefits cases, this sends only "buttonId".
			case R.id.btnHowToApply:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnHowToApply
						.setBackgroundResource(R.drawable.member_sel_how_to_apply);
				id = R.id.btnHowToApply;

				intent.putExtra("buttonId", id);
				startActivity(intent);

				break;

			// The id name and the selected drawable name differ here, but the id is still what
			// gets passed on.
			case R.id.btnRenewalAndUpdateProfile:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnRenewalAndUpdateProfile
						.setBackgroundResource(R.drawable.member_sel_online_services);
				id = R.id.btnRenewalAndUpdateProfile;

				intent.putExtra("buttonId", id);
				startActivity(intent);

				break;

			case R.id.btnB2B:
				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnB2B.setBackgroundResource(R.drawable.member_sel_b2b);
				id = R.id.btnB2B;

				// B2B sends a single heading and body pair, under h1 and data1.
				String B2Bh1 = "Reach out to your customers!";
				String B2Bdata1 = "The Chamber has provided facility to members to advertise their products and services online. ";

				intent.putExtra("h1", B2Bh1);
				intent.putExtra("data1", B2Bdata1);
				intent.putExtra("buttonId", id);

				startActivity(intent);
				break;

			case R.id.btnContactForMembership:

				intent = new Intent(MembersAndServicesActivity.this,
						MembershipDetailsActivity.class);
				btnContactForMembership
						.setBackgroundResource(R.drawable.member_sel_contact_details);
				id = R.id.btnContactForMembership;

				// All contact text goes in one "data" string, with line breaks given by \n.
				String ContactData = "If you want to speak to Membership Team \nContact Details :\n\nMr. Arun Kale\nPhone: 91-20-20000001\nMobile: 9000000001\nEmail: arunk@chamber.example\n\nOr\n\nMr. Vijay Patil\nPhone: 91-20-20000003\nMobile: 9000000002\nEmail: vijayp@chamber.example";
				intent.putExtra("data", ContactData);
				intent.putExtra("buttonId", id);

				startActivity(intent);

				break;
			// No listener is attached to any view whose id is not in the cases above. For such an
			// id, intent stays null and nothing starts.
			default:
				break;

			}
		}
	}

}
