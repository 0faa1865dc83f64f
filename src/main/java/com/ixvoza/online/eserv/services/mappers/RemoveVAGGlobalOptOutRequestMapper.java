/*
 * Maps the RemoveVAGGlobalOptOutRequest bean with a single declared key, channel, whose value is
 * converted by a ChannelConverter registered in the constructor. No serial number or member key is
 * declared.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveVAGGlobalOptOut.RemoveVAGGlobalOptOutRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class RemoveVAGGlobalOptOutRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "RemoveVAGGlobalOptOutRequestMapper";

    public static final String  CHANNEL = "channel";

    public RemoveVAGGlobalOptOutRequestMapper() {
        super(MAPPER_ID,RemoveVAGGlobalOptOutRequest.class );
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }


}
