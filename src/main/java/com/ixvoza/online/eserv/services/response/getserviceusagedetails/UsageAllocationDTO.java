/*
 * Describes one usage allocation in the service-usage response: a BigDecimal total amount, a line
 * id, lov and description strings, and two nested objects, PhoneCommunicationDTO for the number
 * and CoreCustomDTO for timing and quantity data. All fields start null, and the final accessors
 * store values as given.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class UsageAllocationDTO extends BaseVodafoneDTO{
	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal keeps the exact decimal amount with its scale, so 1.10 stays 1.10 with scale 2
	 * instead of becoming a binary double approximation.
	 */
	private BigDecimal totalAmount;
	private String serviceUsageLineID;
	private String lov;
	private String description;
	private PhoneCommunicationDTO phoneCommunicationDTO;
	private CoreCustomDTO coreCustomDTO;
	
	public final void setDescription(final String description){
		this.description = description;
	}
	
	public final String getDescription() {
		return this.description;
	}
	
	public final void setPhoneCommunicationDTO(final PhoneCommunicationDTO phoneCommunicationDTO){
		this.phoneCommunicationDTO = phoneCommunicationDTO;
	}
	
	public final PhoneCommunicationDTO getPhoneCommunicationDTO() {
		return this.phoneCommunicationDTO;
	}
	
	public final void setCoreCustomDTO(final CoreCustomDTO coreCustomDTO){
		this.coreCustomDTO = coreCustomDTO;
	}
	
	public final CoreCustomDTO getCoreCustomDTO() {
		return this.coreCustomDTO;
	}
	
	public final void setTotalAmount(final BigDecimal totalAmount){
		this.totalAmount = totalAmount;
	}
	
	public final BigDecimal getTotalAmount() {
		return this.totalAmount;
	}
	
	public final void setServiceUsageLineID(final String serviceUsageLineID){
		this.serviceUsageLineID = serviceUsageLineID;
	}
	
	public final String getServiceUsageLineID() {
		return this.serviceUsageLineID;
	}
	
	public final void setLov(final String lov){
		this.lov = lov;
	}
	
	public final String getLov() {
		return this.lov;
	}
}
