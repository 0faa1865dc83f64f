package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Financial account fields are held as set, and no field checks another. A VAT exempt date may be
 * present without a reference number, or the reverse.
 */
public class CRMFinancialAccountDTO implements Serializable {
	/**
	 * Keep this at 1L. A new value stops copies serialized earlier from reading back.
	 */
	private static final long serialVersionUID = 1L;
		
	/**
	 * VAT numbers are kept as strings exactly as set, with no format check.
	 */
	private String vatRegistrationNumber;
	private String vatExemptReferenceNumber;
	/**
	 * Kept by reference, so changing the returned Calendar changes this object.
	 */
	private Calendar vatExemptDate;
	private String status;
	private String name;
	private String documentType;
	private String balancePolicy;
	/**
	 * Reads false until it is set, so an unset waiver looks the same as "no waiver".
	 */
	private boolean closureWaiver;
	
	/**
	 * @return the balancePolicy
	 */
	public final String getBalancePolicy() {
		return balancePolicy;
	}
	/**
	 * @param balancePolicy the balancePolicy to set
	 */
	public final void setBalancePolicy(String balancePolicy) {
		this.balancePolicy = balancePolicy;
	}
	/**
	 * @return the closureWaiver
	 */
	public final boolean isClosureWaiver() {
		return closureWaiver;
	}
	/**
	 * @param closureWaiver the closureWaiver to set
	 */
	public final void setClosureWaiver(boolean closureWaiver) {
		this.closureWaiver = closureWaiver;
	}
	/**
	 * @return the documentType
	 */
	public final String getDocumentType() {
		return documentType;
	}
	/**
	 * @param documentType the documentType to set
	 */
	public final void setDocumentType(String documentType) {
		this.documentType = documentType;
	}
	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public final void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public final void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return the vatExemptDate
	 */
	public final Calendar getVatExemptDate() {
		return vatExemptDate;
	}
	/**
	 * @param vatExemptDate the vatExemptDate to set
	 */
	public final void setVatExemptDate(Calendar vatExemptDate) {
		this.vatExemptDate = vatExemptDate;
	}
	/**
	 * @return the vatExemptReferenceNumber
	 */
	public final String getVatExemptReferenceNumber() {
		return vatExemptReferenceNumber;
	}
	/**
	 * @param pVERefNumber the vatExemptReferenceNumber to set
	 */
	public final void setVatExemptReferenceNumber(String pVERefNumber) {
		this.vatExemptReferenceNumber = pVERefNumber;
	}
	/**
	 * @return the vatRegistrationNumber
	 */
	public final String getVatRegistrationNumber() {
		return vatRegistrationNumber;
	}
	/**
	 * @param pVatRegNumber the vatRegistrationNumber to set
	 */
	public final void setVatRegistrationNumber(String pVatRegNumber) {
		this.vatRegistrationNumber = pVatRegNumber;
	}

}
