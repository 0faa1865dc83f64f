/*
 * Holds one VAG record's details, usage location, bar value, owner contact fields and roles. Each
 * mapped property repeats the same JTCMap field and mapper on its getter and setter, and that pair
 * of annotations records where the value is read from. The methods only store and return values,
 * and they do no lookup or validation. Plain Strings are kept exactly as given. registrationDate
 * and roles are copied on the way in and on the way out, so no caller shares their mutable state.
 * No call order is needed between setters, but setRegistrationDate must not be given null.
 */
package com.ixvoza.online.eserv.services.response.vagresponsebean;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

import java.util.Arrays;
import java.util.Date;

/**
 * Mappable bean with the same property mappings as VAGMemberDetailsResponseBean, minus member
 * names, msisdn and hardBar.
 */
public class VagDTO implements JTCMappableBean {

	/**
	 * Read through VagMemberDetailsMapper, although most other VAG fields here use
	 * VagDetailsMapper.
	 */
	private String status;
	/**
	 * Kept as the mapped String. Nothing here parses it as a number or checks its range, so any
	 * text, including null, is stored as is.
	 */
	private String numberOfFreeUsers;
	private Date registrationDate;
	private String nickName;
	/**
	 * Stays a String, so unlike registrationDate it is neither copied nor converted between
	 * formats.
	 */
	private String activationDate;
	
	private String postcode;
	/**
	 * Read from UsageLocationMapper together with postcode. The accessor pair is spelled
	 * ZCoordinate with a capital Z.
	 */
	private String zCoordinate;
	private String bar;
	
	/**
	 * All four owner contact fields point at MemberMapper fields ("id", first name, last name,
	 * default email).
	 */
	private String ownerMsisdn;
	private String ownerVodafoneFirstName;
	private String ownerVodafoneLastName;
	private String ownerDefaultEmailAddress;
	private String[] roles;
	private String serialNumber;
	
	/**
	 * The setter and getter must name the same field and mapper, "serialNumber" from
	 * VagDetailsMapper.
	 */
	@JTCMaps({
		@JTCMap(field="serialNumber",mapper="VagDetailsMapper")
	})
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	@JTCMaps({
		@JTCMap(field="serialNumber",mapper="VagDetailsMapper")
	})
	public final String getSerialNumber() {
		return serialNumber;
	}
	
	/**
	 * Only the VagMemberDetailsMapper reading of "status" exists here. This bean has no property
	 * for the VagDetailsMapper status.
	 */
	@JTCMaps({
		@JTCMap(field="status",mapper="VagMemberDetailsMapper")
	})
	public final void setStatus(String status) {
		this.status = status;
	}
	@JTCMaps({
		@JTCMap(field="status",mapper="VagMemberDetailsMapper")
	})
	public final String getStatus() {
		return status;
	}
	
	@JTCMaps({
		@JTCMap(field="numberOfFreeUsers",mapper="VagDetailsMapper")
	})
	public final void setNumberOfFreeUsers(String numberOfFreeUsers) {
		this.numberOfFreeUsers = numberOfFreeUsers;
	}
	@JTCMaps({
		@JTCMap(field="numberOfFreeUsers",mapper="VagDetailsMapper")
	})
	public final String getNumberOfFreeUsers() {
		return numberOfFreeUsers;
	}
	/**
	 * Getter and setter annotations match; keep them in step when renaming.
	 */
	@JTCMaps({
		@JTCMap(field="registrationDate",mapper="VagDetailsMapper")
	})
	public final void setRegistrationDate(Date registrationDate) {
		// Needs a non-null Date; the stored value is a private copy.
		this.registrationDate = new Date(registrationDate.getTime());
	}
	@JTCMaps({
		@JTCMap(field="registrationDate",mapper="VagDetailsMapper")
	})
	public final Date getRegistrationDate() {
		// Hands out a copy. Returns null if no date was ever set.
		if(null == registrationDate){
			return null;
		}
		// Builds a new Date from the stored milliseconds, so a stored 1000 ms yields a separate
		// Date of 1000 ms. A caller calling setTime on the result leaves the field unchanged.
		return new Date(registrationDate.getTime());
	}
	
