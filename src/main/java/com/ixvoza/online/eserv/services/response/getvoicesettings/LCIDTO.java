package com.ixvoza.online.eserv.services.response.getvoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Calendar;

/**
 * This   class is the response sub entity model for voice settings.
 */
public class LCIDTO extends BaseVodafoneDTO {

	
	private String ctn;
	/**
	 * Calendar is mutable and stored by reference, so later changes to the passed object alter the
	 * date this DTO reports.
	 */
	private Calendar date;

	/**
	 * @param ctn
	 *            the ctn to set
	 */
	public final void setCtn(final String ctn) {
		this.ctn = ctn;
	}

	/**
	 * @return the ctn
	 */
	public final String getCtn() {
		return this.ctn;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public final void setDate(final Calendar date) {
		this.date = date;
	}

	/**
	 * @return the date
	 */
	public final Calendar getDate() {
		return this.date;
	}
}
