package com.ixvoza.online.eserv.services.request.sendemail;

import java.io.Serializable;
import java.util.List;

public class MimeEnvelopeElement implements Serializable{
	private static final long serialVersionUID = 1L;
	private List<MimePart> mimePartList;

	/**
	 * Method to set the value of mimePartList
	 * 
	 * @param mimePartList
	 */
	public final void setMimePartList(List<MimePart> mimePartList) {
		// Stores the list reference itself, keeping the order as given. Null is accepted.
		this.mimePartList = mimePartList;
	}

	/**
	 * Getting the value of mimePartList
	 */
	public final List<MimePart> getMimePartList() {
		return this.mimePartList;
	}
}
