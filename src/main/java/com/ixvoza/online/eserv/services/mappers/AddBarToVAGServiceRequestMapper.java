/*
 * Sets up the mapping for an add-bar-to-VAG service request. It binds the mapper id to
 * AddBarToVAGServiceRequest and registers a ChannelConverter under the channel property name.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService.AddBarToVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class AddBarToVAGServiceRequestMapper extends AbstractJTCBeanMapper {
    public final static String CHANNEL              = "channel";
    public final static String SERIAL_NUMBER        = "serialNumber";
    public final static String MAPPER_ID            = "AddBarToVAGServiceRequestMapper";

    public AddBarToVAGServiceRequestMapper() {
        super(MAPPER_ID, AddBarToVAGServiceRequest.class);
        // Only channel is given a converter. serialNumber is a bare property name with no listener
        // registered in this constructor.
        registerDataConversionListener(
                CHANNEL, new ChannelConverter());
    }
}
