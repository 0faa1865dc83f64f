/*
 * Maps the confirm VAG admin role request. It binds the id to ConfirmVAGAdminRoleRequest and
 * registers a ChannelConverter for channel.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGAdminRole.ConfirmVAGAdminRoleRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ConfirmVAGAdminRoleMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID        = "ConfirmVAGAdminRoleMapper";
    public final static String CHANNEL          = "channel";
    public final static String SERIAL_NUMBER    = "serialNumber";
    /**
     * confirmFlag is declared but has no StringToBooleanConverter here, unlike
     * ConfirmVAGOwnerTransferServiceRequestMapper.
     */
    public final static String CONFIRM_FLAG     = "confirmFlag";

    public ConfirmVAGAdminRoleMapper() {
        super (MAPPER_ID , ConfirmVAGAdminRoleRequest.class );
        registerDataConversionListener(
                CHANNEL,new ChannelConverter());
    }
}
