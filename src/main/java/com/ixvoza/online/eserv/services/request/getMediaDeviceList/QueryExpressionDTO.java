/*
 * Combines a list of ValueExpressionDTO conditions with one logical operator code, forming the
 * expression held by QueryCriteriaDTO; the operator string and the list are stored and returned as
 * given, with no validation.
 */
package com.ixvoza.online.eserv.services.request.getMediaDeviceList;

import java.io.Serializable;
import java.util.List;

public class QueryExpressionDTO implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 6784450099278213034L;

	/**
	 * logicalOperatorCode.
	 */
	private String logicalOperatorCode;

	/**
	 * ValueExpressionListDTO.
	 */
	private List<ValueExpressionDTO> valueExpressionListDTO;

	/**
	 * @param logicalOperatorCode
	 *            the logicalOperatorCode to set
	 */
	public final void setLogicalOperatorCode(String logicalOperatorCode) {
		this.logicalOperatorCode = logicalOperatorCode;
	}

	/**
	 * @return the logicalOperatorCode
	 */
	public final String getLogicalOperatorCode() {
		return logicalOperatorCode;
	}

	/**
	 * @param valueExpressionListDTO
	 *            the valueExpressionListDTO to set
	 */
	public final void setValueExpressionListDTO(List<ValueExpressionDTO> valueExpressionListDTO) {
		// The list is kept by reference, so a caller who adds to it later changes this expression
		// too; an empty or null list is accepted.
		this.valueExpressionListDTO = valueExpressionListDTO;
	}

	/**
	 * @return the valueExpressionListDTO
	 */
	public final List<ValueExpressionDTO> getValueExpressionListDTO() {
		return valueExpressionListDTO;
	}

}
