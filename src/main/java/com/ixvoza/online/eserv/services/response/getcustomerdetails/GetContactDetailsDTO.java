package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import com.ixvoza.online.eserv.framework.jtc.dto.ResultStatusDTO;

import java.io.Serializable;

/**
 * This class holds the CRM contact details, result status and reference number.
 * 
 */
public class GetContactDetailsDTO implements Serializable {

	/** A unique ID for serialization. */
	private static final long serialVersionUID = 1624872647783420724L;

	/** To hold the status of the result. */
	private ResultStatusDTO resultStatus;

	/** To hold the contact details. */
	private CRMContactDetailsDTO crmContactDetails;

	/** To hold the reference number. */
	private String referenceNumber;

	/**
	 * @return the resultStatus
	 */
	public final ResultStatusDTO getResultStatus() {
		// resultStatus, crmContactDetails and referenceNumber are set independently. Nothing here
		// ties them together, so any of them may be null whatever the others hold.
		return resultStatus;
	}

	/**
	 * @param pResultStatus
	 *            the resultStatus to set
	 */
	public final void setResultStatus(final ResultStatusDTO pResultStatus) {
		this.resultStatus = pResultStatus;
	}

	/**
	 * @return the crmContactDetails
	 */
	public final CRMContactDetailsDTO getCrmContactDetails() {
		return crmContactDetails;
	}

	/**
	 * @param pCrmContactDetails
	 *            the crmContactDetails to set
	 */
	public final void setCrmContactDetailsDTO(final CRMContactDetailsDTO pCrmContactDetails) {
		this.crmContactDetails = pCrmContactDetails;
	}

	/**
	 * @return the referenceNumber
	 */
	public final String getReferenceNumber() {
		return referenceNumber;
	}

	/**
	 * @param pReferenceNumber
	 *            the referenceNumber to set
	 */
	public final void setReferenceNumber(final String pReferenceNumber) {
		// The explicit serialVersionUID keeps instances readable across compatible class changes.
		// Changing it makes earlier serialized forms fail to load.
		this.referenceNumber = pReferenceNumber;
	}
}
