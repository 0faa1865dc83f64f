/*
 * Pairs the two parts of a usage line: a UsageAllocationDTO with amount and description data, and
 * a CustomDTO with extra attributes. Both start null and are set independently, so readers must
 * check each one.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ServiceUsageLineDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private UsageAllocationDTO usageAllocationDTO;
	private CustomDTO customDTO;
	
	public final void setUsageAllocationDTO(final UsageAllocationDTO usageAllocationDTO){
		this.usageAllocationDTO = usageAllocationDTO;
	}
	
	public final UsageAllocationDTO getUsageAllocationDTO() {
		return this.usageAllocationDTO;
	}
	
	public final void setCustomDTO(final CustomDTO customDTO){
		this.customDTO = customDTO;
	}
	
	public final CustomDTO getCustomDTO() {
		return this.customDTO;
	}
}
