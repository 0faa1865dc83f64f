/*
 * Maps the ValidateVAGAndMembersServiceRequest bean under the id
 * "ValidateVAGAndMembersServiceRequest", the bean's own name rather than this class's, and names
 * channel, serialNumber and vagNickname as keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.ValidateVAGAndMembersServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ValidateVAGAndMembersRequestMapper  extends AbstractJTCBeanMapper {
    public static final String MAPPER_ID = "ValidateVAGAndMembersServiceRequest";


    public static final String CHANNEL = "channel";
    public static final String SERIAL_NUMBER = "serialNumber";
    /**
     * The constant is VAG_NICK_NAME, but its value is "vagNickname" with a lower-case n, and only
     * the value reaches the superclass.
     */
    public static final String VAG_NICK_NAME = "vagNickname";



    public ValidateVAGAndMembersRequestMapper() {
        super(MAPPER_ID, ValidateVAGAndMembersServiceRequest.class);
        // ChannelConverter is the only listener; serialNumber and vagNickname get none.
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }
}
