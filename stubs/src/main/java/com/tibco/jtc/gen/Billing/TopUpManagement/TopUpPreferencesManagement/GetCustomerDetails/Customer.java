/*
 * Stand-in for the integration bus data class Customer: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

public class Customer {

	private String accountType;

	public String getAccountType() {
		return accountType;
	}

	private String addr1;

	public String getAddr1() {
		return addr1;
	}

	private String addr2;

	public String getAddr2() {
		return addr2;
	}

	private Banks banks;

	public Banks getBanks() {
		return banks;
	}

	private Cards cards;

	public Cards getCards() {
		return cards;
	}

	private String county;

	public String getCounty() {
		return county;
	}

	private String dateOfBirth;

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	private String email;

	public String getEmail() {
		return email;
	}

	private String firstName;

	public String getFirstName() {
		return firstName;
	}

	private Friends friends;

	public Friends getFriends() {
		return friends;
	}

	private String homeTel;

	public String getHomeTel() {
		return homeTel;
	}

	private String lastName;

	public String getLastName() {
		return lastName;
	}

	private String mSISDN;

	public String getMSISDN() {
		return mSISDN;
	}

	private int maxFriends;

	public int getMaxFriends() {
		return maxFriends;
	}

	private String postCode;

	public String getPostCode() {
		return postCode;
	}

	private RecurringPayments recurringPayments;

	public RecurringPayments getRecurringPayments() {
		return recurringPayments;
	}

	private String salutation;

	public String getSalutation() {
		return salutation;
	}

	private int statusCode;

	public int getStatusCode() {
		return statusCode;
	}

	private String town;

	public String getTown() {
		return town;
	}

	private String userID;

	public String getUserID() {
		return userID;
	}
}
