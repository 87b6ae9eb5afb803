/*
 * Shows one section of membership information, chosen by the "buttonId" extra of the starting
 * Intent, inside a single shared layout whose sections start hidden. onCreate inflates that
 * layout, binds the common heading and text views through init, then compares the id against a
 * fixed set of button ids and reveals and fills only the matching section. Section text comes
 * either from Bundle extras, from string arrays built here, or from link constants in XmlFileUrl.
 * Link rows open WebViewActivity with the chosen address under the "url" extra. Pressing back
 * always returns to MembersAndServicesActivity instead of the previous stack entry.
 */
package com.jaltaTra;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsato.MembersAndServicesActivity;
import com.ralsato.TitleBarActivity;
import com.ralsato.WebViewActivity;
import com.ralsato.app.R;
import com.util.XmlFileUrl;

public class MembershipDetailsActivity extends TitleBarActivity {
	/**
	 * Shared views bound in init and reused by several branches; txtdata is bound only inside the
	 * annual subscription and contact branches, so it stays null for every other section.
	 */
	private TextView txtHeading, txtTitle, txtHead1, txtHead2, txtData1, txtdata, txtdata2;
	/**
	 * Fonts loaded once from assets in init and applied per view; each branch picks semibold for
	 * headings and regular for body text.
	 */
	Typeface tfsemiBold, tfLight, tfRegular;
	private LinearLayout layHeading;
	/**
	 * Title bar action buttons; here they only receive background drawables and no click listeners
	 * are attached.
	 */
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;
	private ImageView imgHeading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_membership_and_services_item);
		act = "MemberAndServiceAct";
		// init must run after setContentView, because findViewById searches the content view, and
		// before the branches below, which use the fields it binds.
		init();
		Intent i = getIntent();
		Bundle b = i.getExtras();
		// If the key is absent, getInt returns 0; generated resource ids are non-zero, so no
		// branch matches and only the title bar set up by init is shown.
		int buttonId = b.getInt("buttonId");

		/**** MEMBERSHIP INCLUDING DATA1 AND DATA2 ****/
		if (buttonId == R.id.btnMembership) {
			String h1 = b.getString("h1");
			String h2 = b.getString("h2");
			String data1 = b.getString("data1");
			String data2 = b.getString("data2");

			LinearLayout layHead1 = (LinearLayout) findViewById(R.id.layMembershipDetailsHead1);
			LinearLayout layHead2 = (LinearLayout) findViewById(R.id.layMembershipDetailsHead2);
			layHead1.setVisibility(View.VISIBLE);
			layHead2.setVisibility(View.VISIBLE);

			txtHead1.setTypeface(tfsemiBold);
			txtHead2.setTypeface(tfsemiBold);
			txtData1.setTypeface(tfRegular);
			txtdata2.setTypeface(tfRegular);

			txtTitle.setText("MEMBERSHIP : ");
			txtHead1.setText(h1);
			txtHead2.setText(h2);
			txtData1.setText(data1);
			txtdata2.setText(data2);

		}
		/**** MEJOR SERVICES INCLUDING LIST VIEW OF BULLETS ****/
		else if (buttonId == R.id.btnMejorServices) {
			// The service texts are fixed in code rather than passed as extras, so changing them
			// requires editing this array.
			String[] services = { "Over 300 Seminars, Symposiums and Training Programs during a year.",
					"Entrepreneurship and Management Development Programs in select areas like Agriculture, "
							+ "Excise, International Business, Quality, Taxation, Finance, Corporate Laws etc.",
					"Advisory Services in Agri-Business, Entrepreneurship, Human Resources, Information Technology, "
							+ "International Business, Quality Management, Economic Policies, Local, "
							+ "State & Central Taxation, and many other areas.",
					"Committee Representations to Govt. & Regulatory Authorities.",
					"Meetings with Diplomats from foreign countries and Business Delegations from abroad.",
					"Outbound delegations from RALSATO.",
					"Energy Audits.",
					"Free initial advice on Patents, Trade Marks, Copyrights etc. at IPR-Desk.",
					"PUNE EXPO - Series of Focused Business Exhibitions.",
					"Networking Opportunities with CEOs and functional heads.",
					"Industrial Safety Week activities.",
					"Productivity enhancement for MSME’s through Lean Clusters.",
					"“Janwani” RALSATO - initiative,"
					+ " works on the issues of governance, public policy and enhancing people's participation in governance.",
					"Industrial Support Division – For identification & resolution of problems of Mfg. Sector" };

			// The list supplies its own heading through the header view, so the shared title line
			// is removed from the layout rather than left empty.
			txtTitle.setVisibility(View.GONE);

			// Inflated with a null parent because the ListView adopts it as a header; layout
			// parameters from the header's root are therefore not applied from a parent.
			View header = getLayoutInflater().inflate(R.layout.member_bullet_header_view, null);
			TextView txtServiceHead = (TextView) header.findViewById(R.id.txtBulletTitle);
			txtServiceHead.setText("RALSATO's MAJOR SERVICES : ");
			txtServiceHead.setTypeface(tfsemiBold);

			final ListView listServices = (ListView) findViewById(R.id.listBullets);
			listServices.setVisibility(View.VISIBLE);
			// The header is added before setAdapter, since on platform versions before API 19
			// adding a header after an adapter is set throws IllegalStateException; it also
			// occupies list position 0, shifting item positions by one.
			listServices.addHeaderView(header);

			// The adapter receives the row layout and the array; the header is not part of this
			// array.
			BulletAdapter adapterSetvice = new BulletAdapter(this, R.layout.member_bullet_view, services);
			listServices.setAdapter(adapterSetvice);
		}
		/**** MEMBERSHIP BENEFITS AND OPPORTUNITIES INCLUDING LIST VIEW OF BULLETS ****/
		else if (buttonId == R.id.btnBenefitsAndOppotunities) {
			// Same layout pattern as the services branch, with a shorter fixed array and a
			// different header text.
			String[] benifits = { "Advisory Services", "Business Networking",
					"International Business Promotion", "Free Access to Reference Library",
					"Experience Sharing Platform", "Participation in International Exhibitions",
					"Encouragement by way of Annual Awards", "Discounted Fee for Training Programs",
					"State of the art conference facilities", "Video & Teleconferencing Facilities",
					"Certificate of Origin and Visa Recommendation Service for Exporters",
					"Information Dissemination through Publications, E-mail and Website",
					"Industrial Support Division – For identification & resolution of problems of Manufacturing Sector" };

			txtTitle.setVisibility(View.GONE);

			View header = getLayoutInflater().inflate(R.layout.member_bullet_header_view, null);
			TextView txtServiceHead = (TextView) header.findViewById(R.id.txtBulletTitle);
			txtServiceHead.setText("MEMBERSHIP BENEFITS & OPPORTUNITIES : ");
			txtServiceHead.setTypeface(tfsemiBold);

			final ListView listServices = (ListView) findViewById(R.id.listBullets);
			listServices.setVisibility(View.VISIBLE);
			listServices.addHeaderView(header);

			BulletAdapter adapterSetvice = new BulletAdapter(this, R.layout.member_bullet_view, benifits);
			listServices.setAdapter(adapterSetvice);
		}
		/**** ANNUAL SUBSCRIPTION INCLUDING DATA, HEADING AND DATA1 ****/
		else if (buttonId == R.id.btnAnnualSubscription) {
			// txtdata is bound here rather than in init because only this branch and the contact
			// branch use the general data view.
			txtdata = (TextView) findViewById(R.id.txtMembershipDetailsData);
			// These locals shadow the fields of the same names and point at the annual
			// subscription views, so txtHead1 and txtData1 below do not touch the membership
			// heading views.
			TextView txtHead1 = (TextView) findViewById(R.id.txtAnnualSubHeading1);

			TextView txtData1 = (TextView) findViewById(R.id.txtAnnualSubData1);
			String data = b.getString("data");
			String data1 = b.getString("data1");
			String h1 = b.getString("h1");

			// Reveals the annual subscription heading row; txtdata is shown separately because it
			// sits outside that row.
			LinearLayout LayAnnual = (LinearLayout) findViewById(R.id.layAnnualSubHead1);
			LayAnnual.setVisibility(View.VISIBLE);

			txtdata.setVisibility(View.VISIBLE);
			txtHead1.setTypeface(tfsemiBold);
			txtData1.setTypeface(tfRegular);
			txtdata.setTypeface(tfRegular);

			txtdata.setText(data);
			txtHead1.setText(h1);
			txtData1.setText(data1);

			txtTitle.setText("ANNUAL SUBSCRIPTION : ");

		}
		/**** B2B INCLUDING DATA1 AND TWO SIMPLE BULLETS ****/
		else if (buttonId == R.id.btnB2B) {
			// Only h1 and data1 are read for this section; the two bullet views keep whatever text
			// the layout gives them and only their fonts change.
			String h1 = b.getString("h1");
			String data1 = b.getString("data1");
			System.out.println("B2B \n " + h1 + " " + data1 + "");

			// The B2B section reuses the first membership heading row and the fields txtHead1 and
			// txtData1 from init.
			LinearLayout layHead1 = (LinearLayout) findViewById(R.id.layMembershipDetailsHead1);
			layHead1.setVisibility(View.VISIBLE);
			LinearLayout layB2BBullet = (LinearLayout) findViewById(R.id.LayB2BBullet);

			layB2BBullet.setVisibility(View.VISIBLE);
			TextView txtb1 = (TextView) findViewById(R.id.txtB2B1);
			TextView txtb2 = (TextView) findViewById(R.id.txtB2B2);

			txtHead1.setTypeface(tfsemiBold);
			txtData1.setTypeface(tfRegular);
			txtb1.setTypeface(tfRegular);
			txtb2.setTypeface(tfRegular);

			txtTitle.setText("B2B : ");
			txtHead1.setText(h1);
			txtData1.setText(data1);
		}

		/**** CONTACT FOR MEMBERSHIP INCLUDING DATA ****/
		else if (buttonId == R.id.btnContactForMembership) {
			txtdata = (TextView) findViewById(R.id.txtMembershipDetailsData);
			Button btnShowInterest = (Button) findViewById(R.id.btnMembershipContactShowInterest);
			LinearLayout layoutContactShowInterest = (LinearLayout) findViewById(R.id.layContactShowInterest);
			// The contact text arrives as the "data" extra; a missing key yields null, which
			// setText shows as empty.
			String data = b.getString("data");

			txtdata.setVisibility(View.VISIBLE);
			layoutContactShowInterest.setVisibility(View.VISIBLE);

			txtdata.setTypeface(tfRegular);

			txtdata.setText(data);
			txtTitle.setText("CONTACT DETAILS : ");

			// Opens the interest form link in WebViewActivity; the address is read from XmlFileUrl
			// when the button is clicked.
			btnShowInterest.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.MemberContactShowInterestLink);
					startActivity(i);
				}
			});
		}

		/**** ONLINE SERVICES INCLUDING 4 LINKS ****/
		else if (buttonId == R.id.btnRenewalAndUpdateProfile) {
			txtTitle.setText("ONLINE SERVICES : ");

			// The online services section holds four link rows, each showing a URL constant as
			// text and opening that same constant when tapped.
			LinearLayout layRenewalAndUpdate = (LinearLayout) findViewById(R.id.LayRenewalAndUpdate);
			layRenewalAndUpdate.setVisibility(View.VISIBLE);

			TextView txtProUpdate = (TextView) findViewById(R.id.txtMemberProfileUpdation);
			TextView txtMemOnlinePay = (TextView) findViewById(R.id.txtMemberRenewalOnlinePayment);
			TextView txtEventReg = (TextView) findViewById(R.id.txtMemberEventReg);
			TextView txtOnlineHallBook = (TextView) findViewById(R.id.txtMemberOnlineHallBook);

			TextView txt1 = (TextView) findViewById(R.id.txt1);

			TextView txt2 = (TextView) findViewById(R.id.txt2);
			TextView txt3 = (TextView) findViewById(R.id.txt3);
			TextView txt4 = (TextView) findViewById(R.id.txt4);
			TextView txt5 = (TextView) findViewById(R.id.txt5);

			TextView txtProOnClick = (TextView) findViewById(R.id.txtMemberProfileUpdationClick);
			TextView txtPayOnClick = (TextView) findViewById(R.id.txtMemberRenewalOnlinePaymentonClick);
			TextView txtEventOnClick = (TextView) findViewById(R.id.txtMemberEventRegonClick);
			TextView txtHallOnClick = (TextView) findViewById(R.id.txtMemberOnlineHallBookonClick);

			txtProUpdate.setTypeface(tfRegular);
			txtMemOnlinePay.setTypeface(tfRegular);
			txtEventReg.setTypeface(tfRegular);
			txtOnlineHallBook.setTypeface(tfRegular);

			// txt1 holds the intro paragraph in regular weight, while txt2 to txt5 use semibold.
			txt1.setTypeface(tfRegular);

			txt2.setTypeface(tfsemiBold);
			txt3.setTypeface(tfsemiBold);
			txt4.setTypeface(tfsemiBold);
			txt5.setTypeface(tfsemiBold);

			txtProOnClick.setTypeface(tfRegular);
			txtPayOnClick.setTypeface(tfRegular);
			txtEventOnClick.setTypeface(tfRegular);
			txtHallOnClick.setTypeface(tfRegular);

			// Html.fromHtml turns the b tags into a bold span, so only "As you login" renders bold
			// inside the intro sentence.
			txt1.setText(Html
					.fromHtml("On becoming a member, you are provided with login details for RALSATO website."
							+ "<b> As you login </b> , you can access various interactive features including :"));
			// The visible link text and the address opened by the click listener below come from
			// the same constant, so changing a constant updates both.
			txtProUpdate.setText(XmlFileUrl.ProfileUpdate);
			txtMemOnlinePay.setText(XmlFileUrl.MembershipRenewalOnlinePayment);
			txtEventReg.setText(XmlFileUrl.EventRegistration);
			txtOnlineHallBook.setText(XmlFileUrl.OnlineHallBooking);

			// Each listener builds a new Intent per tap, so repeated taps can stack several
			// WebViewActivity instances.
			txtProUpdate.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.ProfileUpdate);
					startActivity(i);
				}
			});

			txtMemOnlinePay.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.MembershipRenewalOnlinePayment);
					startActivity(i);
				}
			});

			txtEventReg.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.EventRegistration);
					startActivity(i);
				}
			});

			txtOnlineHallBook.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.OnlineHallBooking);
					startActivity(i);
				}
			});

		}

		/**** HOW TO APPLY INCLUDING 2 simple links  ****/
		else if (buttonId == R.id.btnHowToApply) {
			txtTitle.setText("HOW TO APPLY : ");
			// Reveals the two link rows of this section; txt6 to txt8 are the surrounding labels
			// and only get a regular font.
			LinearLayout layHowToApply = (LinearLayout) findViewById(R.id.LayHowToApply);
			layHowToApply.setVisibility(View.VISIBLE);

			TextView txtApplyOnline = (TextView) findViewById(R.id.txtMemberHowToApplyOnline);
			TextView txtDownloadAppForm = (TextView) findViewById(R.id.txtMemberHowToApplyDownloadApplicationForm);
			TextView txt1 = (TextView) findViewById(R.id.txt6);

			TextView txt2 = (TextView) findViewById(R.id.txt7);
			TextView txt3 = (TextView) findViewById(R.id.txt8);

			txtApplyOnline.setTypeface(tfRegular);
			txtDownloadAppForm.setTypeface(tfRegular);

			txt1.setTypeface(tfRegular);
			txt2.setTypeface(tfRegular);
			txt3.setTypeface(tfRegular);

			// As in the online services section, each link shows the same constant that its
			// listener sends to WebViewActivity.
			txtApplyOnline.setText(XmlFileUrl.MemberHowToApply);
			txtDownloadAppForm.setText(XmlFileUrl.MemberDownloadAppForm);

			txtApplyOnline.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.MemberHowToApply);
					startActivity(i);
				}
			});

			txtDownloadAppForm.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent i = new Intent(MembershipDetailsActivity.this, WebViewActivity.class);
					i.putExtra("url", XmlFileUrl.MemberDownloadAppForm);
					startActivity(i);
				}
			});

		}
	}

	/**
	 * Loads the three fonts, styles the shared title bar and binds the views used across several
	 * sections; typefaces must be created before any branch calls setTypeface with them.
	 */
	private void init() {
		tfsemiBold = Typeface.createFromAsset(getAssets(), "OpenSans-Semibold.ttf");
		tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.member_title_bar);
		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);
		// Padding is given in raw pixels, not density-independent units, so its visible size
		// depends on screen density.
		imgHeading.setPadding(10, 5, 10, 5);
		txtHeading.setText("MEMBERSHIP AND SERVICES");
		txtHeading.setTypeface(tfsemiBold);
		imgHeading.setImageResource(R.drawable.member_main);

		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);

		btnAction1.setBackgroundResource(R.drawable.award);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

		// Only the title gets its font here; the other bound views get fonts inside the branch
		// that shows them.
		txtTitle = (TextView) findViewById(R.id.txtMembershipDetailsTitle);
		txtHead1 = (TextView) findViewById(R.id.txtMembershipDetailsHeading1);
		txtHead2 = (TextView) findViewById(R.id.txtMembershipDetailsHeading2);

		txtData1 = (TextView) findViewById(R.id.txtMembershipDetailsData1);
		txtdata2 = (TextView) findViewById(R.id.txtMembershipDetailsData2);

		txtTitle.setTypeface(tfsemiBold);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent Act2Intent = new Intent(this, MembersAndServicesActivity.class);
			startActivity(Act2Intent);
			flag = true;
			// finish is called after startActivity so this screen is removed from the stack and
			// the next back press does not return to it.
			this.finish();

		}
		return flag;
	}

}
