/*
 * Maps the change VAG nickname request. The id and ChangeVAGNicknameRequest class go to the base
 * mapper, and a ChannelConverter is registered for channel.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname.ChangeVAGNicknameRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ChangeVAGNicknameMapper extends AbstractJTCBeanMapper {

    public final static String CHANNEL                      = "channel";
    public final static String SERIALNUMBER                 = "serialNumber";
    /**
     * The new nickname property has no converter registered, unlike channel.
     */
    public final static String NEWVAGNICKNAME               = "newVagNickname";
    public final static String MAPPER_ID                    =  "ChangeVAGNickname";


    public ChangeVAGNicknameMapper(){
        super(MAPPER_ID,ChangeVAGNicknameRequest.class);
        registerDataConversionListener(
                CHANNEL,new ChannelConverter());
    }
}
