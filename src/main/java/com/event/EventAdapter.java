/*
 * Turns a list of events into list rows. The constructor loads three OpenSans typefaces from
 * assets once, and every row reuses them. For each position, getView inflates the row layout,
 * keeps its views in an EventViewHolder stored as the row's tag, and sets fonts and the event's
 * five text fields. The two button handlers keep only the row position. At click time they look up
 * the event in EventActivity.events and pass its more-details or show-interest link as the "url"
 * extra.
 */
package com.event;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsato.EventActivity;
import com.ralsato.WebViewActivity;
import com.ralsato.app.R;

import java.util.ArrayList;

/**
 * Binds each RALSATOEvent to a row showing title, location, type, date and time, plus two buttons
 * that open WebViewActivity.
 */
public class EventAdapter extends ArrayAdapter<RALSATOEvent> {

	public static Boolean isScrollingEvent = true;
	
	private View view;
	private Context context;
	private ArrayList<RALSATOEvent> events;
	private int resource;
	private LayoutInflater inflater;
	
	private RALSATOEvent objEvent;
	
	private Typeface tfLight,tfRegular,tfsemiBold;
	
	public EventAdapter(Context context, int resource,ArrayList<RALSATOEvent> events) 
	{
		super(context, resource,events);
		this.context = context;
		this.events = events;
		this.resource = resource;
		inflater = (LayoutInflater)   getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		tfLight = Typeface.createFromAsset(context.getAssets(),"OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(context.getAssets(),"OpenSans-Regular.ttf");
		tfsemiBold = Typeface.createFromAsset(context.getAssets(),"OpenSans-Semibold.ttf");
	}
	
	/**
	 * Used by the last-row check in getView. For example, with 5 events only position 4 satisfies
	 * 4 + 1 == 5.
	 */
	public int getCount() {
		return events.size();
	}
	
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		// The view field is cleared before the null check, so the inflate branch runs on every
		// call and convertView is not consulted.
		this.view = null;
		// objEvent is a shared field overwritten on each call; it is only read later in this same
		// call to fill the text fields.
		objEvent = events.get(position);
		
		EventViewHolder holder = new EventViewHolder();
		
		if(view==null)
		{
			view =inflater.inflate(resource, null);
			
			holder.txtTitle = (TextView) view.findViewById(R.id.txtEventName);
			holder.txtLocation = (TextView) view.findViewById(R.id.txtEventLocation);
			holder.txtDate = (TextView) view.findViewById(R.id.txtEventDate);
			holder.txtTime = (TextView) view.findViewById(R.id.txtEventClock);
			holder.txtEventEType = (TextView) view.findViewById(R.id.txtEventEType);
			
			holder.btnMoreDetails  = (Button) view.findViewById(R.id.btnMoreDetails);
			holder.btnShowInterest = (Button) view.findViewById(R.id.btnShowInterest);
			
			view.setTag(holder);
			
		}
		else
		{
			holder = (EventViewHolder) view.getTag();	
		}
		
		
		// Only the last row gets extra bottom padding, the action button's height in pixels. Rows
		// are inflated fresh, so this padding does not carry over to other rows.
		if (position + 1 == getCount()) 
		{
			holder.eventLayout = (LinearLayout)view.findViewById(R.id.LinLayEvent);
			System.out.println("Position : " + position + "  set layout bottom padding...");
						
			Resources r = context.getResources();
			float pixel = r.getDimension(R.dimen.action_button);
			int padding = (int)pixel;
			holder.eventLayout.setPadding(0, 0, 0, padding);
		}
		
		// Fonts are applied on every bind rather than only at inflation, so the styling does not
		// depend on which branch above ran.
		holder.txtTitle.setTypeface(tfsemiBold);
		holder.txtLocation.setTypeface(tfRegular);
		holder.txtEventEType.setTypeface(tfRegular);
		holder.txtDate.setTypeface(tfsemiBold);
		holder.txtTime.setTypeface(tfRegular);
		
		holder.btnMoreDetails.setTypeface(tfsemiBold);
		holder.btnShowInterest.setTypeface(tfsemiBold);
		
		
		holder.txtTitle.setText(objEvent.getTitle());
		holder.txtLocation.setText(objEvent.getLocation());
		holder.txtEventEType.setText(objEvent.getEType());
		holder.txtDate.setText(objEvent.getDate());
		holder.txtTime.setText(objEvent.getTime());
		
		// position is final and captured by the handler, so a click resolves the event when it
		// happens, not when the row was built.
		holder.btnMoreDetails.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{	
				// MoreDetailsLink and showInterestLink are public fields read directly, because
				// RALSATOEvent has no getters for them.
				System.out.println("My Position : " + position);
				System.out.println("Title : " + EventActivity.events.get(position).getTitle());
				System.out.println("Link : " + EventActivity.events.get(position).showInterestLink);
				Intent i = new Intent(context,WebViewActivity.class);
				i.putExtra("url",EventActivity.events.get(position).MoreDetailsLink);
				context.startActivity(i);
			}
		});
		
		holder.btnShowInterest.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{	
				System.out.println("Position : " + position);
				Intent i = new Intent(context,WebViewActivity.class);
				i.putExtra("url",EventActivity.events.get(position).showInterestLink);
				context.startActivity(i);
			}
		});
		
		return this.view;
	}
	
	static class EventViewHolder
	{
		TextView txtTitle,txtLocation,txtDate,txtTime,txtEventEType;
		Button btnMoreDetails,btnShowInterest;
		LinearLayout eventLayout;
	}
}
