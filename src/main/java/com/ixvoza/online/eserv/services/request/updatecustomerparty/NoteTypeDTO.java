/*
 * Wraps the text content of one note; the setter stores whatever string it receives, including
 * null or empty.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class NoteTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String content;

	public final void setContent(String content) {
		this.content = content;
	}

	public final String getContent() {
		return content;
	}
}
