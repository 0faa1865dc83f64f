package com.ixvoza.online.eserv.services.response.getvoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * this class is the sub settings (diverts) entity model for voice settings.
 */
public class DivertDTO extends BaseVodafoneDTO {

	
	private String subType;
	/**
	 * Status and subType are free strings. No allowed values are checked here.
	 */
	private String status;
	/**
	 * Primitive, so it defaults to false and can never be null. The accessors are setIsNotify and
	 * isIsNotify, and name-based lookups must match them.
	 */
	private boolean isNotify;
	private String ftn;
	private String nai;
	
	
	
	/**
	 * @param subType the subType to set
	 */
	public final void setSubType(final String subType) {
		this.subType = subType;
	}
	/**
	 * @return the subType
	 */
	public final String getSubType() {
		return this.subType;
	}
	/**
	 * @param status the status to set
	 */
	public final void setStatus(final String status) {
		this.status = status;
	}
	/**
	 * @return the status
	 */
	public final String getStatus() {
		return this.status;
	}
	/**
	 * @param isNotify the isNotify to set
	 */
	public final void setIsNotify(final boolean isNotify) {
		this.isNotify = isNotify;
	}
	/**
	 * @return the isNotify
	 */
	public final boolean isIsNotify() {
		return this.isNotify;
	}
	/**
	 * @param ftn the ftn to set
	 */
	public final void setFtn(final String ftn) {
		this.ftn = ftn;
	}
	/**
	 * @return the ftn
	 */
	public final String getFtn() {
		return this.ftn;
	}
	/**
	 * @param nai the nai to set
	 */
	public final void setNai(final String nai) {
		this.nai = nai;
	}
	/**
	 * @return the nai
	 */
	public final String getNai() {
		return this.nai;
	}
}
