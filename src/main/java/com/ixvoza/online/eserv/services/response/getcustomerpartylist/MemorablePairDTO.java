/*
 * Serializable pair of strings, memorableWord and hint, each with a final setter and getter that
 * store and return the value unchanged; a field is null if its setter was never called.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

public class MemorablePairDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String memorableWord;
	private String hint;
	//getters and setters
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
