/*
 * Supplies the rows of a contact list. ArrayAdapter calls getView for each position; it inflates a
 * row and copies name, address, phone and email from the RALSATOContact at that position into the
 * row's text views. It sets OpenSans faces, loaded once in the constructor, on those views, and
 * wires the row's button to launch WebViewActivity. The contacts list passed in is the backing
 * data and sets the row count.
 */
package com.cydanix;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralsato.WebViewActivity;
import com.ralsato.app.R;
import com.util.XmlFileUrl;

import java.util.ArrayList;

/**
 * Binds RALSATOContact items to rows. Every row's details button opens the same XmlFileUrl.RALSATOUrl
 * page.
 */
public class ContactAdapter extends ArrayAdapter<RALSATOContact> {

	private Context context;
	private ArrayList<RALSATOContact> contacts;
	private int resource;
	private LayoutInflater inflater;
	private View view;
	private Typeface tfLight, tfRegular, tfsemiBold;
	public static Boolean isScrollingContact = true;

	public ContactAdapter(Context context, int resource,
			ArrayList<RALSATOContact> contacts) {
		super(context, resource, contacts);

		this.context = context;
		this.contacts = contacts;
		this.resource = resource;
		this.inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Fonts are read from assets once per adapter and shared by every row; each named file
		// must exist under the app's assets.
		tfLight = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Light.ttf");
		tfRegular = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Regular.ttf");
		tfsemiBold = Typeface.createFromAsset(context.getAssets(),
				"OpenSans-Semibold.ttf");
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Clearing view on each call means the inflate branch below always runs, so every row is a
		// fresh inflation and convertView is not reused.
		view = null;

		final RALSATOContact objContact = contacts.get(position);

		ContactViewHolder holder = new ContactViewHolder();
		if (view == null) {
			view = inflater.inflate(resource, null);
			holder.txtTitle = (TextView) view
					.findViewById(R.id.txtListContactTitle);
			holder.txtAddress = (TextView) view
					.findViewById(R.id.txtListContactAddress);
			holder.txtContactNo = (TextView) view
					.findViewById(R.id.txtListContactNo);
			holder.txtEmail = (TextView) view
					.findViewById(R.id.txtListContactEmail);
			holder.btnContactDetails = (Button) view
					.findViewById(R.id.btnContactDetails);
			view.setTag(holder);
		} else {
			holder = (ContactViewHolder) view.getTag();
		}

		// Newlines are dropped first, then each pair of spaces, so "12 Main\n  Rd" becomes "12
		// Main  Rd" and then "12 MainRd"; address must be non-null here.
		String addr = objContact.address.replace("\n", "").replace("  ", "");
		holder.txtTitle.setText(objContact.name);
		holder.txtAddress.setText(addr);
		// ContactNo is the only field with a null fallback; a null email would throw at its
		// replace call below.
		if (objContact.ContactNo != null)
			holder.txtContactNo.setText(objContact.ContactNo);
		else
			holder.txtContactNo.setText(R.string.ContactNotAvailable);

		// Comma-separated addresses go one per line, so "a,b" shows as two lines.
		String email = objContact.email.replace(",", "\n");
		holder.txtEmail.setText(email);
		holder.txtTitle.setTypeface(tfRegular);
		holder.txtAddress.setTypeface(tfRegular);
		holder.txtContactNo.setTypeface(tfRegular);
		holder.txtEmail.setTypeface(tfRegular);
		holder.btnContactDetails.setTypeface(tfsemiBold);
		
		holder.btnContactDetails
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// context must be an Activity, since startActivity from a non-activity
						// context without FLAG_ACTIVITY_NEW_TASK throws.
						Intent i = new Intent(context, WebViewActivity.class);
						i.putExtra("url", XmlFileUrl.RALSATOUrl);
						context.startActivity(i);
					}
				});

		return view;
	}

	@Override
	public int getCount() {
		// The count follows the live contacts list, so changes to it show after
		// notifyDataSetChanged.
		return contacts.size();
	}

	/**
	 * Holds the looked-up child views of one row and is stored as that row's tag.
	 */
	static class ContactViewHolder {
		TextView txtTitle;
		TextView txtAddress;
		TextView txtContactNo;
		TextView txtEmail;
		Button btnContactDetails;
	}

}
