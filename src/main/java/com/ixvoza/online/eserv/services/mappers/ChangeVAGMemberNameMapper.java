/*
 * Binds the ChangeVAGMemberNameMapper id to ChangeVAGMemberNameServiceRequest. It registers a
 * ChannelConverter for the channel property.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGMemberNameService.ChangeVAGMemberNameServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ChangeVAGMemberNameMapper extends AbstractJTCBeanMapper {


    public final static String MAPPER_ID            = "ChangeVAGMemberNameMapper";
    public final static String CHANNEL              = "channel";
    /**
     * serialNumber is declared without any converter.
     */
    public final static String SERIALNUMBER         = "serialNumber";

    public ChangeVAGMemberNameMapper(){
        super (MAPPER_ID , ChangeVAGMemberNameServiceRequest.class);
        registerDataConversionListener(CHANNEL, new ChannelConverter());

    }
}
