/*
 * Carries per-usage details for a usage allocation: start and end times, plus vat, unit, net
 * quantity and usage scenario, all kept as strings, so no numeric parsing or validation happens
 * here. It extends the framework base DTO, and every accessor is final.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

public class CoreCustomDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	/**
	 * Date is mutable and is stored by reference, so a caller that changes the Date after setting
	 * it also changes this object's value; no order between start and end is enforced.
	 */
	private Date startTimestamp;
	private Date endTimestamp;
	private String vat;
	private String unit;
	private String netQuantity;
	private String usageScenario;

	public final void setStartTimestamp(final Date startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public final Date getStartTimestamp() {
		return startTimestamp;
	}

	public final void setEndTimestamp(final Date endTimestamp) {
		this.endTimestamp = endTimestamp;
	}
	
	public final Date getEndTimestamp() {
		return endTimestamp;
	}
	public final void setVat(final String vat) {
		this.vat = vat;
	}

	public final String getVat() {
		return vat;
	}

	public final void setUnit(final String unit) {
		this.unit = unit;
	}

	public final String getUnit() {
		return unit;
	}
	public final void setNetQuantity(final String netQuantity) {
		this.netQuantity = netQuantity;
	}

	public final String getNetQuantity() {
		return netQuantity;
	}

	public final void setUsageScenario(final String usageScenario) {
		this.usageScenario = usageScenario;
	}

	public final String getUsageScenario() {
		return usageScenario;
	}
}
