/*
 * Maps the GetMemberVAGRolesRequest bean with only one declared key, channel, which gets a
 * ChannelConverter in the constructor. No other field of the request has a constant here.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.GetMemberVAGRolesRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class GetMemberVAGRolesRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "GetMemberVAGRolesRequestMapper";


    /**
     * This constant is also the key passed to registerDataConversionListener.
     */
    public static final String CHANNEL = "channel";


    public GetMemberVAGRolesRequestMapper() {
        super(MAPPER_ID, GetMemberVAGRolesRequest.class);
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }


}
