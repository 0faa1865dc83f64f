/*
 * Binds the RegisterVAGServiceRequest bean to channel, serial number and nickname keys. Only the
 * channel key is converted, by a ChannelConverter registered in the constructor. OwnerMapper
 * targets the same bean class with its own owner keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.RegisterVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class RegisterVAGServiceMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "RegisterVAGServiceMapper";

    public static final String CHANNEL = "channel";
    public static final String SERIAL_NUMBER = "serialNumber";
    /**
     * The constant is NICK_NAME, but the key string is "vagNickname".
     */
    public static final String NICK_NAME = "vagNickname";

    public RegisterVAGServiceMapper()
    {
        super( MAPPER_ID, RegisterVAGServiceRequest.class );
        registerDataConversionListener(CHANNEL, new ChannelConverter() );
    }
}
