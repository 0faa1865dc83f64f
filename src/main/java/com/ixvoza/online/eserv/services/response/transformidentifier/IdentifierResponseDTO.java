package com.ixvoza.online.eserv.services.response.transformidentifier;

/**
 * One entry of a transform identifier response: an identification and its status. Both start null
 * and are set independently, so either may be missing.
 */
public class IdentifierResponseDTO {

	/**
	 * @param identification the identification to set
	 */
	public final void setIdentification(
			final IdentificationDTO identification) {
		this.identification = identification;
	}

	/**
	 * @return the identification
	 */
	public final IdentificationDTO getIdentification() {
		return identification;
	}

	/**
	 * @param status the status to set
	 */
	public final void setStatus(final StatusDTO status) {
		this.status = status;
	}

	/**
	 * @return the status
	 */
	public final StatusDTO getStatus() {
		return status;
	}

	/**
	 * Element for identification taxonomy, holding the context and reference
	 * value.
	 */
	private IdentificationDTO identification;

	/**
	 * A container to indicate the life cycle status of an invocation of a
	 * service.
	 */
	private StatusDTO status;

}
