/*
 * Binds the DeregisterVAGRequestMapper id to DeregisterVAGRequest and registers a ChannelConverter
 * for channel. The initiator is mapped separately by DeregisterVAGInitiatorMapper.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG.DeregisterVAGRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class DeregisterVAGRequestMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID      = "DeregisterVAGRequestMapper";
    public final static String CHANNEL        = "channel";
    /**
     * No converter is registered for serialNumber.
     */
    public final static String SERIAL_NUMBER  = "serialNumber";



    public DeregisterVAGRequestMapper() {
        super (MAPPER_ID , DeregisterVAGRequest.class );
        registerDataConversionListener(
                CHANNEL,new ChannelConverter());
    }
}
