/*
 * Response bean implementing JTCMappableBean, where each property has a setter and a getter
 * carrying a JTCMap that names a source field and a mapper. Member name, email and id, plus the
 * owner copies of them, use MemberMapper; status and roles use VagMemberDetailsMapper; serial
 * number, nickname, free users, both dates and a second status use VagDetailsMapper; postcode and
 * zCoordinate use UsageLocationMapper; bar and hardBar use BarDetailMapper. Only registrationDate
 * and roles are copied on the way in and out; every other field is stored and returned as given.
 */
package com.ixvoza.online.eserv.services.response.vagresponsebean;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

import java.util.Arrays;
import java.util.Date;

public class VAGMemberDetailsResponseBean implements JTCMappableBean {
	
	
	/**
	 * These member names and the email use the same MemberMapper field names as the owner fields
	 * below, so the owner accessors differ from these only by their method names.
	 */
	private String vodafoneFirstName;
	private String vodafoneLastName;
	private String defaultEmailAddress;
	private String status;
	/**
	 * Mapped from the MemberMapper field "id", the same pair that ownerMsisdn uses.
	 */
	private String msisdn;
	/**
	 * Filled from the "status" field of VagDetailsMapper, whereas status is filled from the field
	 * of the same name in VagMemberDetailsMapper.
	 */
	private String vagDetailsStatus;
	private String serialNumber;
	private String nickName;
	/**
	 * Held as text rather than a number, so nothing here parses it or checks its range.
	 */
	private String numberOfFreeUsers;
	/**
	 * The only Date field. It is copied on both set and get, unlike activationDate, which is kept
	 * as a plain String.
	 */
	private Date registrationDate;
	private String activationDate;
	
	private String postcode;
	private String zCoordinate;
	private String bar;
	private String hardBar;
	
	private String ownerMsisdn;
	private String ownerVodafoneFirstName;
	private String ownerVodafoneLastName;
	private String ownerDefaultEmailAddress;
	/**
	 * Copied on the way in and out, so the array inside the bean is never shared with a caller.
	 */
	private String[] roles;
	
	/**
	 * Each setter and its getter carry the same field and mapper pair; change both together so
	 * that writing and reading map the same source field.
	 */
	@JTCMaps({
		@JTCMap(field="vodafoneFirstName",mapper="MemberMapper")
	})
	public final void setVodafoneFirstName(String vodafoneFirstName) {
		this.vodafoneFirstName = vodafoneFirstName;
	}
	@JTCMaps({
		@JTCMap(field="vodafoneFirstName",mapper="MemberMapper")
	})
	public final String getVodafoneFirstName() {
		return vodafoneFirstName;
	}
	@JTCMaps({
		@JTCMap(field="vodafoneLastName",mapper="MemberMapper")
	})
	public final void setVodafoneLastName(String vodafoneLastName) {
		this.vodafoneLastName = vodafoneLastName;
	}
	@JTCMaps({
		@JTCMap(field="vodafoneLastName",mapper="MemberMapper")
	})
	public final String getVodafoneLastName() {
		return vodafoneLastName;
	}
	@JTCMaps({
		@JTCMap(field="defaultEmailAddress",mapper="MemberMapper")
	})
	public final void setDefaultEmailAddress(String defaultEmailAddress) {
		this.defaultEmailAddress = defaultEmailAddress;
	}
	@JTCMaps({
		@JTCMap(field="defaultEmailAddress",mapper="MemberMapper")
	})
	public final String getDefaultEmailAddress() {
		return defaultEmailAddress;
	}
	/**
	 * Maps the "status" field of VagMemberDetailsMapper; see vagDetailsStatus for the field of the
	 * same name in VagDetailsMapper.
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
		@JTCMap(field="id",mapper="MemberMapper")
	})
	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}
	@JTCMaps({
		@JTCMap(field="id",mapper="MemberMapper")
	})
	public final String getMsisdn() {
		return msisdn;
	}
	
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
	 * The argument must not be null, because getTime is called on it directly. The bean keeps its
	 * own copy, so changing the caller's Date afterwards leaves the stored value alone.
	 */
	@JTCMaps({
		@JTCMap(field="registrationDate",mapper="VagDetailsMapper")
	})
	public final void setRegistrationDate(Date registrationDate) {
		this.registrationDate = new Date(registrationDate.getTime());
	}
	/**
	 * Returns a copy so callers cannot change the stored date. Returns null if the setter was
	 * never called.
	 */
	@JTCMaps({
		@JTCMap(field="registrationDate",mapper="VagDetailsMapper")
	})
	public final Date getRegistrationDate() {
		if(null == registrationDate){
			return null;
		}
		return new Date(registrationDate.getTime());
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
		@JTCMap(field="status",mapper="VagDetailsMapper")
	})
	public final void setVagDetailsStatus(String vagDetailsStatus) {
		this.vagDetailsStatus = vagDetailsStatus;
	}
	@JTCMaps({
		@JTCMap(field="status",mapper="VagDetailsMapper")
	})
	public final String getVagDetailsStatus() {
		return vagDetailsStatus;
	}
	
	/**
	 * Postcode and zCoordinate come from UsageLocationMapper, while bar and hardBar below come
	 * from BarDetailMapper.
	 */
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
	@JTCMaps({
		@JTCMap(field="hardBar",mapper="BarDetailMapper")
	})
	public final void setHardBar(String hardBar) {
		this.hardBar = hardBar;
	}
	@JTCMaps({
		@JTCMap(field="hardBar",mapper="BarDetailMapper")
	})
	public final String getHardBar() {
		return hardBar;
	}
	
	/**
	 * Carries the same "id" and MemberMapper pair as setMsisdn. The owner first name, last name
	 * and email below likewise repeat the member's own pairs, so only the method names tell member
	 * and owner values apart.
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
	 * A null roles array is stored as null. The copy keeps later caller changes out of this bean.
	 */
	@JTCMaps({
		@JTCMap(field="roles",mapper="VagMemberDetailsMapper")
	})
	public final void setRoles(String[] roles) {
		this.roles = (null == roles) ? null : Arrays.copyOf(roles,roles.length);
	}
	@JTCMaps({
		@JTCMap(field="roles",mapper="VagMemberDetailsMapper")
	})
	public final String[] getRoles() {
		// Null while roles is unset or set to null. Otherwise a fresh copy is returned; its String
		// elements are shared.
		if(null != roles){
			return roles.clone();
		}
		return null;
	}
}
