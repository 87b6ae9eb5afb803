/*
 * ArrayAdapter writes each bullet string into the row layout's txtBulletPoint TextView, so the
 * row's root need not be a TextView.
 */
package com.jaltaTra;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.ralsato.app.R;

/**
 * Rows of a bullet list: each bullet's text goes in the row's txtBulletPoint.
 */
public class BulletAdapter extends ArrayAdapter<String> {

	public BulletAdapter(Context context, int resource, String[] bullets) {
		super(context, resource, R.id.txtBulletPoint, bullets);
	}
}
