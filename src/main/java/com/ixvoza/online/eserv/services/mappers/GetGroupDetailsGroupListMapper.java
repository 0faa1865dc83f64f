/*
 * Maps the GroupList element of the group-details reply under three keys: group id, status and hub
 * CTN. No conversion listeners are registered, and key spellings such as "groupID" and "hubCTN"
 * keep their mixed case as written.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GroupList;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class GetGroupDetailsGroupListMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "GetGroupDetailsGroupListMapper";

    public static final String GROUP_ID = "groupID";
    public static final String STATUS = "status";
    public static final String HUBCTN = "hubCTN";

    public GetGroupDetailsGroupListMapper()
    {
        super( MAPPER_ID, GroupList.class );

    }

}
