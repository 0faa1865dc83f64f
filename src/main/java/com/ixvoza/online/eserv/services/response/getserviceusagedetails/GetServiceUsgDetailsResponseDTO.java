/*
 * Top of the service-usage response tree: a list of GetServiceUsageDetailsDTO entries, each
 * leading down through QueryServiceUsgResponseDTO and ServiceUsageLineDTO to the usage allocation,
 * plus a threshold value.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetServiceUsgDetailsResponseDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private List<GetServiceUsageDetailsDTO> getServiceUsageDetailsDTOList;
	/**
	 * Kept as a String, so any numeric meaning has to be parsed by the reader.
	 */
	private String threshold;

	public final void setGetServiceUsageDetailsDTOList(List<GetServiceUsageDetailsDTO> getServiceUsageDetailsDTOList) {
		this.getServiceUsageDetailsDTOList = getServiceUsageDetailsDTOList;
	}
	
	public final List<GetServiceUsageDetailsDTO> getGetServiceUsageDetailsDTOList() {
		return getServiceUsageDetailsDTOList;
	}

	public final void setThreshold(String threshold){
		this.threshold = threshold;
	}

	public final String getThreshold() {
		return this.threshold;
	}
}
