/*
 * Sets up the mapping for an add-admin-role-to-member request. The constructor passes the mapper
 * id and the AddAdminRoleToMemberRequest class to the base mapper. It then attaches a
 * ChannelConverter to the channel property, so only that value goes through a converter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.AddAdminRoleToMemberRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class AddAdminRoleToMemberRequestMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID                    = "AddAdminRoleToMemberRequest";
    public final static String CHANNEL                      = "channel";
    public final static String SERIALNUMBER                 = "serialNumber";
    /**
     * Property name for the invitation e-mail address. No converter is registered for it here,
     * unlike channel.
     */
    public final static String INVITAIOTN_EMAIL             = "invitationEmailAddress";

    public AddAdminRoleToMemberRequestMapper(){
        super (MAPPER_ID , AddAdminRoleToMemberRequest.class );
        registerDataConversionListener(
                CHANNEL, new ChannelConverter());
    }
}
