package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Identification holding both an alternate and an application object key. Either key may be null,
 * and nothing requires one of them to be set. Both CustomMarketingOfferDTO and MarketingOfferDTO
 * use this type.
 */
public class IdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	
	private ApplicationObjectKeyDTO applicationObjectKeyDTO; 
	
	/**
	 * @param alternateObjectKeyDTO
	 *            Set alternateObjectKeyDTO attribute.
	 */
	public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	/**
	 * @return alternateObjectKeyDTO Get the value of alternateObjectKeyDTO Attribute.
	 */
	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return this.alternateObjectKeyDTO;
	}
	
	/**
	 * @param applicationObjectKeyDTO
	 *            Set applicationObjectKeyDTO attribute.
	 */
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return applicationObjectKeyDTO Get the value of applicationObjectKeyDTO Attribute.
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return this.applicationObjectKeyDTO;
	}

}
