/*
 * Serializable bean that holds an ApplicationObjectKeyDTO and an AlternateObjectKeyDTO for a party
 * location. The two are independent fields, so either, both or neither may be set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyLocationIdentificationTypeDTO  implements Serializable
{
	private static final long serialVersionUID = 1L;

	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	/**
	 * Stored alongside the application key; nothing here makes one stand in for the other when it
	 * is null.
	 */
	private AlternateObjectKeyDTO alternateObjectKeyDTO;

	public CustomerPartyLocationIdentificationTypeDTO()
	{
		super();
	}
	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO)
	{
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO()
	{
		return applicationObjectKeyDTO;
	}
	
	
	public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO alternateObjectKeyDTO)
	{
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO()
	{
		return alternateObjectKeyDTO;
	}
}
