/*
 * Carries a single message identifier string returned after sending; it is stored and read back
 * unchanged and is null until set.
 */
package com.ixvoza.online.eserv.services.response.sendSMS;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class SendSMSResponseDTO extends BaseVodafoneDTO{

	private String messageID;

	public final void setMessageID(final String messageID) {
		this.messageID = messageID;
	}

	public final String getMessageID() {
		return messageID;
	}
}
