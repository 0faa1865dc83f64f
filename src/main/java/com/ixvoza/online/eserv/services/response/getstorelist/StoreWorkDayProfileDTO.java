/*
 * Describes one store work day profile as a string id with a start and an end Date, extending the
 * shared base DTO.
 */
package com.ixvoza.online.eserv.services.response.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

public class StoreWorkDayProfileDTO extends BaseVodafoneDTO {

	
	private String storeWorkDayProfileID;
	/**
	 * The setters accept any Date, including null, and nothing relates endTime to startTIme; the
	 * Date references are stored as passed.
	 */
	private Date startTIme;
	private Date endTime;
	
	public final void setStoreWorkDayProfileID(final String storeWorkDayProfileID) {
		this.storeWorkDayProfileID = storeWorkDayProfileID;
	}

	public final String getStoreWorkDayProfileID() {
		return this.storeWorkDayProfileID;
	}

	public final void setStartTIme(final Date startTIme) {
		this.startTIme = startTIme;
	}

	public final Date getStartTIme() {
		return this.startTIme;
	}

	public final void setEndTime(final Date endTime) {
		this.endTime = endTime;
	}

	public final Date getEndTime() {
		return this.endTime;
	}
}
