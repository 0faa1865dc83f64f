package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Pairs an identifier with its schemeID. Both are null until set and are not checked.
 */
public class ApplicationObjectKeyDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = 1L;
	
	/**
	 * IdentificationDTO and LocationIdentificationDTO in this package both use this type.
	 */
	private String applicationObjectKeyID;
	private String schemeID;

	/**
	 * @param applicationObjectKeyID the applicationObjectKeyID to set
	 */
	public final void setApplicationObjectKeyID(String applicationObjectKeyID) {
		this.applicationObjectKeyID = applicationObjectKeyID;
	}
	/**
	 * @return the applicationObjectKeyID
	 */
	public final String getApplicationObjectKeyID() {
		return applicationObjectKeyID;
	}
	/**
	 * @param schemeID the schemeID to set
	 */
	public final void setSchemeID(String schemeID) {
		this.schemeID = schemeID;
	}
	/**
	 * @return the schemeID
	 */
	public final String getSchemeID() {
		return schemeID;
	}
	
}
