/*
 * Maps ChangeVAGUsageLocationServiceRequest. Its MAPPER_ID value is the request class name rather
 * than the mapper class name. A ChannelConverter is attached to channel.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGUsageLocationService.ChangeVAGUsageLocationServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ChangeVAGUsageLocationMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID            = "ChangeVAGUsageLocationServiceRequest";
    /**
     * serialNumber gets no conversion listener here.
     */
    public final static String SERIALNUMBER         = "serialNumber";
    public final static String CHANNEL              = "channel";

    public ChangeVAGUsageLocationMapper(){
        super (MAPPER_ID , ChangeVAGUsageLocationServiceRequest.class);
        registerDataConversionListener(CHANNEL,new ChannelConverter());

    }
}
