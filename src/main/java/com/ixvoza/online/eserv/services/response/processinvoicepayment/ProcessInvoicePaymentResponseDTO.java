package com.ixvoza.online.eserv.services.response.processinvoicepayment;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * The reply to an invoice payment: the result status with its code and message.
 */
public class ProcessInvoicePaymentResponseDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private String code;
	private String message;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final String getMessage() {
		return message;
	}

}
