/*
 * Binds the RemoveBarFromVAGServiceRequest bean under channel, serial number and bar type keys. It
 * is the only mapper here that registers two converters: a ChannelConverter for the channel and a
 * BarTypeConverter for the bar type, each keyed by its own constant. The serial number gets none.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService.RemoveBarFromVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.BarTypeConverter;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class RemoveBarFromVAGServiceRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "RemoveBarFromVAGServiceRequestMapper";


    public static final String CHANNEL = "channel";

    public static final String SERIALNUMBER = "serialNumber";
    public static final String BARTYPE = "barType";

    public RemoveBarFromVAGServiceRequestMapper() {
        super(MAPPER_ID, RemoveBarFromVAGServiceRequest.class);
        registerDataConversionListener(CHANNEL, new ChannelConverter());
        registerDataConversionListener(BARTYPE, new BarTypeConverter());
    }


}
