/*
 * Binds the AddMembersToVAGMapper id to the AddMembersToVAGServiceRequest bean. It registers a
 * ChannelConverter for the channel property, the only one of its property names that gets a
 * conversion step.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.AddMembersToVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

/**
 * The mapper will used to build Add Members to VAG service request.
 */
public class AddMembersToVAGMapper extends AbstractJTCBeanMapper {
    public  final static String MAPPER_ID            = "AddMembersToVAGMapper";
    public  final static String SERIALNUMBER         = "serialNumber";
    public  final static String CHANNEL              = "channel";

    public AddMembersToVAGMapper(){
        super (MAPPER_ID, AddMembersToVAGServiceRequest.class);
        // A new ChannelConverter instance is created for each mapper instance, not shared between
        // mappers.
        registerDataConversionListener(CHANNEL,new ChannelConverter());
    }
}
