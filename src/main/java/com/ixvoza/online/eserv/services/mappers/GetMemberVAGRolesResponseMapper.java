/*
 * Maps the ResponseData part of the member-roles reply, not the whole response, under two flag
 * keys: registration-locked and user opt-out. No converters are registered, so neither flag gets
 * special handling in this class.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.ResponseData;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class GetMemberVAGRolesResponseMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "GetMemberVAGRolesResponseMapper";
    public static final String REG_LOCKED_FLAG = "regLockedFlag";
    public static final String USER_OPTOUT_FLAG = "userOptOutFlag";

    public GetMemberVAGRolesResponseMapper() {
        super(MAPPER_ID, ResponseData.class);
    }


}
