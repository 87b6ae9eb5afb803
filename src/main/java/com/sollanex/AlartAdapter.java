/*
 * Supplies alert rows. getView inflates a row for the RALSATOAlart at each position and sets its
 * heading and description. When a URL is present it shows the link views with that URL, and
 * tapping the link opens WebViewActivity on it. The last row gets extra bottom padding sized by
 * the action_button dimension. Fonts are loaded once in the constructor and reused by every row.
 */
package com.sollanex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsato.WebViewActivity;
import com.ralsato.app.R;

import java.util.ArrayList;

/**
 * Binds RALSATOAlart items to rows of the given layout resource. That layout must contain
 * txtAlartTitle, txtAlartDescription, txtAlartURL and txtAlartUrlTitle, because getView looks all
 * four up.
 */
public class AlartAdapter extends ArrayAdapter<RALSATOAlart> {

	private Context context;
	private ArrayList<RALSATOAlart> alarts;
	private int resource;
	private LayoutInflater inflater;
	private View view;
	private Typeface tfLight, tfRegular, tfsemiBold;
	public static Boolean isScrollingAlart = true;

	public AlartAdapter(Context context, int resource,
			ArrayList<RALSATOAlart> alarts) {
		super(context, resource, alarts);

		this.context = context;
		this.alarts = alarts;
		this.resource = resource;
		this.inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		tfLight = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Regular.ttf");
		tfsemiBold = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Semibold.ttf");
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Resetting view means every call inflates a new row, so padding or visibility set on
		// earlier rows never carries over.
		view = null;
		final RALSATOAlart objAlart = alarts.get(position);

		AlartViewHolder holder = new AlartViewHolder();
		if (view == null) {
			view = inflater.inflate(resource, null);
			holder.txtTitle = (TextView) view.findViewById(R.id.txtAlartTitle);
			holder.txtDescription = (TextView) view
					.findViewById(R.id.txtAlartDescription);

			holder.txtLink = (TextView) view.findViewById(R.id.txtAlartURL);
			holder.txtLinkTitle = (TextView) view.findViewById(R.id.txtAlartUrlTitle);
			view.setTag(holder);
		} else {
			holder = (AlartViewHolder) view.getTag();
		}
		
		// keep the last item clear of the action buttons
		if (position + 1 == getCount()) {
			// With 5 alerts getCount() is 5, so only position 4 passes the test; LinLayAlert must
			// exist in the row layout.
			holder.alertLayout = (LinearLayout) this.view
					.findViewById(R.id.LinLayAlert);
			// getDimension returns pixels, which is what setPadding takes.
			int pix = (int) context.getResources().getDimension(
					R.dimen.action_button);
			holder.alertLayout.setPadding(0, 0, 0, pix);
		}
		
		
		holder.txtTitle.setTypeface(tfsemiBold);
		holder.txtDescription.setTypeface(tfRegular);
		holder.txtLinkTitle.setTypeface(tfsemiBold);
		holder.txtLink.setTypeface(tfsemiBold);
		holder.txtTitle.setText(objAlart.getHeading());
		holder.txtDescription.setText(objAlart.getDescription());
		// The link views are made visible only for a non-null URL; otherwise they keep whatever
		// visibility the layout gives them.
		if(objAlart.getURL()!=null){

			holder.txtLink.setVisibility(view.VISIBLE);
			holder.txtLinkTitle.setVisibility(view.VISIBLE);
			holder.txtLink.setText(objAlart.getURL());
		}

		// The listener is attached whatever the URL and reads getURL() from the captured alert at
		// tap time; context must be an Activity to start it.
		holder.txtLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,WebViewActivity.class);
				i.putExtra("url", objAlart.getURL());
				context.startActivity(i);
			}
		});
		return view;
	}

	/**
	 * alertLayout is filled only for the last row.
	 */
	static class AlartViewHolder {
		TextView txtTitle;
		TextView txtDescription;
		LinearLayout alertLayout;
		TextView txtLink;
		TextView txtLinkTitle ;
	}
}
