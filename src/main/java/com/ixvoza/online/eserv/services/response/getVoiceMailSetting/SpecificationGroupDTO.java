/*
 * A named group of specifications inside the voicemail settings, holding a name and a list of
 * SpecificationDTO entries that is stored by reference, not copied.
 */
package com.ixvoza.online.eserv.services.response.getVoiceMailSetting;

import java.io.Serializable;
import java.util.List;

public class SpecificationGroupDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private List<SpecificationDTO> specificationList;

	/**
	 * 
	 * @param name sets name
	 */
	public final void setName(String name) {
		this.name = name;

	}

	/**
	 * 
	 * @return returns name
	 */
	public final String getName() {
		return name;

	}

	/**
	 * 
	 * @param specificationList sets specificationList
	 */
	public final void setSpecificationList(List<SpecificationDTO> specificationList) {
		this.specificationList = specificationList;

	}

	/**
	 * 
	 * @return List<SpecificationDTO>
	 */
	public final List<SpecificationDTO> getSpecificationList() {
		return specificationList;

	}

	/**
	 * Prints only the name, so an unset name yields "Specification Name : null". The specification
	 * list never appears in this text.
	 */
	@Override
	public final String toString() {
		String specGropName = "Specification Name : " + this.name;
		return specGropName;
	}
}
