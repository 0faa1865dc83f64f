package com.ixvoza.online.eserv.services.request.managevoicemailsettings;

import java.io.Serializable;

/**
 * A ctnId and contextId pair. It is a separate type from the ApplicationObjectKeyDTO in the
 * processinvoicepayment package.
 */
public class ApplicationObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 3584450129278213034L;
	private String ctnId;
	private String contextId;

	/**
	 * @param ctnId
	 *            the ctnId to set
	 */
	public final void setCtnId(final String ctnId) {
	    this.ctnId = ctnId;
	}

	/**
	 * @return the ctnId
	 */
	public final String getCtnId() {
	    return ctnId;
	}

	/**
	 * @param contextId
	 *            the contextId to set
	 */
	public final void setContextId(final String contextId) {
	    this.contextId = contextId;
	}

	/**
	 * @return the contextId
	 */
	public final String getContextId() {
	    return contextId;
	}

}
