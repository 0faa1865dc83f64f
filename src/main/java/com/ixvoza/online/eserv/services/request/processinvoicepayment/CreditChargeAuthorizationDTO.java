package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

/**
 * Groups identification, type code and card details. Each part is set on its own and may be null.
 */
public class CreditChargeAuthorizationDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO = null;
	private TypeCodeDTO typeCodeDTO = null;
	private CreditCrdDTO creditCrdDTO = null;


	/**
	 * @param typeCodeDTO
	 *            the typeCodeDTO to set
	 */
	public final void setTypeCodeDTO(final TypeCodeDTO typeCodeDTO) {
	    this.typeCodeDTO = typeCodeDTO;
	}
	/**
	 * @return the typeCodeDTO
	 */
	public final TypeCodeDTO getTypeCodeDTO() {
	    return typeCodeDTO;
	}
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
	    return identificationDTO;
	}
	/**
	 * @param creditCrdDTO
	 *            the creditCrdDTO to set
	 */
	public final void setCreditCrdDTO(final CreditCrdDTO creditCrdDTO) {
	    this.creditCrdDTO = creditCrdDTO;
	}
	/**
	 * @return the creditCrdDTO
	 */
	public final CreditCrdDTO getCreditCrdDTO() {
	    return creditCrdDTO;
	}
}
