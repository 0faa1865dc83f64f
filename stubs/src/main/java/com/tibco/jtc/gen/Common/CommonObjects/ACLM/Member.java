/*
 * Stand-in for the integration bus data class Member: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.ACLM;

public class Member {

	private String aclmFirstName;

	public String getAclmFirstName() {
		return aclmFirstName;
	}

	public void setAclmFirstName(String aclmFirstName) {
		this.aclmFirstName = aclmFirstName;
	}

	private String aclmLastName;

	public String getAclmLastName() {
		return aclmLastName;
	}

	public void setAclmLastName(String aclmLastName) {
		this.aclmLastName = aclmLastName;
	}

	private String defaultEmailAddress;

	public String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	public void setDefaultEmailAddress(String defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}

	private Id id;

	public Id getId() {
		return id;
	}

	public void setId(Id id) {
		this.id = id;
	}

	private String vodafoneFirstName;

	public String getVodafoneFirstName() {
		return vodafoneFirstName;
	}

	public void setVodafoneFirstName(String vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}

	private String vodafoneLastName;

	public String getVodafoneLastName() {
		return vodafoneLastName;
	}

	public void setVodafoneLastName(String vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
}
