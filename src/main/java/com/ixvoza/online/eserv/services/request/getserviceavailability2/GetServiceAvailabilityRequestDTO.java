/*
 * Top-level service availability request: it extends the framework base DTO and carries one line
 * reference, which in turn nests the line identification, installation address and current
 * address. The setter takes any value, including null, without checks.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetServiceAvailabilityRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = -8192147435499227651L;
	private LineReferenceRequest lineReference;

	public final void setLineReference(LineReferenceRequest lineReference) {
		this.lineReference = lineReference;
	}

	public final LineReferenceRequest getLineReference() {
		return lineReference;
	}

}
