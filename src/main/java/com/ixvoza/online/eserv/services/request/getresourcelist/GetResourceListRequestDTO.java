package com.ixvoza.online.eserv.services.request.getresourcelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetResourceListRequestDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = 1L;
	/**
	 * The msisdn is stored as given; no format, length or null check happens here.
	 */
	private String msisdn;

	/**
	 * @param msisdn the msisdn to set
	 */
	public final void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	/**
	 * @return the msisdn
	 */
	public final String getMsisdn() {
		return msisdn;
	}
}
