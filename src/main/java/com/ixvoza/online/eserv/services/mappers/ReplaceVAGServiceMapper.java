/*
 * Binds the ReplaceVAGServiceRequest bean under channel, current serial number and new serial
 * number keys. Only the channel is converted, by a ChannelConverter registered in the constructor,
 * and neither serial number has a converter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ReplaceVAGService.ReplaceVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ReplaceVAGServiceMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "ReplaceVAGServiceMapper";

    public static final String CHANNEL = "channel";
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String NEW_SERIAL_NUMBER = "newSerialNumber";

    public ReplaceVAGServiceMapper()
    {
        super( MAPPER_ID, ReplaceVAGServiceRequest.class );
        registerDataConversionListener(CHANNEL, new ChannelConverter() );
    }
}
