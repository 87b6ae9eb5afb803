package com.util;

/**
 * Shared endpoints, all plain http. The fields are not final, so any class can reassign them at
 * runtime and every reader sees the change.
 */
public class XmlFileUrl {

	
	public static String EventUrl = "http://www.chamber.example/content/events.xml";
	public static String AlartUrl = "http://www.chamber.example/content/alerts.xml";
	public static String AwardUrl = "http://www.chamber.example/content/awards.xml";
	public static String MiviRoUrl = "http://www.chamber.example/content/halls.xml";
	public static String ContactUrl = "http://www.chamber.example/content/contactus.xml";
	public static String RALSATOUrl = "http://chamber.example/";
	public static String MiviRoOnlineLink = "http://www.chamber.example/hall-booking/Trade-Tower/3.aspx";
							
	public static String ProfileUpdate = "http://www.chamber.example/Membership.aspx";

	/**
	 * Same address as ProfileUpdate; changing one does not change the other.
	 */
	public static String MembershipRenewalOnlinePayment = "http://www.chamber.example/Membership.aspx";

	public static String EventRegistration = "http://www.chamber.example/event.aspx";

	/**
	 * Same address as MiviRoOnlineLink.
	 */
	public static String OnlineMiviRo = "http://www.chamber.example/hall-booking/Trade-Tower/3.aspx";
	

	public static String ContactPostEnquiry = "http://www.chamber.example/app/show-interest.aspx";

	
	public static String MemberHowToApply = "http://www.chamber.example/member-registration.aspx";
	
	public static String MemberDownloadAppForm = "http://www.chamber.example/APPLICATION-FORM-ASSOCIATESHIP.pdf";
	
	/**
	 * Same path as ContactPostEnquiry, but on the host without "www".
	 */
	public static String MemberContactShowInterestLink = "http://chamber.example/app/show-interest.aspx";
	
	
	
	
	public static String ShareURL = "http://www.chamber.example/app.aspx";
}
