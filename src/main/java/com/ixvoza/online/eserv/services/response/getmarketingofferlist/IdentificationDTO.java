package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

public class IdentificationDTO implements Serializable{


	/**
	 * Used by offers, contacts, accounts and the offer list, so its serialized form must stay
	 * stable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Application and alternate keys are independent: either, both or neither may be set, and
	 * nothing here requires at least one.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	
	/**
	 * Sets the applicationObjectKeyDTO
	 *
	 * @param aValue the applicationObjectKeyDTO to set
	 */
		public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO aValue)
		{
			applicationObjectKeyDTO = aValue;
		}
	/**
	 * Returns the applicationObjectKeyDTO	 *
	 * @return the applicationObjectKeyDTO
	 */
		public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO()
		{
			return applicationObjectKeyDTO;
		}
		
	/**
	 * Sets the alternateObjectKeyDTO
	 *
	 * @param aValue the alternateObjectKeyDTO to set
	 */
		public final void setAlternateObjectKeyDTO(AlternateObjectKeyDTO aValue)
		{
			alternateObjectKeyDTO = aValue;
		}
	/**
	 * Returns the alternateObjectKeyDTO	 *
	 * @return the alternateObjectKeyDTO
	 */
		public final AlternateObjectKeyDTO getAlternateObjectKeyDTO()
		{
			return alternateObjectKeyDTO;
		}

}
