package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class EmploymentRecordDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Only a job title is held. It starts null and is not validated.
	 */
	private String jobTitle;

	/**
	 * @param pJobTitle
	 *            the jobTitle to set
	 */
	public final void setJobTitle(final String pJobTitle) {
		this.jobTitle = pJobTitle;
	}

	/**
	 * @return the jobTitle
	 */
	public final String getJobTitle() {
		return jobTitle;
	}

}
