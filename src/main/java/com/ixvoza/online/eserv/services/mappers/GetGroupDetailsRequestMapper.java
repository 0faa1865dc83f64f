/*
 * Binds the GetGroupDetailsRequest bean under a single key for the CTN. That key is spelled "cTN",
 * with a lower-case c and upper-case TN, so callers should use the constant rather than retype it.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GetGroupDetailsRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class GetGroupDetailsRequestMapper extends AbstractJTCBeanMapper {

    public static final String CTN = "cTN";
    public static final String MAPPER_ID = "GetGroupDetailsRequestMapper";

    public GetGroupDetailsRequestMapper()
    {
        super( MAPPER_ID, GetGroupDetailsRequest.class );

    }
    

}
