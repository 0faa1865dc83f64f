/*
 * Maps the Initiator element of a deregister VAG request. Its id property is passed through an
 * ACLMMemberIdConverter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG.Initiator;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ACLMMemberIdConverter;

public class DeregisterVAGInitiatorMapper extends AbstractJTCBeanMapper{

    public final static String MAPPER_ID            = "DeregisterVAGInitiatorMapper";
    /**
     * Named as an MSISDN, but the property actually mapped is the Initiator's id field.
     */
    public final static String ACLM_MSISDN          = "id";

    public DeregisterVAGInitiatorMapper() {
        super (MAPPER_ID , Initiator.class );
        registerDataConversionListener(
                ACLM_MSISDN,new ACLMMemberIdConverter());
    }
}
