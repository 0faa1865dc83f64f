/*
 * Maps the GetGroupDetailsResponse bean and exposes two counters about satellite changes: the
 * maximum allowed and the number already done. Nothing is converted here, since the constructor
 * only passes the id and bean class to the superclass.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails.GetGroupDetailsResponse;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class GetGroupDetailsResponseMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "GetGroupDetailsResponseMapper";
    public static final String MAX_NUMBEROF_SATELLITECHANGE_LIMIT = "maxNumberOfSatelliteChangeLimit";
    public static final String NUMBEROF_SATELLITECHANGE_DONE = "numberOfSatelliteChangesDone";

    public GetGroupDetailsResponseMapper()
    {
        super( MAPPER_ID, GetGroupDetailsResponse.class );
    }
}
