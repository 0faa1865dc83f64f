/*
 * Request data for a technical readiness check: one product id and one serial number. The
 * two-argument constructor takes the serial number first and the product id second, the reverse of
 * the field order, so callers must pass the arguments in that order.
 */
package com.ixvoza.online.eserv.services.request.checktechnicalreadiness;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * CheckTechnicalReadinessRequest DTO 
 */

public class CheckTechnicalReadinessRequestDTO extends BaseVodafoneDTO  {
	private String productID;
	private String serialNumber;
	
	public CheckTechnicalReadinessRequestDTO() {
		
	}

	public CheckTechnicalReadinessRequestDTO(String slNumber, String prodID) {
		this.serialNumber = slNumber;
		this.productID = prodID;
	}
	
	public final void setProductID(String productID) {
		this.productID = productID;
	}
	public final String getProductID() {
		return productID;
	}
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	public final String getSerialNumber() {
		return serialNumber;
	}
}
