/*
 * Binds the generated GetCurrentACLForVAGRequest bean to two keys, serial number and channel. Only
 * the channel key gets a ChannelConverter, registered in the constructor so every instance has it
 * from creation.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.GetCurrentACLForVAGRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class GetCurrentACLForVAGRequestMapper extends AbstractJTCBeanMapper{

    public static final String MAPPER_ID = "GetCurrentACLForVAGRequestMapper";

    public static final String SERIALNUMBER = "serialNumber";
    public static final String CHANNEL =  "channel";

    public GetCurrentACLForVAGRequestMapper()
    {
        super( MAPPER_ID, GetCurrentACLForVAGRequest.class );
        // The converter is keyed by the CHANNEL constant, so the constant and the key must stay in
        // step.
        registerDataConversionListener(CHANNEL, new ChannelConverter() );
    }
}
