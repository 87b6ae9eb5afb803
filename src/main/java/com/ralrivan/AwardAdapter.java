/*
 * Feeds award rows to a list. getView inflates a row for the RALSATOAwards at each position, shows
 * its name, and loads its image from getImageUrl with Glide, scaled by fitCenter. It sets semibold
 * faces on the title and both buttons. The read-more button opens AwardMoreDetailsActivity with
 * the award and its position as extras; the enroll button opens WebViewActivity on that award's
 * enroll link. Fonts are loaded once in the constructor and shared by all rows.
 */
package com.ralrivan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsato.WebViewActivity;
import com.ralsato.app.R;

import java.util.ArrayList;

/**
 * Binds RALSATOAwards items to rows. The layout must provide txtAwardListTitle, imgListAward,
 * btnAwardReadMore and btnAwardEnroll.
 */
public class AwardAdapter extends ArrayAdapter<RALSATOAwards> {
	private Context context;
	private ArrayList<RALSATOAwards> awards;
	private int resource;
	private LayoutInflater inflater;
	private View view;
	private Typeface tfLight,tfRegular,tfsemiBold;
	public  static Boolean isScrollingAward = true;
	
	public AwardAdapter(Context context, int resource, ArrayList<RALSATOAwards> awards) {
		super(context, resource, awards);
		this.context = context;
		this.awards = awards;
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
	
	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// view is reset on each call, so the inflate branch always runs and each row is built
		// anew; the holder is only attached as the tag.
		view = null;
		AwardViewHolder holder = new AwardViewHolder();
		
		// position must lie in 0 to awards.size()-1; the element is final so the click listeners
		// below can capture it.
		final RALSATOAwards objAward = awards.get(position);

		if (view == null) {
			this.view = this.inflater.inflate(this.resource, null);
			holder.txtTitle = (TextView) this.view
					.findViewById(R.id.txtAwardListTitle);
			holder.imgAward = (ImageView) this.view
					.findViewById(R.id.imgListAward);
			holder.btnMoreDetails = (Button) this.view
					.findViewById(R.id.btnAwardReadMore);
			holder.btnEnroll = (Button) this.view
					.findViewById(R.id.btnAwardEnroll);
			this.view.setTag(holder);
		} else {
			holder = (AwardViewHolder) this.view.getTag();
		}
		holder.txtTitle.setText(objAward.getName());
		String imgurl= objAward.getImageUrl(); 
		// Glide fetches and decodes the image off the main thread and sets it when ready, with the
		// request bound to context's lifecycle.
		Glide.with(context).load(imgurl).fitCenter().into(holder.imgAward);
		holder.txtTitle.setTypeface(tfsemiBold);
		holder.btnMoreDetails.setTypeface(tfsemiBold);
		holder.btnEnroll.setTypeface(tfsemiBold);
	
		// The award itself is passed on with its position, so AwardMoreDetailsActivity can show
		// it even in a new process, where AwardsActivity.awards is null.
		holder.btnMoreDetails
				.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,
								AwardMoreDetailsActivity.class);
						intent.putExtra("position", position);
						// The Serializable overload is used, since RALSATOAwards implements
						// Serializable; the detail screen reads it back with
						// getSerializable("award").
						intent.putExtra("award", objAward);
						context.startActivity(intent);
					}
				});
		
		holder.btnEnroll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				System.out.println("Position : "+position+"Enroll");
				Intent i = new Intent(context,WebViewActivity.class);
				// Unlike the contact rows, the URL comes from the award at this position, so each
				// enroll button can open a different page.
				i.putExtra("url", objAward.getEnrollUrlLink());
				context.startActivity(i);
			}
		});
		
		return this.view;
	}

	/**
	 * Caches the four child views of an award row.
	 */
	static class AwardViewHolder {
		TextView txtTitle;
		ImageView imgAward;
		Button btnMoreDetails, btnEnroll;
	}

}
