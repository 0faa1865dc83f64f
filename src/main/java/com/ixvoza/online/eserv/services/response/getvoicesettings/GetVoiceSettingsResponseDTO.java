package com.ixvoza.online.eserv.services.response.getvoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigInteger;

/**
 * This  class is the response main entity model for voice settings.
 */
public class GetVoiceSettingsResponseDTO extends BaseVodafoneDTO {

	
	private String imei;
	/**
	 * This ctn is separate from the ctn inside LCIDTO. Setting one does not change the other.
	 */
	private String ctn;
	private String imsi;
	private String imeisv;
	/**
	 * Held as BigInteger, so values larger than a long fit. Unlike a primitive, it stays null
	 * until set.
	 */
	private BigInteger fnp;
	/**
	 * Nested objects stay null until their setters run, so results of getDivertsDTO and getLciDTO
	 * need null checks before use.
	 */
	private DivertsDTO divertsDTO;

	private String cli;
	private LCIDTO lciDTO;

	/**
	 * @param imei
	 *            the imei to set
	 */
	public final void setImei(final String imei) {
		this.imei = imei;
	}

	/**
	 * @return the imei
	 */
	public final String getImei() {
		return this.imei;
	}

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
	 * @param imsi
	 *            the imsi to set
	 */
	public final void setImsi(final String imsi) {
		this.imsi = imsi;
	}

	/**
	 * @return the imsi
	 */
	public final String getImsi() {
		return this.imsi;
	}

	/**
	 * @param imeisv
	 *            the imeisv to set
	 */
	public final void setImeisv(final String imeisv) {
		this.imeisv = imeisv;
	}

	/**
	 * @return the imeisv
	 */
	public final String getImeisv() {
		return this.imeisv;
	}

	/**
	 * @param fnp
	 *            the fnp to set
	 */
	public final void setFnp(final BigInteger fnp) {
		this.fnp = fnp;
	}

	/**
	 * @return the fnp
	 */
	public final BigInteger getFnp() {
		return this.fnp;
	}

	/**
	 * @param diverts
	 *            the divertsDTO to set
	 */
	public final void setDivertsDTO(final DivertsDTO diverts) {
		// Stores the reference passed in. Later changes to that DivertsDTO show up through this
		// response.
		this.divertsDTO = diverts;
	}

	/**
	 * @return the divertsDTO
	 */
	public final DivertsDTO getDivertsDTO() {
		return this.divertsDTO;
	}

	/**
	 * @param cli
	 *            the cli to set
	 */
	public final void setCli(final String cli) {
		this.cli = cli;
	}

	/**
	 * @return the cli
	 */
	public final String getCli() {
		return this.cli;
	}

	/**
	 * @param lci
	 *            the lciDTO to set
	 */
	public final void setLciDTO(final LCIDTO lci) {
		this.lciDTO = lci;
	}

	/**
	 * @return the lciDTO
	 */
	public final LCIDTO getLciDTO() {
		return this.lciDTO;
	}
}
