package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * The outcome and error code are plain Strings set separately, and nothing here keeps them
 * consistent. An error code can therefore sit alongside any outcome, and the content control tree
 * may be null.
 */
public class UpdateContentControlResponseDTO extends BaseVodafoneDTO {

	/**
	 * auto generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * this represent outcome of update content service
	 */
	private String outcome;
	
	/**
	 * this represent errorcode of updatecontent service
	 */
	private String errorCode;

	/**
	 * this represent contentcontrol object of updatecontent service
	 */
	private ContentControlDTO contentControlDTO;

	/**
	 * setter for this represent outcome of update content Services
	 */
	public final void setOutcome(final String outcome) {
		this.outcome = outcome;
	}

	/**
	 * getter for this represent outcome of update content Services
	 */
	public final String getOutcome() {
		return outcome;
	}

	/**
	 * setter for this represent error code of update content Services
	 */
	public final void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * getter for this represent error code of update content Services
	 */
	public final String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param contentControlDTO the contentControlDTO to set
	 */
	public final void setContentControlDTO(
			final ContentControlDTO contentControlDTO) {
		this.contentControlDTO = contentControlDTO;
	}

	/**
	 * @return the contentControlDTO
	 */
	public final ContentControlDTO getContentControlDTO() {
		return contentControlDTO;
	}
}
