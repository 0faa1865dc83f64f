/*
 * Maps the TransferVAGOwnerRequest bean under the id "TransferVAGOwnerRequestMapper", naming
 * channel, serialNumber and invitationEmailAddress as property keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.TransferVAGOwner.TransferVAGOwnerRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class TransferVAGOwnerRequestMapper extends AbstractJTCBeanMapper {
	public static final String MAPPER_ID = "TransferVAGOwnerRequestMapper";
	public static final String CHANNEL = "channel";
	public static final String SERIALNUMBER = "serialNumber";
	public static final String INVITATIONEMAILADDRESS = "invitationEmailAddress";


	public TransferVAGOwnerRequestMapper() {
		super(MAPPER_ID, TransferVAGOwnerRequest.class);

		// Only the channel property passes through a ChannelConverter, as in
		// SetVAGGlobalOptOutMapper and ValidatePostcodeMapper; serialNumber and
		// invitationEmailAddress have no listener registered.
		registerDataConversionListener(CHANNEL, new ChannelConverter());
	}
}
