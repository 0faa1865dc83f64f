/*
 * Sets up the mapping for a cancel-existing-admin-invitation service request. It passes the id and
 * the CancelExistingAdminInvitationServiceRequest class to the base mapper and registers a
 * ChannelConverter for channel.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.CancelExistingAdminInvitationService.CancelExistingAdminInvitationServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class CancelExistingAdminInvitationRequestMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID            = "CancelExistingAdminInvitationRequestMapper";
    public final static String CHANNEL              = "channel";
    /**
     * The serial number property has no converter registered in this class.
     */
    public final static String SERIALNUMBER         = "serialNumber";

    public CancelExistingAdminInvitationRequestMapper() {
        super(MAPPER_ID, CancelExistingAdminInvitationServiceRequest.class);
        registerDataConversionListener(
                CHANNEL,new ChannelConverter());
    }

}
