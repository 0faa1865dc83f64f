/*
 * One specification within a device group: its identification, name, effective start time and its
 * own CustomDTO values. Getters return the stored references, so callers share the nested objects
 * with this DTO rather than getting copies.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;

public class SpecificationDTO implements Serializable{

	private static final long serialVersionUID = 345689087654L;
	private IdentificationDTO identificationDTO;
	private String name;
	/**
	 * May be null when no start time was supplied, so callers must check it before reading
	 * getStartDateTime.
	 */
	private EffectiveTimePeriodDTO effectiveTimePeriodDTO;
	private CustomDTO customDTO;
	
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	public final void setName(String name) {
		this.name = name;
	}
	public final String getName() {
		return name;
	}
	public final void setEffectiveTimePeriodDTO(EffectiveTimePeriodDTO effectiveTimePeriodDTO) {
		this.effectiveTimePeriodDTO = effectiveTimePeriodDTO;
	}
	public final EffectiveTimePeriodDTO getEffectiveTimePeriodDTO() {
		return effectiveTimePeriodDTO;
	}
	public final void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}
	public final CustomDTO getCustomDTO() {
		return customDTO;
	}
}
