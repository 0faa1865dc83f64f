package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

/**
 * Pairs a status and a user code with the email details held in emailCommDTO. All three start null
 * and are set independently.
 */
public class ContactEmailCommDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private StatusDTO statusDTO;

	/**
	 * userCode here and useCode in EmailCommDTO are separate fields; setting one never sets the
	 * other.
	 */
	private String userCode;
	private EmailCommDTO emailCommDTO;

	/**
	 * @param pStatusDTO
	 *            the statusDTO to set
	 */
	public final void setStatusDTO(final StatusDTO pStatusDTO) {
		this.statusDTO = pStatusDTO;
	}

	/**
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * @param pUserCode
	 *            the userCode to set
	 */
	public final void setUserCode(final String pUserCode) {
		this.userCode = pUserCode;
	}

	/**
	 * @return the userCode
	 */
	public final String getUserCode() {
		return userCode;
	}

	/**
	 * @param pEmailCommDTO
	 *            the emailCommDTO to set
	 */
	public final void setEmailCommDTO(final EmailCommDTO pEmailCommDTO) {
		this.emailCommDTO = pEmailCommDTO;
	}

	/**
	 * @return the emailCommDTO
	 */
	public final EmailCommDTO getEmailCommDTO() {
		return emailCommDTO;
	}

}
