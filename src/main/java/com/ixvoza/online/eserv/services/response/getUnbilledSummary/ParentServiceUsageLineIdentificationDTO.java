/*
 * Links a usage line to its parent through an ApplicationObjectKeyDTO, the same key type that
 * IdentificationDTO holds in appObject. Nothing here compares the two keys or resolves one to the
 * other.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;

public class ParentServiceUsageLineIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKey;

	public final void setApplicationObjectKey(ApplicationObjectKeyDTO applicationObjectKey) {
		this.applicationObjectKey = applicationObjectKey;

	}

	public final ApplicationObjectKeyDTO getApplicationObjectKey() {
		return this.applicationObjectKey;

	}

}
