/*
 * Maps owner details onto the RegisterVAGServiceRequest bean, the same bean class that
 * RegisterVAGServiceMapper uses, under id, first name, last name and email keys. The id is
 * converted by an IdConverter, not by the ACLMMemberIdConverter that the member mappers use.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RegisterVAGService.RegisterVAGServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.IdConverter;

public class OwnerMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "OwnerMapper";

    public static final String ACLM_MSISDN = "id"; //relies on conversion based on type of ID
    public static final String ACLM_FIRST_NAME = "aclmFirstName";
    public static final String ACLM_LAST_NAME = "aclmLastName";
    /**
     * The key is "defaultEmailAddress", the same key string that MemberMapper and NewOwnerMapper
     * use.
     */
    public static final String ACLM_EMAIL = "defaultEmailAddress";

    public OwnerMapper() {
        super(MAPPER_ID, RegisterVAGServiceRequest.class);
        registerDataConversionListener(ACLM_MSISDN, new IdConverter());
    }


}
