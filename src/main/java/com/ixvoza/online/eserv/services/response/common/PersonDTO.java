/*
 * Holds one person's identity and contact details: name parts, date of birth, phone, fax and
 * email, birth town, language, residence, work data and death details. Text fields are kept
 * exactly as given. The two Date fields, dob and deathDate, are copied in each setter and getter,
 * so the stored instant cannot be altered through an outside reference. fullName is a separate
 * field and is not derived from the title or the first, middle and last names.
 */
package com.ixvoza.online.eserv.services.response.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 *         Common Atomic Service : Person.
 */
public class PersonDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Title.
	 */
	private String title;

	public final void setTitle(final String aTitle) {
		this.title = aTitle;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * First Name.
	 */
	private String firstName;

	public final void setFirstName(final String aFirstName) {
		this.firstName = aFirstName;
	}

	public final String getFirstName() {
		return firstName;
	}

	/**
	 * Middle Name.
	 */
	private String middleName;

	public final void setMiddleName(final String aMiddleName) {
		this.middleName = aMiddleName;
	}

	public final String getMiddleName() {
		return middleName;
	}

	/**
	 * Last Name.
	 */
	private String lastName;

	public final void setLastName(final String aLastName) {
		this.lastName = aLastName;
	}

	public final String getLastName() {
		return lastName;
	}

	/**
	 * Full Name.
	 */
	private String fullName;

	/**
	 * Does not combine or update firstName, middleName or lastName; keeping them consistent is up
	 * to the caller.
	 */
	public final void setFullName(final String aFullName) {
		this.fullName = aFullName;
	}

	public final String getFullName() {
		return fullName;
	}

	/**
	 * Nick Name.
	 */
	private String nickName;

	public final void setNickName(final String aNickName) {
		this.nickName = aNickName;
	}

	public final String getNickName() {
		return nickName;
	}

	/**
	 * Dob.
	 */
	private Date dob;

	public final void setDob(final Date dob) {
		// The parameter shadows the field, which is why this.dob appears on the left; a null
		// argument clears the field instead of throwing.
		this.dob = dob == null ? null : new Date(dob.getTime());
	}

	public final Date getDob() {
		// Returns a new Date on each call, so callers can change the result freely; for example,
		// getDob().setTime(0) leaves the stored date unchanged.
		return dob == null ? null : new Date(dob.getTime());
	}

	/**
	 * Tel Contact.
	 */
	private String telContact;

	/**
	 * Phone numbers are strings, which keeps the leading zeros and plus signs that a numeric type
	 * would drop.
	 */
	public final void setTelContact(final String aTelContact) {
		this.telContact = aTelContact;
	}

	public final String getTelContact() {
		return telContact;
	}

	/**
	 * Tel Work.
	 */
	private String telWork;

	public final void setTelWork(final String aTelWork) {
		this.telWork = aTelWork;
	}

	public final String getTelWork() {
		return telWork;
	}

	/**
	 * Fax.
	 */
	private String fax;

	public final void setFax(final String aFax) {
		this.fax = aFax;
	}

	public final String getFax() {
		return fax;
	}

	/**
	 * Email.
	 */
	private String email;

	public final void setEmail(final String aEmail) {
		this.email = aEmail;
	}

	public final String getEmail() {
		return email;
	}

	/**
	 * Static, so it can be called without an instance; it simply reports the serialVersionUID
	 * constant, 1.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/**
	 * Birth Town.
	 */
	private String birthTown;

	public final void setBirthTown(final String aBirthTown) {
		birthTown = aBirthTown;
	}

	public final String getBirthTown() {
		return birthTown;
	}
	
	/**
	 * Language.
	 */
	private String language;

	public final void setLanguage(final String aLanguage) {
		language = aLanguage;
	}

	public final String getLanguage() {
		return language;
	}
	
	/**
	 * Country of Residence.
	 */
	private String countryOfResidence;

	public final void setCountryOfResidence(final String aCountryOfResidence) {
		countryOfResidence = aCountryOfResidence;
	}
	public final String getCountryOfResidence() {
		return countryOfResidence;
	}
	
	/**
	 * Occupation.
	 */
	private String occupation;

	public final void setOccupation(final String aOccupation) {
		occupation = aOccupation;
	}
	public final String getOccupation() {
		return occupation;
	}
	
	/**
	 * Employment Status.
	 */
	private String employmentStatus;
	
	public final void setEmploymentStatus(final String aEmploymentStatus) {
		employmentStatus = aEmploymentStatus;
	}
	
	public final String getEmploymentStatus() {
		return employmentStatus;
	}
	
	/**
	 * Job Title.
	 */
	private String jobTitle;
	
	public final void setJobTitle(final String aJobTitle) {
		jobTitle = aJobTitle;
	}
	
	public final String getJobTitle() {
		return jobTitle;
	}
	
	/**
	 * Death indicator.
	 */
	private String deathInd;

	/**
	 * deathInd is a free string kept apart from deathDate. Nothing here links the two, so a date
	 * may be set without the indicator, or the reverse.
	 */
	public final void setDeathInd(final String aDeathInd) {
		deathInd = aDeathInd;
	}

	public final String getDeathInd() {
		return deathInd;
	}

	/**
	 * Death Date.
	 */
	private Date deathDate;
	
	public final void setDeathDate(final Date deathDate) {
		// Follows the same copy-on-set rule as setDob, with the parameter again shadowing the
		// field.
		this.deathDate = deathDate == null ? null : new Date(deathDate.getTime());
	}

	public final Date getDeathDate() {
		// Copies on read, matching getDob.
		return deathDate == null ? null : new Date(deathDate.getTime());
	}

}
