/*
 * Binds the RemoveSatelliteRequest bean under six keys, among them CTN, group id, channel and a
 * do-not-apply-change-count flag. Unlike the VAG request mappers, it registers no converter for
 * its channel key.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite.RemoveSatelliteRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class RemoveSatelliteMapper extends AbstractJTCBeanMapper {

    /**
     * The id is "RemoveSatelliteRequest", not the class name, so refer to this mapper through the
     * constant rather than by class name.
     */
    public static final String MAPPER_ID = "RemoveSatelliteRequest";

    public static final String CTN = "cTN";
    public static final String GROUPID = "groupID";
    public static final String SOURCE = "source";
    public static final String USERID = "userID";
    public static final String CHANNEL = "channel";
    public static final String DONOTAPPLYCHANGECOUNT = "doNotApplyChangeCount";

    public RemoveSatelliteMapper()
    {
        super( MAPPER_ID, RemoveSatelliteRequest.class );

    }

}
