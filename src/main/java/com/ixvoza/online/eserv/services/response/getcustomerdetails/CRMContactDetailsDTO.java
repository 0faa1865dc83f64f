package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Contact details for one contact. crmPersonDTO starts non-null, and every other object field
 * starts null.
 */
public class CRMContactDetailsDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String identity;
	/**
	 * To hold CRMPersonDTO
	 */
	private CRMPersonDTO crmPersonDTO;

	private String specialRequirements;
	private String instructions;
	private String code;
	/**
	 * dateTime is kept by reference, so changing the returned Calendar changes this object.
	 */
	private Calendar dateTime;
	private String preferredContactMethod;
	/**
	 * pin, password, secretQuestion and secretAnswer are held here and again inside accessDTO. The
	 * two sets are separate fields, so setting one never updates the other. Both are stored as
	 * given, with nothing here hashing or masking them.
	 */
	private String pin;
	private String password;
	private String secretQuestion;
	private String secretAnswer;
	/**
	 * alternativePhone and referenceNumber are held as given, with no format check.
	 */
	private String alternativePhone;
	private String referenceNumber;
	/**
	 * accessDTO and specialInstructionsDTO stay null until set. Only crmPersonDTO is created by
	 * the constructor.
	 */
	private AccessDTO accessDTO;
	/**
	 * To hold SpecialInstructionsDTO
	 */
	private SpecialInstructionsDTO specialInstructionsDTO;

	/**
	 * Creates an empty CRMPersonDTO, so getCrmPersonDTO is non-null on a fresh object.
	 * setCrmPersonDTO can still replace it with null.
	 */
	public CRMContactDetailsDTO() {
		super();
		crmPersonDTO = new CRMPersonDTO();
	}

	/**
	 * @return the alternativePhone
	 */
	public final String getAlternativePhone() {
		return this.alternativePhone;
	}

	/**
	 * @param pAlternativePhone
	 *            the alternativePhone to set
	 */
	public final void setAlternativePhone(String pAlternativePhone) {
		this.alternativePhone = pAlternativePhone;
	}

	/**
	 * @return the code
	 */
	public final String getCode() {
		return this.code;
	}

	/**
	 * @param pCode
	 *            the code to set
	 */
	public final void setCode(String pCode) {
		this.code = pCode;
	}

	/**
	 * @return the crmPersonDTO
	 */
	public final CRMPersonDTO getCrmPersonDTO() {
		return this.crmPersonDTO;
	}

	/**
	 * @param pCrmPersonDTO
	 *            the crmPersonDTO to set
	 */
	public final void setCrmPersonDTO(CRMPersonDTO pCrmPersonDTO) {
		// Replaces the instance made in the constructor. Any data already written into that
		// instance is dropped from this object.
		this.crmPersonDTO = pCrmPersonDTO;
	}

	/**
	 * @return the dateTime
	 */
	public final Calendar getDateTime() {
		return this.dateTime;
	}

	/**
	 * @param pDateTime
	 *            the dateTime to set
	 */
	public final void setDateTime(Calendar pDateTime) {
		this.dateTime = pDateTime;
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
	 * @return the instructions
	 */
	public final String getInstructions() {
		return this.instructions;
	}

	/**
	 * @param pInstructions
	 *            the instructions to set
	 */
	public final void setInstructions(String pInstructions) {
		this.instructions = pInstructions;
	}

	/**
	 * @return the password
	 */
	public final String getPassword() {
		return this.password;
	}

	/**
	 * @param pPassword
	 *            the password to set
	 */
	public final void setPassword(String pPassword) {
		this.password = pPassword;
	}

	/**
	 * @return the pin
	 */
	public final String getPin() {
		return this.pin;
	}

	/**
	 * @param pPin
	 *            the pin to set
	 */
	public final void setPin(String pPin) {
		this.pin = pPin;
	}

	/**
	 * @return the preferredContactMethod
	 */
	public final String getPreferredContactMethod() {
		return this.preferredContactMethod;
	}

	/**
	 * @param ppCMethod
	 *            the preferredContactMethod to set
	 */
	public final void setPreferredContactMethod(String ppCMethod) {
		this.preferredContactMethod = ppCMethod;
	}

	/**
	 * @return the referenceNumber
	 */
	public final String getReferenceNumber() {
		return this.referenceNumber;
	}

	/**
	 * @param pReferenceNumber
	 *            the referenceNumber to set
	 */
	public final void setReferenceNumber(String pReferenceNumber) {
		this.referenceNumber = pReferenceNumber;
	}

	/**
	 * @return the secretAnswer
	 */
	public final String getSecretAnswer() {
		return this.secretAnswer;
	}

	/**
	 * @param pSecretAnswer
	 *            the secretAnswer to set
	 */
	public final void setSecretAnswer(String pSecretAnswer) {
		this.secretAnswer = pSecretAnswer;
	}

	/**
	 * @return the secretQuestion
	 */
	public final String getSecretQuestion() {
		return this.secretQuestion;
	}

	/**
	 * @param pSecretQuestion
	 *            the secretQuestion to set
	 */
	public final void setSecretQuestion(String pSecretQuestion) {
		this.secretQuestion = pSecretQuestion;
	}

	/**
	 * @return the specialRequirements
	 */
	public final String getSpecialRequirements() {
		return this.specialRequirements;
	}

	/**
	 * @param psplReq
	 *            the specialRequirements to set
	 */
	public final void setSpecialRequirements(String psplReq) {
		this.specialRequirements = psplReq;
	}

	/**
	 * @return the accessDTO
	 */
	public final AccessDTO getAccessDTO() {
		return accessDTO;
	}

	/**
	 * @param accessDTO
	 *            the accessDTO to set
	 */
	public final void setAccessDTO(AccessDTO accessDTO) {
		this.accessDTO = accessDTO;
	}

	/**
	 * @return the specialInstructionsDTO
	 */
	public final SpecialInstructionsDTO getSpecialInstructionsDTO() {
		return specialInstructionsDTO;
	}

	/**
	 * @param pSIDTO
	 *            the specialInstructionsDTO to set
	 */
	public final void setSpecialInstructionsDTO(SpecialInstructionsDTO pSIDTO) {
		this.specialInstructionsDTO = pSIDTO;
	}

}
