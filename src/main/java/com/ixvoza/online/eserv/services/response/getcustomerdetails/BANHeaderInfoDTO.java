package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.util.Calendar;

public class BANHeaderInfoDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Reads false until it is set, so an unset flag looks the same as an account that is not
	 * delinquent.
	 */
	private boolean delinquent;
	
	
	/**
	 * Both dates are kept by reference. The getters return the same Calendar that was set, so
	 * changing it elsewhere changes this object too.
	 */
	private Calendar startServiceDate;
	private Calendar statusLastDate;
	private String statusReasonCode;
	



	/**
	 * @return the delinquent
	 */
	public final boolean isDelinquent() {
		return delinquent;
	}

	/**
	 * @param delinquent the delinquent to set
	 */
	public final void setDelinquent(boolean delinquent) {
		this.delinquent = delinquent;
	}

	/**
	 * @return the startServiceDate
	 */
	public final Calendar getStartServiceDate() {
		return startServiceDate;
	}

	/**
	 * @param startServiceDate the startServiceDate to set
	 */
	public final void setStartServiceDate(Calendar startServiceDate) {
		this.startServiceDate = startServiceDate;
	}

	/**
	 * @return the statusLastDate
	 */
	public final Calendar getStatusLastDate() {
		return statusLastDate;
	}

	/**
	 * @param statusLastDate the statusLastDate to set
	 */
	public final void setStatusLastDate(Calendar statusLastDate) {
		this.statusLastDate = statusLastDate;
	}

	/**
	 * @return the statusReasonCode
	 */
	public final String getStatusReasonCode() {
		return statusReasonCode;
	}

	/**
	 * @param statusReasonCode the statusReasonCode to set
	 */
	public final void setStatusReasonCode(String statusReasonCode) {
		this.statusReasonCode = statusReasonCode;
	}
	
}
