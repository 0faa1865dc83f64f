/*
 * Maps the SetVAGGlobalOptOutRequest bean under the id "SetVAGGlobalOptOutRequestMapper", which
 * differs from the class name, so any lookup by id must use that exact string.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.SetVAGGlobalOptOut.SetVAGGlobalOptOutRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class SetVAGGlobalOptOutMapper extends AbstractJTCBeanMapper {
	public static final String MAPPER_ID = "SetVAGGlobalOptOutRequestMapper";
	public static final String CHANNEL = "channel";


	public SetVAGGlobalOptOutMapper() {
		super(MAPPER_ID, SetVAGGlobalOptOutRequest.class);

		// Routes values of the channel property through a ChannelConverter; it is the only
		// property with a converter here.
		registerDataConversionListener(CHANNEL, new ChannelConverter());
	}
}
