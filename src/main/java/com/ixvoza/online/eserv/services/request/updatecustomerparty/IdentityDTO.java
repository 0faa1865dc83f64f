/*
 * Holds the login identity data of an update-customer-party request: an ActionDTO, a user name, a
 * current and a new password, an email, a PIN, a MemorablePairDTO and a second user-name field
 * named userName1. All values are plain references set and read through final accessors, and the
 * class applies no checks, so any field may be null.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class IdentityDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ActionDTO actionDTO;
	private String userName;
	private String newPassword;
	private String password;
	private String email;
	/**
	 * The PIN is held as a String, so leading zeros are kept as typed.
	 */
	private String pin;
	private MemorablePairDTO memorablePairDTO;
	private String userName1;

	public final void setActionDTO(ActionDTO actionDTO) {
		this.actionDTO = actionDTO;
	}

	public final ActionDTO getActionDTO() {
		return actionDTO;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final String getUserName() {
		return userName;
	}

	public final void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public final String getNewPassword() {
		return newPassword;
	}

	public final void setPassword(String password) {
		this.password = password;
	}

	public final String getPassword() {
		return password;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final String getEmail() {
		return email;
	}

	public final void setPin(String pin) {
		this.pin = pin;
	}

	public final String getPin() {
		return pin;
	}

	public final void setMemorablePairDTO(MemorablePairDTO memorablePairDTO) {
		this.memorablePairDTO = memorablePairDTO;
	}

	public final MemorablePairDTO getMemorablePairDTO() {
		return memorablePairDTO;
	}

	public final void setUserName1(String userName1) {
		this.userName1 = userName1;
	}

	public final String getUserName1() {
		return userName1;
	}
}
