package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Holds the PIN, password and secret question and answer as plain strings. Nothing here checks,
 * masks or encodes them, so a getter returns exactly what was set.
 */
public class AccessDTO implements Serializable {
	/**
	 * Keep this at 1L. A new value stops copies serialized earlier from reading back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * PIN
	 */
	private String pin;
	
	/**
	 * Password
	 */
	private String password;
	
	/**
	 * Secret Question
	 */
	private String secretQuestion;
	
	/**
	 * Secret Answer
	 */
	private String secretAnswer;

	/**
	 * @return the pin
	 */
	public final String getPin() {
		return pin;
	}

	/**
	 * @param pPin the pin to set
	 */
	public final void setPin(String pPin) {
		this.pin = pPin;
	}

	/**
	 * @return the password
	 */
	public final String getPassword() {
		return password;
	}

	/**
	 * @param pPassword the password to set
	 */
	public final void setPassword(String pPassword) {
		this.password = pPassword;
	}



	/**
	 * @return the secretQuestion
	 */
	public final String getSecretQuestion() {
		return secretQuestion;
	}

	/**
	 * @param pSecretQuestion the secretQuestion to set
	 */
	public final void setSecretQuestion(String pSecretQuestion) {
		this.secretQuestion = pSecretQuestion;
	}
	
	/**
	 * @return the secretAnswer
	 */
	public final String getSecretAnswer() {
		return secretAnswer;
	}

	/**
	 * @param pSecretAnswer the secretAnswer to set
	 */
	public final void setSecretAnswer(String pSecretAnswer) {
		this.secretAnswer = pSecretAnswer;	
	}

}
