/*
 * Binds the Initiator element of the nickname-change request under one key, "id". The constructor
 * registers an ACLMMemberIdConverter for that key, the same converter class that MemberIdMapper
 * and MemberMapper use.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ChangeVAGNickname.Initiator;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ACLMMemberIdConverter;

public class InitiatorMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "InitiatorMapper";

    public static final String ACLM_MSISDN = "id"; //relies on conversion based on type of ID

    public InitiatorMapper() {
        super(MAPPER_ID, Initiator.class);
        registerDataConversionListener(ACLM_MSISDN, new ACLMMemberIdConverter());
    }


}
