/*
 * Stand-in for the integration bus data class Person: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class Person {

	private String birthTown;

	public String getBirthTown() {
		return birthTown;
	}

	private String countryOfResidence;

	public String getCountryOfResidence() {
		return countryOfResidence;
	}

	private DeathDate deathDate;

	public DeathDate getDeathDate() {
		return deathDate;
	}

	private String deathInd;

	public String getDeathInd() {
		return deathInd;
	}

	private Dob dob;

	public Dob getDob() {
		return dob;
	}

	private String email;

	public String getEmail() {
		return email;
	}

	private String employmentStatus;

	public String getEmploymentStatus() {
		return employmentStatus;
	}

	private String fax;

	public String getFax() {
		return fax;
	}

	private String firstName;

	public String getFirstName() {
		return firstName;
	}

	private String fullName;

	public String getFullName() {
		return fullName;
	}

	private String jobTitle;

	public String getJobTitle() {
		return jobTitle;
	}

	private String lastName;

	public String getLastName() {
		return lastName;
	}

	private String middleName;

	public String getMiddleName() {
		return middleName;
	}

	private String nickName;

	public String getNickName() {
		return nickName;
	}

	private String occupation;

	public String getOccupation() {
		return occupation;
	}

	private String telContact;

	public String getTelContact() {
		return telContact;
	}

	private String telWork;

	public String getTelWork() {
		return telWork;
	}

	private String title;

	public String getTitle() {
		return title;
	}
}
