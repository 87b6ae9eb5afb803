/*
 * Shows one award in full. onCreate inflates details_award_view, then init looks up and styles the
 * views and title bar. The award read from the "award" extra then fills the title, details text
 * and image. The order matters: init needs the layout set, and setData needs the fields that init
 * fills. The heading strip and five action buttons get fixed drawables.
 */
package com.ralrivan;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsato.TitleBarActivity;
import com.ralsato.app.R;

/**
 * Detail screen for one award, the one in the "award" extra.
 */
public class AwardMoreDetailsActivity extends TitleBarActivity {

	private int position;
	private RALSATOAwards ralsatoAward;
	private TextView txtDetails, txtTitle, txtHeading;
	private ImageView imgAward, imgHeading;
	private LinearLayout layHeading, layTitle;
	private Button btnAction1, btnAction2, btnAction3, btnAction4, btnAction5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_award_view);
		// Set here as well as in the list, which a new process does not recreate under this screen.
		act = "AwardtAct";

		init();
		Intent i = getIntent();
		// getExtras() returns null when the intent has no extras, and then this line throws.
		position = i.getExtras().getInt("position");
		// The cast needs the extra to be a RALSATOAwards, as AwardAdapter puts it; a missing extra
		// gives null, and setData then throws.
		ralsatoAward = (RALSATOAwards) i.getExtras().getSerializable("award");

		setData();
	}

	private void setData() {

		txtTitle.setText(ralsatoAward.getName());
		txtDetails.setText(ralsatoAward.getDetails());
		String imgurl= ralsatoAward.getImageUrl(); 
		// Glide.with(this) ties the load to this activity, so it is cleared when the activity is
		// destroyed.
		Glide.with(this).load(imgurl).fitCenter().into(imgAward);
	}

	private void init() {

		// Fonts are created each time the screen is built and used only to style these views.
		Typeface tfsemiBold = Typeface.createFromAsset(getAssets(),
				"OpenSans-Semibold.ttf");
		Typeface tfRegular = Typeface.createFromAsset(getAssets(),
				"OpenSans-Regular.ttf");
		txtDetails = (TextView) findViewById(R.id.txtAwardDetailMain);
		txtDetails.setTypeface(tfRegular);
		txtTitle = (TextView) findViewById(R.id.txtAwardDetailsTitle);
		txtTitle.setTypeface(tfsemiBold);
		imgAward = (ImageView) findViewById(R.id.imgAwardDetail);
		layHeading = (LinearLayout) findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.awards_title_bar);
		txtHeading = (TextView) findViewById(R.id.txtHeading);
		imgHeading = (ImageView) findViewById(R.id.imgHeading);
		txtHeading.setText("AWARDS");
		txtHeading.setTypeface(tfsemiBold);
		// Padding is in raw pixels, 10 on each side, shrinking the heading icon inside its bounds.
		imgHeading.setPadding(10, 10, 10, 10);
		imgHeading.setImageResource(R.drawable.award_main);
		btnAction1 = (Button) findViewById(R.id.btnAction1);
		btnAction2 = (Button) findViewById(R.id.btnAction2);
		btnAction3 = (Button) findViewById(R.id.btnAction3);
		btnAction4 = (Button) findViewById(R.id.btnAction4);
		btnAction5 = (Button) findViewById(R.id.btnAction5);
		// Only background art is set on the action buttons here; this class attaches no click
		// listeners to them.
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.hall_booking);
		btnAction5.setBackgroundResource(R.drawable.contact);

	}

}
