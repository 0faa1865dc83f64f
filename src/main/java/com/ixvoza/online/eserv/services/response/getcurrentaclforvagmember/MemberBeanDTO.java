/*
 * Holds one member's details within a VAG as a mutable bean that the mapping framework fills and
 * reads. Each annotated setter and getter pair names the same field and mapper, so both
 * annotations must be changed together. Member, event, channel and status values arrive through
 * those annotated accessors, while role, status, checkedStatus and the VAG list are plain
 * properties set by other code. Both the roles setter and the roles getter copy the array, whereas
 * the VAG list is stored by reference and can be grown one entry at a time through add.
 */
package com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;
import com.ixvoza.online.eserv.services.response.vagresponsebean.VagDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This bean holds the role assigned for a particular segment{msisdn} under a VAG
 * 
 */

public class MemberBeanDTO implements JTCMappableBean{
	
	/**
	 * Read by both getAclmFirstName and getAclmFirstName1, so the two always return the same
	 * value.
	 */
	private String aclmFirstName;
	private String aclmLastName;
	private String vodafoneFirstName;
	private String vodafoneLastName;
	private String defaultEmailAddress;
	private String msisdn;
	/**
	 * No code links the roles array to the single role string, so setting one leaves the other
	 * unchanged.
	 */
	private String[] roles;
	private String role;
	private String status;
	/**
	 * Null until setVagDTOs or add is called; a list passed to setVagDTOs is kept as that same
	 * object, so a later add appends to the caller's list.
	 */
	private List < VagDTO > vagDTOs;
	private boolean checkedStatus;
	private String dateTime;
	private String requestType;
	private String channel;

	/**
	 * Defaults to false until isSuccess is called.
	 */
	private boolean success;
	
	private String reasonCode;

    /**
     * dateTime and requestType use EventMapper, while channel below uses RegisterVAGServiceMapper.
     */
    @JTCMaps(@JTCMap(field = "dateTime", mapper = "EventMapper"))
	public final void setDateTime(final String dateTime) {
		this.dateTime = dateTime;
	}
    @JTCMaps(@JTCMap(field = "dateTime", mapper = "EventMapper"))
	public final String getDateTime() {
		return this.dateTime;
	}
    @JTCMaps(@JTCMap(field = "requestType", mapper = "EventMapper"))
	public final void setRequestType(final String requestType) {
		this.requestType = requestType;
	}
    @JTCMaps(@JTCMap(field = "requestType", mapper = "EventMapper"))
	public final String getRequestType() {
		return this.requestType;
	}
    @JTCMaps(@JTCMap(field = "channel", mapper = "RegisterVAGServiceMapper"))
	public final void setChannel(final String channel) {
		this.channel = channel;
	}
    @JTCMaps(@JTCMap(field = "channel", mapper = "RegisterVAGServiceMapper"))
	public final String getChannel() {
		return this.channel;
	}

	@JTCMaps(@JTCMap(field = "aclmFirstName", mapper = "MemberMapper"))
	public final void setAclmFirstName(String aclmFirstName) {
		this.aclmFirstName = aclmFirstName;
	}
	@JTCMaps(@JTCMap(field = "aclmFirstName", mapper = "MemberMapper"))
	public final String getAclmFirstName() {
		return aclmFirstName;
	}
	@JTCMaps(@JTCMap(field = "aclmLastName", mapper = "MemberMapper"))
	public final void setAclmLastName(String aclmLastName) {
		this.aclmLastName = aclmLastName;
	}
	@JTCMaps(@JTCMap(field = "aclmLastName", mapper = "MemberMapper"))
	public final String getAclmLastName() {
		return aclmLastName;
	}
	@JTCMaps(@JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper"))
	public final void setVodafoneFirstName(String vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}
	@JTCMaps(@JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper"))
	public final String getVodafoneFirstName() {
		return vodafoneFirstName;
	}
	@JTCMaps(@JTCMap(field = "vodafoneLastName", mapper = "MemberMapper"))
	public final void setVodafoneLastName(String vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
	@JTCMaps(@JTCMap(field = "vodafoneLastName", mapper = "MemberMapper"))
	public final String getVodafoneLastName() {
		return vodafoneLastName;
	}
	@JTCMaps(@JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper"))
	public final void setDefaultEmailAddress(String defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}
	@JTCMaps(@JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper"))
	public final String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}

	/**
	 * The msisdn property is mapped from the field named id, on both the setter and the getter.
	 */
	@JTCMaps(@JTCMap(field = "id", mapper = "MemberMapper"))
	public final void setMsisdn(final String msisdn) {
		this.msisdn = msisdn;
	}

	@JTCMaps(@JTCMap(field = "id", mapper = "MemberMapper"))
	public final String getMsisdn() {
		return this.msisdn;
	}

	/**
	 * Unlike the response bean, roles, role, status, checkedStatus and vagDTOs carry no mapping
	 * annotation. A null roles array is stored as null.
	 */
	public final void setRoles(final String[] roles) {
		this.roles = (null == roles) ? null : Arrays.copyOf(roles, roles.length);
	}

	public final String[] getRoles() {
		// Returns a clone, so if roles were set to {"A","B"} and a caller writes "X" into the
		// returned array, the next call still returns {"A","B"}.
		if (null != this.roles)
			return this.roles.clone();
		else
			return null;

	}
	
	/**
	 * Carries no mapping annotation, unlike getAclmFirstName.
	 */
	public final String getAclmFirstName1() {
		return aclmFirstName;
	}

	public final void setCheckedStatus(boolean checkedStatus) {
		this.checkedStatus = checkedStatus;
	}

	/**
	 * False by default.
	 */
	public final boolean isCheckedStatus() {
		return checkedStatus;
	}

	public final void setRole(String role) {
		this.role = role;
	}

	public final String getRole() {
		return role;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getStatus() {
		return status;
	}

	public final void setVagDTOs(List < VagDTO > vagDTOs) {
		this.vagDTOs = vagDTOs;
	}

	public final List < VagDTO > getVagDTOs() {
		return vagDTOs;
	}

	/** Adds a VAG, creating the list on first use. */
	public final void add(final VagDTO vag) {
		// With no list yet, adding vag1 then vag2 creates the list once and leaves it holding
		// vag1, vag2 in that order.
		if (null == vagDTOs) {
			vagDTOs = new ArrayList < VagDTO > ();
		}

		vagDTOs.add(vag);
	}
	/** Sets the success flag. */
	@JTCMaps(@JTCMap(field = "success", mapper = "StatusMapper"))
	public final void isSuccess(boolean successvar) {
		success = successvar;
	}
	@JTCMaps(@JTCMap(field = "success", mapper = "StatusMapper"))
	public final boolean getSuccess() {
		return success;
	}
	@JTCMaps(@JTCMap(field = "reasonCode", mapper = "StatusMapper"))
	public final void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}
	@JTCMaps(@JTCMap(field = "reasonCode", mapper = "StatusMapper"))
	public final String getReasonCode() {
		return reasonCode;
	}

}
