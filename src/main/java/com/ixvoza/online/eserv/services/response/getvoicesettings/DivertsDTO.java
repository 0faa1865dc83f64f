package com.ixvoza.online.eserv.services.response.getvoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * This  class is the (Diverts) entity model for voice settings.
 */
public class DivertsDTO extends BaseVodafoneDTO {

	
	
	/**
	 * Kept by reference and null until set. An empty list and a null list are distinct states
	 * here.
	 */
	private List<DivertDTO> diverts;

	/**
	 * @param diverts the diverts to set
	 */
	public final void setDiverts(final List<DivertDTO> diverts) {
		this.diverts = diverts;
	}

	/**
	 * @return the diverts
	 */
	public final List<DivertDTO> getDiverts() {
		return this.diverts;
	}
}
