/*
 * Holds one event's title, location, type, date and time behind getters, plus two public links
 * that EventAdapter's button handlers read directly.
 */
package com.event;

public class RALSATOEvent {

	/**
	 * These fields are package-private, so code outside com.event can reach them only through the
	 * getters.
	 */
	String title,location,EType,date,time;
	
	public String showInterestLink,MoreDetailsLink;
	
	/**
	 * The no-argument form leaves every field null until the fields are assigned directly.
	 */
	public RALSATOEvent()
	{
		title = null;
		location = null;
		EType = null;
		date = null;
		time = null;
		
		showInterestLink = null;
		MoreDetailsLink = null;
	}
	
	public RALSATOEvent(String title, String location, String eType, String date, String time,String showInterestLink,String MoreDetailsLink) {
		super();
		this.title = title;
		this.location = location;
		EType = eType;
		this.date = date;
		this.time = time;
		
		this.showInterestLink = showInterestLink;
		this.MoreDetailsLink = MoreDetailsLink;
	}

	public String getTitle() {
		return title;
	}
	public String getLocation() {
		return location;
	}
	public String getEType() {
		return EType;
	}
	public String getDate() {
		return date;
	}
	public String getTime() {
		return time;
	}
}
