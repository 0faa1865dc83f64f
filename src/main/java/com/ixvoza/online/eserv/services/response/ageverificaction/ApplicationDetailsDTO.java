/*
 * Groups the application part of a check-identity response: an IdentificationDTO and a
 * CustPartyAccIdentificationDTO, each wrapping an ApplicationObjectKeyDTO, plus the application
 * time. Both CheckIdentityResponseDTO and CheckIdentityResponsesDTO hold one.
 */
package com.ixvoza.online.eserv.services.response.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Calendar;

public class ApplicationDetailsDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; reading the nested key through either identification field needs a null
	 * check first.
	 */
	private IdentificationDTO identificationDTO;

	private CustPartyAccIdentificationDTO custPartyAccIdentificationDTO;

	/**
	 * Calendar is mutable and is stored and returned by reference, so changing the returned
	 * Calendar changes this object's date as well.
	 */
	private Calendar applicationDateTime;

	/**
	 * @param identificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(final IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return this.identificationDTO;
	}

	/**
	 * @param custPartyAccIdentificationDTO
	 *            the custPartyAccIdentificationDTO to set
	 */
	public final void setCustPartyAccIdentificationDTO(final CustPartyAccIdentificationDTO custPartyAccIdentificationDTO) {
		this.custPartyAccIdentificationDTO = custPartyAccIdentificationDTO;
	}

	/**
	 * @return the custPartyAccIdentificationDTO
	 */
	public final CustPartyAccIdentificationDTO getCustPartyAccIdentificationDTO() {
		return this.custPartyAccIdentificationDTO;
	}

	/**
	 * @param applicationDateTime
	 *            the applicationDateTime to set
	 */
	public final void setApplicationDateTime(final Calendar applicationDateTime) {
		this.applicationDateTime = applicationDateTime;
	}

	/**
	 * @return the applicationDateTime
	 */
	public final Calendar getApplicationDateTime() {
		return this.applicationDateTime;
	}

}
