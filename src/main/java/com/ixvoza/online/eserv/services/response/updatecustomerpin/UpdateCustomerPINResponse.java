/*
 * Adds no fields to BaseVodafoneDTO; only a serialVersionUID is declared here.
 */
package com.ixvoza.online.eserv.services.response.updatecustomerpin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class UpdateCustomerPINResponse extends BaseVodafoneDTO {	
	
	 private static final long serialVersionUID = 1L;
}
