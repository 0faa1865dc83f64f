package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

public class ApplicationObjectKeyDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private String schemeId;
	private String identity;
	/**
	 * The list is stored and returned as the caller's instance, not a copy, so later changes to it
	 * change this key. It may be null. Serializing fails unless the list implementation given is
	 * itself serializable.
	 */
	private List<String> contextIds;

	/**
	 * @param pContextIds
	 *            the contextIds to set
	 */
	public final void setContextIds(final List<String> pContextIds) {
		this.contextIds = pContextIds;
	}

	/**
	 * @return the contextIds
	 */
	public final List<String> getContextIds() {
		return contextIds;
	}

	/**
	 * @param pIdentity
	 *            the identity to set
	 */
	public final void setIdentity(final String pIdentity) {
		this.identity = pIdentity;
	}

	/**
	 * @return the identity
	 */
	public final String getIdentity() {
		return identity;
	}

	/**
	 * @param pSchemeId
	 *            the schemeId to set
	 */
	public final void setSchemeId(final String pSchemeId) {
		this.schemeId = pSchemeId;
	}

	/**
	 * @return the schemeId
	 */
	public final String getSchemeId() {
		return schemeId;
	}
}
