/*
 * Binds the GetVAGHistoryRequest bean to channel and serial number keys. Only the channel value is
 * converted, through a ChannelConverter registered in the constructor, and each new instance
 * creates its own converter object.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.GetVAGHistoryRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class GetVAGHistoryMapper extends AbstractJTCBeanMapper{

    public static final String MAPPER_ID = "GetVAGHistoryMapper";

    public static final String CHANNEL = "channel";
    public static final String SERIAL_NUMBER = "serialNumber";

    public GetVAGHistoryMapper()
    {
        super( MAPPER_ID, GetVAGHistoryRequest.class );
        registerDataConversionListener(CHANNEL, new ChannelConverter() );
    }
}
