/*
 * Binds the RemoveAdminRoleFromMemberRequest bean under channel and serial number keys. The
 * constructor registers a ChannelConverter for the channel key after the superclass call, and the
 * serial number has no converter. The member whose role is removed has no key in this class.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.RemoveAdminRoleFromMemberRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class RemoveAdminRoleFromMemberRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID =  "RemoveAdminRoleFromMemberRequestMapper";


    public static final String CHANNEL = "channel";
    public static final String SERIAL_NUMBER = "serialNumber";


    public RemoveAdminRoleFromMemberRequestMapper() {
        super(MAPPER_ID, RemoveAdminRoleFromMemberRequest.class);
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }


}
