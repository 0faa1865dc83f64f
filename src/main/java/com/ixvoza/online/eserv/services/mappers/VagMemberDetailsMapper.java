/*
 * Maps the GetMemberVAGRoles VagMemberDetails bean under the id "VagMemberDetailsMapper", naming
 * its status and roles properties.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.VagMemberDetails;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StatusTypeConverter;

public class VagMemberDetailsMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "VagMemberDetailsMapper";

	public static final String STATUS = "status";
    public static final String ROLES = "roles";

    public VagMemberDetailsMapper() {
        super(MAPPER_ID, VagMemberDetails.class);
        // Status is the one key given a converter, a StatusTypeConverter; roles has no listener
        // registered in this class.
        registerDataConversionListener(STATUS, new StatusTypeConverter());
    }
}
