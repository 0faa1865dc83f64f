package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;

/**
 * Names a content control attribute together with its status and a service action code. All three
 * are set independently and none is required. Its UID matches the rest of the package.
 */
public class SpecificationDTO implements Serializable {

	/**
	 * auto generated Serial Version UID
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * This is the content control attribute name
	 */
	private String name;

	/**
	 * An container indicating the status to be assigned to a specified
	 * configuration of a service.
	 */
	private StatusDTO statusDTO;

	/**
	 * This is the service action code which accompanies a service request
	 */
	private String serviceActionCode;

	/**
	 * @param name the name to set
	 */
	public final void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param statusDTO the statusDTO to set
	 */
	public final void setStatusDTO(final StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	/**
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * @param serviceActionCode the serviceActionCode to set
	 */
	public final void setServiceActionCode(final String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}

	/**
	 * @return the serviceActionCode
	 */
	public final String getServiceActionCode() {
		return serviceActionCode;
	}

}
