/*
 * Gives the balance left on one resource unit as an available BigDecimal quantity, the period in
 * which it is valid and a unit code string.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import com.ixvoza.online.eserv.services.response.common.EffectiveTimePeriodDTO;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResourceUnitBalanceDTO implements Serializable {

	private static final long serialVersionUID = 1;
	/**
	 * BigDecimal keeps quantities exact, but equals also compares scale, so 2.0 and 2.00 are not
	 * equal; compare them with compareTo instead.
	 */
	private BigDecimal availableQuantity;
	/**
	 * This type comes from the shared common package, not from the agreement-list class of the
	 * same name.
	 */
	private EffectiveTimePeriodDTO effectiveTimePeriodDTO;
	private String unitCode;

	public final void setAvailableQuantity(BigDecimal availableQuantity) {
		this.availableQuantity = availableQuantity;
	}

	public final BigDecimal getAvailableQuantity() {
		return availableQuantity;
	}

	public final void setEffectiveTimePeriodDTO(
			EffectiveTimePeriodDTO effectiveTimePeriodDTO) {
		this.effectiveTimePeriodDTO = effectiveTimePeriodDTO;
	}

	public final EffectiveTimePeriodDTO getEffectiveTimePeriodDTO() {
		return effectiveTimePeriodDTO;
	}

	public final void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public final String getUnitCode() {
		return unitCode;
	}

}
