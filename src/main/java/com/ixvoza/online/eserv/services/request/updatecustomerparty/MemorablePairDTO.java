/*
 * Pairs a memorable word with its hint for the identity data of an update-customer-party request;
 * both are plain strings stored and returned as given, with no link enforced between them.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class MemorablePairDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String memorableWord;
	private String hint;

	public final void setMemorableWord(String memorableWord) {
		this.memorableWord = memorableWord;
	}

	public final String getMemorableWord() {
		return memorableWord;
	}

	public final void setHint(String hint) {
		this.hint = hint;
	}

	public final String getHint() {
		return hint;
	}
}
