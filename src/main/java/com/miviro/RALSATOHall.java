/*
 * Holds one hall's name, location, capacity, seating, facility, plain and Mem-prefixed rates,
 * image URL and two links, as public fields set by the constructor. It implements Serializable so
 * it can travel as an intent extra, as HallDetailsActivity reads it.
 */
package com.miviro;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class RALSATOHall implements Serializable {

	public String hallName,location,capacity,seatingStyle,facility,twoHour,fourHour,eightHour,extraHour;
	public String MemTwoHour,MemFourHour,MemEightHour,MemExtraHour;

	public Drawable imgHall;
	public String hallImageUrl;

	public String showInterestLink,goOnlineLink;

	/**
	 * Rate parameters run eight-hour, four-hour, two-hour, then extra, both plain and
	 * Mem-prefixed, so callers must pass the longest booking first. Because all of them are
	 * Strings, a wrong order still compiles.
	 */
	public RALSATOHall(String hallName, String location, String capacity,
			String seatingStyle, String facility, String eightHour,
			String fourHour, String twoHour, String extraHour, String
			MemEightHour, String MemFourHour, String MemTwoHour, String MemExtraHour, String imgUrl, String showInterestLink,String goOnlineLink) {

		super();

		this.hallImageUrl = imgUrl;
		
		this.hallName = hallName;
		this.location = location;
		this.capacity = capacity;
		this.seatingStyle = seatingStyle;
		this.facility = facility;
		this.twoHour = twoHour;
		this.fourHour = fourHour;
		this.eightHour = eightHour;
		this.extraHour = extraHour;
		
		this.MemTwoHour = MemTwoHour;
		this.MemFourHour = MemFourHour;
		this.MemEightHour = MemEightHour;
		this.MemExtraHour = MemExtraHour;

		this.showInterestLink = showInterestLink;
		this.goOnlineLink = goOnlineLink;
	}

	/**
	 * The image drawable is optional and separate from hallImageUrl; getImageDrawable returns null
	 * until this has been called.
	 */
	public void setImageDrowable(Drawable d)
	{
		imgHall = d;
	}

	public Drawable getImageDrawable()
	{
		return imgHall;
	}

	public  String  getImageUrl()
	{
		return hallImageUrl;
	}

}
