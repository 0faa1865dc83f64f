/*
 * One named group of media devices with its CustomDTO values and the list of SpecificationDTO
 * entries that belong to it.
 */
package com.ixvoza.online.eserv.services.response.getMediaDeviceList;

import java.io.Serializable;
import java.util.List;

public class DeviceGroupDTO implements Serializable{

	private static final long serialVersionUID = 53567898766L;
	private String name;
	private CustomDTO customDTO;
	/**
	 * Serializing this object also serializes the list, so the List implementation and its
	 * elements must be Serializable or writeObject throws NotSerializableException.
	 */
	private List<SpecificationDTO> specificationDTOList;
	public final void setName(String name) {
		this.name = name;
	}
	public final String getName() {
		return name;
	}
	public final void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}
	public final CustomDTO getCustomDTO() {
		return customDTO;
	}
	public final void setSpecificationDTOList(List<SpecificationDTO> specificationDTOList) {
		this.specificationDTOList = specificationDTOList;
	}
	public final List<SpecificationDTO> getSpecificationDTOList() {
		return specificationDTOList;
	}
	
	
	
}
