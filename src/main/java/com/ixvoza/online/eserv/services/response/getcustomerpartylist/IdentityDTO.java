/*
 * Serializable holder that groups a MemorablePairDTO with three string fields: pin, email address
 * and user name. Each field is independent, starts as null and changes only through its own
 * setter. No value is checked before it is stored.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class IdentityDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private MemorablePairDTO memoPairDTO;
	private String pin;
	private String emailAddress;
	private String userName;
	
	public final void setMemoPairDTO(MemorablePairDTO memoPairDTO) {
		this.memoPairDTO = memoPairDTO;
	}
	public final MemorablePairDTO getMemoPairDTO() {
		return memoPairDTO;
	}
	public final void setPin(String pin) {
		this.pin = pin;
	}
	public final String getPin() {
		return pin;
	}
	public final void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public final String getEmailAddress() {
		return emailAddress;
	}
	public final void setUserName(String userName) {
		this.userName = userName;
	}
	public final String getUserName() {
		return userName;
	}	
	
}