	@JTCMaps({
		@JTCMap(field="nickName",mapper="VagDetailsMapper")
	})
	public final void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	@JTCMaps({
		@JTCMap(field="nickName",mapper="VagDetailsMapper")
	})
	public final String getNickName() {
		return nickName;
	}
	
	@JTCMaps({
		@JTCMap(field="activationDate",mapper="VagDetailsMapper")
	})
	public final void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}
	@JTCMaps({
		@JTCMap(field="activationDate",mapper="VagDetailsMapper")
	})
	public final String getActivationDate() {
		return activationDate;
	}
	@JTCMaps({
		@JTCMap(field="postcode",mapper="UsageLocationMapper")
	})
	public final void setPostcode(String postcode) {
		this.postcode = postcode;
	}
	@JTCMaps({
		@JTCMap(field="postcode",mapper="UsageLocationMapper")
	})
	public final String getPostcode() {
		return postcode;
	}
	@JTCMaps({
		@JTCMap(field="zCoordinate",mapper="UsageLocationMapper")
	})
	public final void setZCoordinate(String zCoordinate) {
		this.zCoordinate = zCoordinate;
	}
	@JTCMaps({
		@JTCMap(field="zCoordinate",mapper="UsageLocationMapper")
	})
	public final String getZCoordinate() {
		return zCoordinate;
	}
	/**
	 * bar is the only property here mapped through BarDetailMapper.
	 */
	@JTCMaps({
		@JTCMap(field="bar",mapper="BarDetailMapper")
	})
	public final void setBar(String bar) {
		this.bar = bar;
	}
	@JTCMaps({
		@JTCMap(field="bar",mapper="BarDetailMapper")
	})
	public final String getBar() {
		return bar;
	}

	/**
	 * Annotated with MemberMapper's "id" field, as msisdn is in VAGMemberDetailsResponseBean.
	 */
	@JTCMaps({
		@JTCMap(field="id",mapper="MemberMapper")
	})
	public final void setOwnerMsisdn(String ownerMsisdn) {
		this.ownerMsisdn = ownerMsisdn;
	}
	
	@JTCMaps({
		@JTCMap(field="id",mapper="MemberMapper")
	})
	public final String getOwnerMsisdn() {
		return ownerMsisdn;
	}
	
	/**
	 * The owner first name is annotated with the same MemberMapper field a member's own first name
	 * uses.
	 */
	@JTCMaps({ @JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper") })
	public final void setOwnerVodafoneFirstName(String ownerVodafoneFirstName) {
		this.ownerVodafoneFirstName = ownerVodafoneFirstName;
	}

	@JTCMaps({ @JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper") })
	public final String getOwnerVodafoneFirstName() {
		return ownerVodafoneFirstName;
	}

	@JTCMaps({ @JTCMap(field = "vodafoneLastName", mapper = "MemberMapper") })
	public final void setOwnerVodafoneLastName(String ownerVodafoneLastName) {
		this.ownerVodafoneLastName = ownerVodafoneLastName;
	}

	@JTCMaps({ @JTCMap(field = "vodafoneLastName", mapper = "MemberMapper") })
	public final String getOwnerVodafoneLastName() {
		return ownerVodafoneLastName;
	}

	@JTCMaps({ @JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper") })
	public final void setOwnerDefaultEmailAddress(
			String ownerDefaultEmailAddress) {
		this.ownerDefaultEmailAddress = ownerDefaultEmailAddress;
	}

	@JTCMaps({ @JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper") })
	public final String getOwnerDefaultEmailAddress() {
		return ownerDefaultEmailAddress;
	}
	/**
	 * Unlike the other properties, roles has no JTCMap annotation here. The argument is copied on
	 * set, and null is stored as null.
	 */
	public final void setRoles(String[] roles) {
		// Arrays.copyOf over the full length makes a shallow copy. For example, {"a","b"} becomes
		// a new two-element array holding the same String objects, and an empty array gives a new
		// empty array.
		this.roles = (null == roles) ? null : Arrays.copyOf(roles, roles.length);
	}
	public final String[] getRoles() {
		// Null until setRoles is given an array; after that each call returns a new copy.
		if(null != roles){
			// clone is also shallow, so callers may reorder or replace entries in the returned
			// array without affecting the stored one.
			return roles.clone();
		}
		return null;
	}
	
}
