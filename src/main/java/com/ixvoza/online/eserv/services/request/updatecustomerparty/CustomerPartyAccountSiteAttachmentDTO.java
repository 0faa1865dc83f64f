/*
 * Serializable wrapper that holds one AttachmentTypeDTO for an account site. The setter stores the
 * given reference and the getter returns it; it is null until set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyAccountSiteAttachmentDTO  implements Serializable
{
	private static final long serialVersionUID = 1L;

	private AttachmentTypeDTO attachmentTypeDTO;

	public CustomerPartyAccountSiteAttachmentDTO()
	{
		super();
	}
	public final void setAttachmentTypeDTO(AttachmentTypeDTO attachmentTypeDTO)
	{
		this.attachmentTypeDTO = attachmentTypeDTO;
	}

	public final AttachmentTypeDTO getAttachmentTypeDTO()
	{
		return attachmentTypeDTO;
	}
}
