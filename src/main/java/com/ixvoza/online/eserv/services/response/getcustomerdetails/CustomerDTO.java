package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.util.List;

/**
 * Customer details with cards, banks, friends and recurring payments.
 */
public class CustomerDTO implements Serializable{
	
	/**
	 * Serializing this object also serializes every list and element it holds. All of them must be
	 * serializable, or writing fails with NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * statusCode and maxFriends are int and read 0 until set, so a real 0 cannot be told apart
	 * from "not set".
	 */
	private int statusCode;
	private String userID;
	private String salutation;
	private String firstName;
	private String lastName;
	private String addr1;
	private String addr2;
	private String town;
	private String county;
	private String postCode;
	/**
	 * dateOfBirth is a String, so no date check or parsing is done here. Callers must agree on its
	 * format.
	 */
	private String dateOfBirth;
	private String email;
	private String msisdn;
	private String accountType;
	private String homeTel;
	
	/**
	 * maxFriends is only stored. Nothing here limits the size of friends to it.
	 */
	private int maxFriends;
	
	/**
	 * The lists are stored and returned as the same instances, not copies. A caller that changes a
	 * list it passed in or got back changes this object. Any list may be null.
	 */
	private List<CardDTO> cards;
	private List<BankDTO> banks;
	private List<FriendDTO> friends;
	private List<RecurringPaymentDTO> recurringPayment;
	
	
	public final void setUserID(String userID) {
		this.userID = userID;
	}
	public final String getUserID() {
		return userID;
	}
	
	public final void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public final int getStatusCode() {
		return statusCode;
	}
	
	
	public final void setSalutation(String salutation) {
		this.salutation = salutation;
	}
	public final String getSalutation() {
		return salutation;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the firstName
	 */
	public final String getFirstName() {
		return firstName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the lastName
	 */
	public final String getLastName() {
		return lastName;
	}

	/**
	 * @param addr1 the addr1 to set
	 */
	public final void setAddr1(String addr1) {
		this.addr1 = addr1;
	}

	/**
	 * @return the addr1
	 */
	public final String getAddr1() {
		return addr1;
	}

	/**
	 * @param addr2 the addr2 to set
	 */
	public final void setAddr2(String addr2) {
		this.addr2 = addr2;
	}

	/**
	 * @return the addr2
	 */
	public final String getAddr2() {
		return addr2;
	}

	/**
	 * @param town the town to set
	 */
	public final void setTown(String town) {
		this.town = town;
	}

	/**
	 * @return the town
	 */
	public final String getTown() {
		return town;
	}

	/**
	 * @param county the county to set
	 */
	public final void setCounty(String county) {
		this.county = county;
	}

	/**
	 * @return the county
	 */
	public final String getCounty() {
		return county;
	}

	/**
	 * @param postCode the postCode to set
	 */
	public final void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * @return the postCode
	 */
	public final String getPostCode() {
		return postCode;
	}

	/**
	 * @param dateOfBirth the dateOfBirth to set
	 */
	public final void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return the dateOfBirth
	 */
	public final String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param email the email to set
	 */
	public final void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the email
	 */
	public final String getEmail() {
		return email;
	}

	/**
	 * @param msisdn the msisdn to set
	 */
	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * @return the msisdn
	 */
	public final String getMsisdn() {
		return msisdn;
	}

	/**
	 * @param accountType the accountType to set
	 */
	public final void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the accountType
	 */
	public final String getAccountType() {
		return accountType;
	}

	/**
	 * @param homeTel the homeTel to set
	 */
	public final void setHomeTel(String homeTel) {
		this.homeTel = homeTel;
	}

	/**
	 * @return the homeTel
	 */
	public final String getHomeTel() {
		return homeTel;
	}

	/**
	 * @param cards the cards to set
	 */
	public final void setCards(List<CardDTO> cards) {
		this.cards = cards;
	}

	/**
	 * @return the cards
	 */
	public final List<?> getCards() {
		// The setter takes List<CardDTO>, but this returns List<?>, so callers read elements as
		// Object and must cast them. The same holds for banks, friends and recurringPayment.
		return cards;
	}

	/**
	 * @param banks the banks to set
	 */
	public final void setBanks(List<BankDTO> banks) {
		this.banks = banks;
	}

	/**
	 * @return the banks
	 */
	public final List<?> getBanks() {
		return banks;
	}

	/**
	 * @param friends the friends to set
	 */
	public final void setFriends(List<FriendDTO> friends) {
		this.friends = friends;
	}

	/**
	 * @return the friends
	 */
	public final List<?> getFriends() {
		return friends;
	}

	/**
	 * @param recurringPayment the recurringPayment to set
	 */
	public final void setRecurringPayment(List<RecurringPaymentDTO> recurringPayment) {
		this.recurringPayment = recurringPayment;
	}

	/**
	 * @return the recurringPayment
	 */
	public final List<?> getRecurringPayment() {
		return recurringPayment;
	}

	/**
	 * @return the serialVersionUID
	 */
	public static long getSerialVersionUID() {
		// Static, so it is called on the class and always returns 1L.
		return serialVersionUID;
	}

	/**
	 * @param maxFriends the maxFriends to set
	 */
	public final void setMaxFriends(int maxFriends) {
		this.maxFriends = maxFriends;
	}

	/**
	 * @return the maxFriends
	 */
	public final int getMaxFriends() {
		return maxFriends;
	}

}
