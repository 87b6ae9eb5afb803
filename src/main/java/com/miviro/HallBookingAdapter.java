/*
 * Turns a list of halls into rows for a ListView: getView inflates or reuses a row, binds its
 * text, fonts and image, and attaches a click handler that starts HallDetailsActivity. A holder
 * object kept in the row's tag carries the child views across reuse, so findViewById runs only
 * once per inflated row. The adapter reads the list it was given directly, so getCount and getView
 * see any later change to that list.
 */
package com.miviro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsato.app.R;

import java.util.ArrayList;

/**
 * Binds each RALSATOHall to a list row. Tapping a row opens HallDetailsActivity with the row's
 * hall and position.
 */
public class HallBookingAdapter extends ArrayAdapter<RALSATOHall> {

	public static Boolean isScrollingHalls = true;
	
	private View view;
	private Context context;
	private ArrayList<RALSATOHall> halls;
	private int resource;
	private LayoutInflater inflater;

	private RALSATOHall objHall;
	
	private Typeface tfLight,tfRegular,tfsemiBold;
	
	public HallBookingAdapter(Context context, int resource,ArrayList<RALSATOHall> halls) {
		super(context, resource,halls);
		this.context = context;
		this.halls = halls;
		this.resource = resource;
		// The inflater comes from the adapter's own context and is used only when no row is
		// offered for reuse.
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The three fonts are loaded from assets once per adapter rather than once per row.
		tfLight = Typeface.createFromAsset(context.getAssets(),"OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(context.getAssets(),"OpenSans-Regular.ttf");
		tfsemiBold = Typeface.createFromAsset(context.getAssets(),"OpenSans-Semibold.ttf");

	}

	public int getCount() {
		return halls.size();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is reused when given. Its holder then comes from the tag set at inflation.
		view = convertView;
		objHall = halls.get(position);
		// A fresh holder is made on each call, but it is replaced by the stored one when a row is
		// reused.
		HallBookingHolder holder = new HallBookingHolder();
		
		if (convertView == null) {
			view = inflater.inflate(resource, null);

			holder.txtTitle = (TextView)view.findViewById(R.id.txtListHallTitle);
			holder.txtLocation = (TextView)view.findViewById(R.id.txtListHallLocation);
			holder.txtCapacity = (TextView)view.findViewById(R.id.txtListHallCapacity);
			holder.txtCapacityTitle = (TextView)view.findViewById(R.id.txtListHallCapacityHeadding);

			holder.imgHall = (ImageView)view.findViewById(R.id.imgListHall);
			
			view.setTag(holder);
		}
		else
		{
			holder = (HallBookingHolder)convertView.getTag();
		}

		// Fonts are set on every bind, for new and reused rows alike.
		holder.txtTitle.setTypeface(tfsemiBold);
		holder.txtLocation.setTypeface(tfRegular);
		holder.txtCapacity.setTypeface(tfsemiBold);
		holder.txtCapacityTitle.setTypeface(tfRegular);

		
		holder.txtTitle.setText(objHall.hallName);
		holder.txtLocation.setText(objHall.location);
		// capacity is a String. An int passed to setText would be treated as a resource id.
		holder.txtCapacity.setText(objHall.capacity);

		
		String imgurl = objHall.getImageUrl();
		// Glide loads the hall's URL into this row's ImageView. A recycled row's ImageView
		// receives the new URL.
		Glide.with(context).load(imgurl).fitCenter().into(holder.imgHall);


		// The hall itself is passed on with its position, so HallDetailsActivity can show it even
		// in a new process, where HallListActivity.hallBookingsLoactionSortArray is null.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent(context, HallDetailsActivity.class);
				intent.putExtra("position", position);
				// The hall is looked up when the row is tapped, using the position captured for
				// this bind; a reused row gets a new listener with its new position.
				intent.putExtra("hall", halls.get(position));
				context.startActivity(intent);
				
			}
		});
		
		return view;
	}

	/**
	 * Caches a row's child views; one instance lives in the tag of each inflated row.
	 */
	static class HallBookingHolder
	{
		public LinearLayout hallBookingLayout;
		public ImageView imgHall;
		public TextView txtTitle,txtLocation,txtCapacityTitle,txtCapacity;
	}
}
