/*
 * Binds the CancelExistingOwnerInvitationRequest id to its request bean. Its channel property is
 * routed through a ChannelConverter, and serialNumber is left without a listener.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingOwnerInvitation.CancelExistingOwnerInvitationRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

/**
 * Cancel existing Owner invitation mapper will map to the service request.
 */
public class CancelExistingOwnerInvitationRequestMapper extends AbstractJTCBeanMapper {
    public static final String MAPPER_ID            = "CancelExistingOwnerInvitationRequest";
    public static final String CHANNEL              = "channel";
    /**
     * Constant is spelled SERIAL_NUMBER here but SERIALNUMBER in the admin invitation mapper,
     * though both hold "serialNumber".
     */
    public static final String SERIAL_NUMBER        = "serialNumber";

    public CancelExistingOwnerInvitationRequestMapper(){
        super(MAPPER_ID, CancelExistingOwnerInvitationRequest.class);
        registerDataConversionListener(
                CHANNEL,  new ChannelConverter());
    }
}
