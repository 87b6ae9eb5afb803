/*
 * Shows the details of one hall passed in the starting intent. onCreate loads the layout, and init
 * then looks up the title bar and detail views and applies fonts and images. Next the hall is read
 * from the "hall" extra, and setData writes its name, capacity, rates, seating style and image
 * into those views. The order matters: init must run before setData, because setData writes to the
 * view fields that init assigns. Two buttons open WebViewActivity with the hall's show-interest or
 * go-online link as the "url" extra.
 */
package com.miviro;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsato.TitleBarActivity;
import com.ralsato.WebViewActivity;
import com.ralsato.app.R;

public class HallDetailsActivity extends TitleBarActivity {

	private TextView txtHallTitle,txtCapacity,txtEightHour,txtFourHour,txtTwoHour,txtExtraHour,txtSeatingStyle;
	private ImageView imgHallDetails;
	private RALSATOHall ralsatoHall;
	private Button btnGoOnline,btnShowInterest;
	private int position;	
	
	private LinearLayout layHeading;
	private TextView txtHeading; 
	private Button	btnAction1,btnAction2,btnAction3,btnAction4,btnAction5;
	private ImageView imgHeading;
	
	Typeface tfLight,tfRegular,tfsemiBold;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.details_hall_booking_view);
		// Set here as well as in the list, which a new process does not recreate under this screen.
		TitleBarActivity.act = "HallBooktAct";
	
		init();
		
		Intent i = getIntent();
		// getExtras returns null for an intent started without extras, so this line throws in that
		// case. A missing "position" key reads as 0.
		position = i.getExtras().getInt("position");
		
		// The extra must hold a RALSATOHall, or the cast throws ClassCastException. A missing key
		// gives null, and setData then fails on its first field access.
		ralsatoHall = (RALSATOHall) i.getExtras().getSerializable("hall");

		setData();
		
		btnShowInterest.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// The link is read from the field at click time, so it always matches the hall
				// that setData displayed.
				Intent i =  new Intent(HallDetailsActivity.this,WebViewActivity.class);
				i.putExtra("url", ralsatoHall.showInterestLink);
				startActivity(i);
			}
		});
		
		btnGoOnline.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				Intent i =  new Intent(HallDetailsActivity.this,WebViewActivity.class);
				i.putExtra("url", ralsatoHall.goOnlineLink);
				startActivity(i);
			}
		});
	}

	private void setData()
	{
		txtHallTitle.setText(ralsatoHall.hallName);
		// capacity is a String, so this calls the text overload of setText. An int here would be
		// taken as a string resource id instead.
		txtCapacity.setText(ralsatoHall.capacity);
		// Each rate cell shows two lines: the plain rate after "NM : " and the Mem-prefixed rate
		// after "M  : ". For example, "500" and "400" give "NM : 500" over "M  : 400". A null
		// field prints as "null" through string concatenation.
		txtEightHour.setText("NM : " + ralsatoHall.eightHour + "\nM  : " + ralsatoHall.MemEightHour);
		txtFourHour.setText("NM : " + ralsatoHall.fourHour + "\nM  : " + ralsatoHall.MemFourHour);
		txtTwoHour.setText("NM : " + ralsatoHall.twoHour + "\nM  : " +ralsatoHall.MemTwoHour);
		txtExtraHour.setText("NM : " + ralsatoHall.extraHour + "\nM  : " + ralsatoHall.MemExtraHour);
		txtSeatingStyle.setText(ralsatoHall.seatingStyle);
		
		String imgurl = ralsatoHall.getImageUrl();
		// Glide loads the URL off the main thread and scales the result with fitCenter into the
		// image view. The request is tied to this activity's lifecycle.
		Glide.with(this).load(imgurl).fitCenter().into(imgHallDetails);
		
	}
	
	
	private void init()
	{
	
		// The typefaces must exist before the views below are styled, since setTypeface is called
		// with these fields.
		tfsemiBold = Typeface.createFromAsset(getAssets(),"OpenSans-Semibold.ttf");
		tfLight = Typeface.createFromAsset(getAssets(),"OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(getAssets(),"OpenSans-Regular.ttf");
		
		layHeading = (LinearLayout)findViewById(R.id.layoutHeading);
		layHeading.setBackgroundResource(R.drawable.hall_bookings_title_bar);
		
		txtHeading = (TextView)findViewById(R.id.txtHeading); 
		imgHeading = (ImageView)findViewById(R.id.imgHeading); 
		
		txtHeading.setText("Hall Bookings");
		txtHeading.setTypeface(tfsemiBold);
		
		// setPadding takes raw pixels, not density-independent units, so the visual inset changes
		// with screen density.
		imgHeading.setPadding(10, 5, 10, 5);
		imgHeading.setImageResource(R.drawable.hall_bookings_main); 
		
		
		btnAction1 = (Button)findViewById(R.id.btnAction1);
		btnAction2 = (Button)findViewById(R.id.btnAction2);
		btnAction3 = (Button)findViewById(R.id.btnAction3);
		btnAction4 = (Button)findViewById(R.id.btnAction4);
		btnAction5 = (Button)findViewById(R.id.btnAction5);
		
		btnAction1.setBackgroundResource(R.drawable.member);
		btnAction2.setBackgroundResource(R.drawable.alart);
		btnAction3.setBackgroundResource(R.drawable.event);
		btnAction4.setBackgroundResource(R.drawable.award);
		btnAction5.setBackgroundResource(R.drawable.contact);
		
		
		txtHallTitle = (TextView)findViewById(R.id.txtHallTitle);
		txtCapacity = (TextView)findViewById(R.id.txtHallCacity);
		txtEightHour = (TextView)findViewById(R.id.txtHallEightHour);
		txtFourHour = (TextView)findViewById(R.id.txtHallFourHour);
		txtTwoHour = (TextView)findViewById(R.id.txtHallTwoHour);
		txtExtraHour = (TextView)findViewById(R.id.txtHallExtraHour);
		txtSeatingStyle = (TextView)findViewById(R.id.txtHallSeatingStyle);
		
		imgHallDetails = (ImageView)findViewById(R.id.imgHallDetails);
		btnShowInterest = (Button)findViewById(R.id.btnHallDetailsShowInterest);
		btnGoOnline = (Button)findViewById(R.id.btnHallDetailsGoOnline);
		
		
		txtCapacity.setTypeface(tfsemiBold);
		txtEightHour.setTypeface(tfsemiBold);
		txtFourHour.setTypeface(tfsemiBold);
		txtTwoHour.setTypeface(tfsemiBold);
		txtExtraHour.setTypeface(tfsemiBold);
		txtSeatingStyle.setTypeface(tfsemiBold);
		txtHallTitle.setTypeface(tfsemiBold);
		btnShowInterest.setTypeface(tfsemiBold);
		btnGoOnline.setTypeface(tfsemiBold);

	}
	
}
