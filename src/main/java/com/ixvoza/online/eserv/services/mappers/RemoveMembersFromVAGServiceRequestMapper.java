/*
 * Binds the RemoveMembersFromVAGServiceRequest bean under channel and serial number keys and
 * registers a ChannelConverter for the channel key in the constructor. The members to be removed
 * have no key in this class.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveMembersFromVAGService.RemoveMembersFromVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class RemoveMembersFromVAGServiceRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "RemoveMembersFromVAGServiceRequestMapper";


    public static final String CHANNEL = "channel";
    public static final String SERIALNUMBER = "serialNumber";


    public RemoveMembersFromVAGServiceRequestMapper() {
        super(MAPPER_ID, RemoveMembersFromVAGServiceRequest.class);
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }


}
