package com.ixvoza.online.eserv.managedbeans.session;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This POJO expected to be used for containing UserProfile information.
 */
public class UserProfileBean implements Serializable {
	private static final long serialVersionUID = 1L;

	// Customer Status
	private int userStatus;
	/**
	 * The status is a plain int. Nothing limits userStatus to these values, so an unknown code
	 * passes through unchanged.
	 */
	public static final int STATUS_ACTIVE = 1;
	public static final int STATUS_NEW = 2;
	public static final int STATUS_PROSPECT = 3;
	public static final int STATUS_TERMINATED = 4;

	// Customer type
	private int customerType;
	/**
	 * The same holds for customerType: any int is accepted, not just TYPE_BUSINESS or
	 * TYPE_CONSUMER.
	 */
	public static final int TYPE_BUSINESS = 1;
	public static final int TYPE_CONSUMER = 2;

	// ----------- Customer Details
	private String accountName;

	private boolean anonymous;

	private String contactEmail;

	private String contactPhone;

	// ---------- Customer specific information
	private String firstName;

	private String fullName;

	private String gender;

	private String surname;

	private String title;

	// ---------- Customer Account level information

	private AddressBean addressBean;

	/**
	 * Calendar is mutable, and getDob and setDob share the same instance. A caller who changes the
	 * returned Calendar changes this profile's date of birth.
	 */
	private Calendar dob; // DOB

	/**
	 * This is held apart from BillingProfileBean's customerPartyId, and nothing keeps the two
	 * equal.
	 */
	private String customerPartyId; // Root Party Account Id

	// ------------- Security attributes
	private String pin;

	private String memorableWord;

	private String memorableWordHint;

	/**
	 * The spelling is part of the bean property name, ageVerfied, through isAgeVerfied and
	 * setAgeVerfied. Renaming the field and its accessors renames the property for anything that
	 * binds to it by name.
	 */
	private boolean ageVerfied;

	/**
	 * User profile constructor
	 * 
	 * @param acctName
	 * @param annymous
	 * @param email
	 * @param phone
	 * @param custmerType
	 * @param frstName
	 * @param fulName
	 * @param gnder
	 * @param titl
	 * @param usrStatus
	 * @param surName
	 * @param addrBean
	 * @param dateOfbirth
	 * @param custPartyId
	 * @param pinn
	 * @param memoWord
	 * @param memoHint
	 * @param agVerfied
	 */
	public UserProfileBean(String acctName, boolean annymous, String email, String phone, int custmerType,
			String frstName, String fulName, String gnder, String titl, int usrStatus, String surName,
			AddressBean addrBean, Calendar dateOfbirth, String custPartyId, String pinn, String memoWord,
			String memoHint, boolean agVerfied) {
		// ------------- Customer Account level information
		this.userStatus = usrStatus;
		// Every argument is stored as given, with no check against the STATUS_ or TYPE_ constants.
		// The parameters bind by position: custmerType sits between phone and frstName, and
		// usrStatus between titl and surName. Many neighbouring parameters are Strings, so a
		// swapped pair still compiles.
		this.customerType = custmerType;
		this.accountName = acctName;
		this.anonymous = annymous;
		this.contactEmail = email;
		this.contactPhone = phone;
		this.surname = surName;
		this.firstName = frstName;
		this.fullName = fulName;
		this.gender = gnder;
		this.title = titl;

		this.addressBean = addrBean;
		this.dob = dateOfbirth;
		this.customerPartyId = custPartyId;

		this.pin = pinn;
		this.memorableWord = memoWord;
		this.memorableWordHint = memoHint;

		this.ageVerfied = agVerfied;
	}

	/**
	 * @return the accountName
	 */
	public final String getAccountName() {
		return accountName;
	}

	/**
	 * This is a boolean property, so the getter uses the is prefix, which gives the bean property
	 * name anonymous.
	 */
	public final boolean isAnonymous() {
		return anonymous;
	}

	public final String getContactEmail() {
		return contactEmail;
	}

	public final String getContactPhone() {
		return contactPhone;
	}

	/**
	 * @return the customerType
	 */
	public final int getCustomerType() {
		return customerType;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final String getFullName() {
		return fullName;
	}

	public final String getGender() {
		return gender;
	}

	public final String getSurname() {
		return surname;
	}

	public final String getTitle() {
		return title;
	}

	public final int getUserStatus() {
		return userStatus;
	}

	public final AddressBean getAddressBean() {
		return addressBean;
	}

	/**
	 * This returns the stored Calendar itself, not a copy.
	 */
	public final Calendar getDob() {
		return dob;
	}

	/**
	 * Get the partyId against which the logged in customer is represented
	 * 
	 * @return partyId
	 */
	public final String getCustomerPartyId() {
		return customerPartyId;
	}

	/**
	 * @param pin
	 *            the pin to set
	 */
	public final void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * @return the pin
	 */
	public final String getPin() {
		return pin;
	}

	/**
	 * @param memorableWord
	 *            the memorableWord to set
	 */
	public final void setMemorableWord(String memorableWord) {
		this.memorableWord = memorableWord;
	}

	/**
	 * @return the memorableWord
	 */
	public final String getMemorableWord() {
		return memorableWord;
	}

	/**
	 * @param memorableWordHint
	 *            the memorableWordHint to set
	 */
	public final void setMemorableWordHint(String memorableWordHint) {
		this.memorableWordHint = memorableWordHint;
	}

	/**
	 * @return the memorableWordHint
	 */
	public final String getMemorableWordHint() {
		return memorableWordHint;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @param surname
	 *            the surname to set
	 */
	public final void setSurname(String surname) {
		this.surname = surname;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @param dob
	 *            the dob to set
	 */
	public final void setDob(Calendar dob) {
		this.dob = dob;
	}

	/**
	 * @param contactPhone
	 *            the contactPhone to set
	 */
	public final void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	/**
	 * @param ageVerfied
	 *            the ageVerfied to set
	 */
	public final void setAgeVerfied(boolean ageVerfied) {
		this.ageVerfied = ageVerfied;
	}

	/**
	 * @return the ageVerfied
	 */
	public final boolean isAgeVerfied() {
		return ageVerfied;
	}

	/**
	 * @param contactEmail
	 *            the contactEmail to set
	 */
	public final void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	/**
	 * @param accountName
	 *            the accountName to set
	 */
	public final void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * @param anonymous
	 *            the anonymous to set
	 */
	public final void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}

	/**
	 * @param customerType
	 *            the customerType to set
	 */
	public final void setCustomerType(int customerType) {
		this.customerType = customerType;
	}

	/**
	 * @param fullName
	 *            the fullName to set
	 */
	public final void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public final void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * @param userStatus
	 *            the userStatus to set
	 */
	public final void setUserStatus(int userStatus) {
		this.userStatus = userStatus;
	}

	/**
	 * @param addressBean
	 *            the addressBean to set
	 */
	public final void setAddressBean(AddressBean addressBean) {
		this.addressBean = addressBean;
	}

	/**
	 * @param customerPartyId
	 *            the customerPartyId to set
	 */
	public final void setCustomerPartyId(String customerPartyId) {
		this.customerPartyId = customerPartyId;
	}

}
