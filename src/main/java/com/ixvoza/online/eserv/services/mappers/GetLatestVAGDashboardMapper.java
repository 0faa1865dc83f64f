/*
 * Binds the GetLatestVAGDashboardRequest bean to a serial number key and a channel key. The
 * constructor registers a ChannelConverter for the channel key right after the superclass call, so
 * it is in place before the instance is used. The serial number has no converter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard.GetLatestVAGDashboardRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class GetLatestVAGDashboardMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "GetLatestVAGDashboardMapper";

    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String CHANNEL =  "channel";

    public GetLatestVAGDashboardMapper()
    {
        super( MAPPER_ID, GetLatestVAGDashboardRequest.class );
        registerDataConversionListener(CHANNEL, new ChannelConverter() );
    }
}
