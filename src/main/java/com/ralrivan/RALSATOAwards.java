/*
 * Holds one award's name, details text, image URL and enroll URL, and is Serializable so it can
 * travel as an intent extra.
 */
package com.ralrivan;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class RALSATOAwards implements Serializable {

	public String Name;
	public String details;
	/**
	 * Drawable is not Serializable, so this must be null whenever the award is serialized, as when
	 * it is put in an intent; the constructor leaves it null.
	 */
	public Drawable imageDrawable;
	public String enrollUrl;
	public String imgURL;
	/**
	 * Arguments go in the order name, details, image URL, enroll URL.
	 */
	public RALSATOAwards(String Name, String details, String imgURL,
			String enrollUrl) {
		this.Name = Name;
		this.details = details;
		this.imgURL = imgURL;
		this.enrollUrl = enrollUrl;
	}

	public String getName() {
		return Name;
	}

	public String getDetails() {
		return details;
	}

	public Drawable getImageDrawable() {
		return imageDrawable;
	}
	public String getImageUrl() {
		return imgURL;
	}

	public void setImageDrawable(Drawable imageDrawable) {
		this.imageDrawable = imageDrawable;
	}

	public String getEnrollUrlLink() {
		return enrollUrl;
	}
}
