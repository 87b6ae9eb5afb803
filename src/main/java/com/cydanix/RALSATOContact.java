/*
 * Plain holder for one contact's fields, all public and null until set.
 */
package com.cydanix;

public class RALSATOContact {

	public String office = null, name = null, address = null,
			ContactNo = null, fax = null, email = null, website = null;

	public RALSATOContact() {

	}

	/**
	 * Parameters run fax, website, email in that order, and telliphone is stored in ContactNo.
	 */
	public RALSATOContact(String office, String name, String address,
			String telliphone, String fax, String website, String email) {

		this.office = office;
		this.name = name;
		this.address = address;
		this.ContactNo = telliphone;
		this.fax = fax;
		this.email = email;
		this.website = website;
	}

}
