/*
 * Holds the result of a lookup together with account and team contact fields as a serializable
 * bean. Each field has a final setter and getter that store and return the value as given, with no
 * checks or defaults, so every unset field reads as null.
 */
package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import com.ixvoza.online.eserv.framework.jtc.dto.ResultStatusDTO;

import java.io.Serializable;
import java.util.List;

public class BANorCTNDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String result;
	private String openBAN;
	/**
	 * This is a raw List, so nothing limits the element type callers put in, and readers must cast
	 * each entry. The setter keeps the caller's own list, so later changes to that list show
	 * through getAllBANs.
	 */
	private List allBANs;
	private String corpId;
	private String teamId;
	private String teamEmail;
	private String teamPhone;
	private String ctn;
	private String documentType;
	/**
	 * Serializing this object needs the referenced ResultStatusDTO and each allBANs entry to be
	 * serializable when non-null; otherwise writing fails with NotSerializableException.
	 */
	private ResultStatusDTO resultStatusDTO;

	public final void setResult(String result) {
		this.result = result;
	}

	public final String getResult() {
		return result;
	}

	public final void setOpenBAN(String openBAN) {
		this.openBAN = openBAN;
	}

	public final String getOpenBAN() {
		return openBAN;
	}

	public final void setAllBANs(List allBANs) {
		this.allBANs = allBANs;
	}

	public final List getAllBANs() {
		return allBANs;
	}

	public final void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public final String getCorpId() {
		return corpId;
	}

	public final void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public final String getTeamId() {
		return teamId;
	}

	public final void setTeamEmail(String teamEmail) {
		this.teamEmail = teamEmail;
	}

	public final String getTeamEmail() {
		return teamEmail;
	}

	public final void setTeamPhone(String teamPhone) {
		this.teamPhone = teamPhone;
	}

	public final String getTeamPhone() {
		return teamPhone;
	}

	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	public final String getCtn() {
		return ctn;
	}

	public final void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public final String getDocumentType() {
		return documentType;
	}

	/**
	 * @return the resultStatusDTO
	 */
	public final ResultStatusDTO getResultStatusDTO() {
		return resultStatusDTO;
	}

	/**
	 * @param resultStatusDTO the resultStatusDTO to set
	 */
	public final void setResultStatusDTO(ResultStatusDTO resultStatusDTO) {
		this.resultStatusDTO = resultStatusDTO;
	}
}
