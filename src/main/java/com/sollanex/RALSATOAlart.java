/*
 * Holds an alert's heading, description and URL; the URL may be null, which AlartAdapter reads as
 * no link.
 */
package com.sollanex;

public class RALSATOAlart {
	
	String heading;
	String description;
	String alartUrl;
	
	public RALSATOAlart(String head,String des,String url){
		
		this.heading = head;
		this.description = des;
		this.alartUrl = url;
	}
	
	public String getHeading(){
		
		return heading;
	}
	
	public String getDescription(){
		return description;
	}
	public String getURL(){
		return alartUrl;
	}
	 
	
}
