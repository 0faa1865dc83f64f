package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.math.BigInteger;

/**
 * Extends GetCustomerDetailsResponseDTO, so it can stand where that type is expected. Every
 * accessor is final and cannot be overridden.
 */
public class CRMAccountDTO extends GetCustomerDetailsResponseDTO {
	/**
	 * Serialization matches this value for this class. Changing it stops copies written before
	 * from reading back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every String and object field reads null until set. The getters never substitute a default.
	 */
	private String identity;
	private String name;
	private String status;
	private String type;
	private String registrationNumber;
	/**
	 * Reads false until it is set, so "not set" and "do not suppress" look the same.
	 */
	private boolean suppressLetters;
	/**
	 * teamId and teamName are stored apart from teamDTO. Setting one never updates the other, so a
	 * producer must fill both if readers use both.
	 */
	private String teamId;
	private String teamName;
	private String specialInstructions;
	private String industry;
	private String fax;
	/**
	 * No format check is done on email, phone or fax. They come back exactly as set.
	 */
	private String email;
	private String securityClass;
	private String relationshipType;
	private String phone;
	private String market;
	private String segment;
	private String dealerCode;
	private String orgLevel;
	private String creditCheck;
	/**
	 * A BigInteger has no overflow limit, but it is null when unset, so callers must check for
	 * null before using it.
	 */
	private BigInteger approvedSubs;

	private TeamDTO teamDTO;

	/**
	 * @param pApprovedSubs
	 *            the approvedSubs to set
	 */
	public final void setApprovedSubs(BigInteger pApprovedSubs) {
		// A BigInteger cannot be changed after creation, so keeping the caller's instance lets no
		// later change show through.
		this.approvedSubs = pApprovedSubs;
	}

	/**
	 * @return the approvedSubs
	 */
	public final BigInteger getApprovedSubs() {
		return this.approvedSubs;
	}

	/**
	 * @return the creditCheck
	 */
	public final String getCreditCheck() {
		return this.creditCheck;
	}

	/**
	 * @param pCreditCheck
	 *            the creditCheck to set
	 */
	public final void setCreditCheck(String pCreditCheck) {
		this.creditCheck = pCreditCheck;
	}

	/**
	 * @return the dealerCode
	 */
	public final String getDealerCode() {
		return this.dealerCode;
	}

	/**
	 * @param pDealerCode
	 *            the dealerCode to set
	 */
	public final void setDealerCode(String pDealerCode) {
		this.dealerCode = pDealerCode;
	}

	/**
	 * @return the email
	 */
	public final String getEmail() {
		return this.email;
	}

	/**
	 * @param pEmail
	 *            the email to set
	 */
	public final void setEmail(String pEmail) {
		this.email = pEmail;
	}

	/**
	 * @return the fax
	 */
	public final String getFax() {
		return this.fax;
	}

	/**
	 * @param pFax
	 *            the fax to set
	 */
	public final void setFax(String pFax) {
		this.fax = pFax;
	}

	/**
	 * @return the identity
	 */
	public final String getIdentity() {
		return this.identity;
	}

	/**
	 * @param pId
	 *            the identity to set
	 */
	public final void setIdentity(String pId) {
		this.identity = pId;
	}

	/**
	 * @return the industry
	 */
	public final String getIndustry() {
		return this.industry;
	}

	/**
	 * @param pIndustry
	 *            the industry to set
	 */
	public final void setIndustry(String pIndustry) {
		this.industry = pIndustry;
	}

	/**
	 * @return the market
	 */
	public final String getMarket() {
		return this.market;
	}

	/**
	 * @param pMarket
	 *            the market to set
	 */
	public final void setMarket(String pMarket) {
		this.market = pMarket;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * @param pName
	 *            the name to set
	 */
	public final void setName(String pName) {
		this.name = pName;
	}

	/**
	 * @return the orgLevel
	 */
	public final String getOrgLevel() {
		return this.orgLevel;
	}

	/**
	 * @param pOrgLevel
	 *            the orgLevel to set
	 */
	public final void setOrgLevel(String pOrgLevel) {
		this.orgLevel = pOrgLevel;
	}

	/**
	 * @return the phone
	 */
	public final String getPhone() {
		return this.phone;
	}

	/**
	 * @param pPhone
	 *            the phone to set
	 */
	public final void setPhone(String pPhone) {
		this.phone = pPhone;
	}

	/**
	 * @return the registrationNumber
	 */
	public final String getRegistrationNumber() {
		return this.registrationNumber;
	}

	/**
	 * @param pregNum
	 *            the registrationNumber to set
	 */
	public final void setRegistrationNumber(String pregNum) {
		this.registrationNumber = pregNum;
	}

	/**
	 * @return the relationshipType
	 */
	public final String getRelationshipType() {
		return this.relationshipType;
	}

	/**
	 * @param pRelationshipType
	 *            the relationshipType to set
	 */
	public final void setRelationshipType(String pRelationshipType) {
		this.relationshipType = pRelationshipType;
	}

	/**
	 * @return the securityClass
	 */
	public final String getSecurityClass() {
		return this.securityClass;
	}

	/**
	 * @param pSecurityClass
	 *            the securityClass to set
	 */
	public final void setSecurityClass(String pSecurityClass) {
		this.securityClass = pSecurityClass;
	}

	/**
	 * @return the segment
	 */
	public final String getSegment() {
		return this.segment;
	}

	/**
	 * @param pSegment
	 *            the segment to set
	 */
	public final void setSegment(String pSegment) {
		this.segment = pSegment;
	}

	/**
	 * @return the specialInstructions
	 */
	public final String getSpecialInstructions() {
		return this.specialInstructions;
	}

	/**
	 * @param psplIns
	 *            the specialInstructions to set
	 */
	public final void setSpecialInstructions(String psplIns) {
		this.specialInstructions = psplIns;
	}

	/**
	 * @return the status
	 */
	public final String getStatus() {
		return this.status;
	}

	/**
	 * @param pStatus
	 *            the status to set
	 */
	public final void setStatus(String pStatus) {
		this.status = pStatus;
	}

	/**
	 * @return the suppressLetters
	 */
	public final boolean isSuppressLetters() {
		return this.suppressLetters;
	}

	/**
	 * @param pSuppressLetters
	 *            the suppressLetters to set
	 */
	public final void setSuppressLetters(boolean pSuppressLetters) {
		this.suppressLetters = pSuppressLetters;
	}

	/**
	 * @return the type
	 */
	public final String getType() {
		return this.type;
	}

	/**
	 * @param pType
	 *            the type to set
	 */
	public final void setType(String pType) {
		this.type = pType;
	}

	/**
	 * @return the teamId
	 */
	public final String getTeamId() {
		return teamId;
	}

	/**
	 * @param pTeamId
	 *            the teamId to set
	 */
	public final void setTeamId(String pTeamId) {
		this.teamId = pTeamId;
	}

	/**
	 * @return the teamName
	 */
	public final String getTeamName() {
		return teamName;
	}

	/**
	 * @param pTeamName
	 *            the teamName to set
	 */
	public final void setTeamName(String pTeamName) {
		this.teamName = pTeamName;
	}

	/**
	 * @return the teamDTO
	 */
	public final TeamDTO getTeamDTO() {
		return teamDTO;
	}

	/**
	 * @param teamDTO
	 *            the teamDTO to set
	 */
	public final void setTeamDTO(TeamDTO teamDTO) {
		// Replacing teamDTO leaves teamId and teamName as they were.
		this.teamDTO = teamDTO;
	}

}
