/*
 * Identifies an invoice line by a context id plus two keys taken from the service-case package: an
 * application object key and an alternate object key. Each part is set and read on its own, and
 * each starts null.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.services.response.serviceCaseList.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.serviceCaseList.ApplicationObjectKeyDTO;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {
       
	/**
	 * Serializing this object needs both key types to be serializable whenever those fields are
	 * set.
	 */
	private static final long serialVersionUID = 1L;
	
private	String contextid;
private ApplicationObjectKeyDTO applicationObjectKeyDTO ;
/**
 * The accessors follow this field's name, not its type's, so they are setAlternativeObjectKeyDTO
 * and getAlternativeObjectKeyDTO.
 */
private AlternateObjectKeyDTO alternativeObjectKeyDTO;
	
	/**
	 * @param contextid the contextid to set
	 */
	public final void setContextid(String contextid) {
		this.contextid = contextid;
	}
	/**
	 * @return the contextid
	 */
	public final String getContextid() {
		return contextid;
	}
	/**
	 * @param applicationObjectKeyDTO the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}
	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
	/**
	 * @param alternativeObjectKeyDTO the alternativeObjectKeyDTO to set
	 */
	public final void setAlternativeObjectKeyDTO(
			AlternateObjectKeyDTO alternativeObjectKeyDTO) {
		this.alternativeObjectKeyDTO = alternativeObjectKeyDTO;
	}
	/**
	 * @return the alternativeObjectKeyDTO
	 */
	public final AlternateObjectKeyDTO getAlternativeObjectKeyDTO() {
		return alternativeObjectKeyDTO;
	}



		
		
}
