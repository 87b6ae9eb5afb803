/*
 * Holds the chamber site's XML feed, page and PDF addresses as static strings, readable by name
 * without creating an instance.
 */
package com.util;

/**
 * Shared endpoints, all https. The fields are not final, so any class can reassign them at
 * runtime and every reader sees the change.
 */
public class XmlFileUrl {

	
	/**
	 * The five .xml fields share the /content/ path; the rest point at pages, a PDF and the site
	 * root.
	 */
	public static String EventUrl = "https://www.chamber.example/content/events.xml";
	public static String AlartUrl = "https://www.chamber.example/content/alerts.xml";
	public static String AwardUrl = "https://www.chamber.example/content/awards.xml";
	public static String HallBookingUrl = "https://www.chamber.example/content/halls.xml";
	public static String ContactUrl = "https://www.chamber.example/content/contactus.xml";
	/**
	 * Site root on the host without www; the other fields hold full addresses, so reassigning this
	 * one leaves them unchanged.
	 */
	public static String RALSATOUrl = "https://chamber.example/";
	public static String HallBookingOnlineLink = "https://www.chamber.example/hall-booking/Trade-Tower/3.aspx";
							
	public static String ProfileUpdate = "https://www.chamber.example/Membership.aspx";

	/**
	 * Same address as ProfileUpdate; each must be edited separately.
	 */
	public static String MembershipRenewalOnlinePayment = "https://www.chamber.example/Membership.aspx";

	public static String EventRegistration = "https://www.chamber.example/event.aspx";

	/**
	 * Duplicates HallBookingOnlineLink, so moving the booking page means changing both.
	 */
	public static String OnlineHallBooking = "https://www.chamber.example/hall-booking/Trade-Tower/3.aspx";
	

	public static String ContactPostEnquiry = "https://www.chamber.example/app/show-interest.aspx";

	
	public static String MemberHowToApply = "https://www.chamber.example/member-registration.aspx";
	
	public static String MemberDownloadAppForm = "https://www.chamber.example/APPLICATION-FORM-ASSOCIATESHIP.pdf";
	
	public static String MemberContactShowInterestLink = "https://chamber.example/app/show-interest.aspx";
	
	
	
	
	public static String ShareURL = "https://www.chamber.example/app.aspx";
}
