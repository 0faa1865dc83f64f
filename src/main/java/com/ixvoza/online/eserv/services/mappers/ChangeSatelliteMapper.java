/*
 * Maps ChangeSatelliteRequest under the ChangeSatelliteMapper id. It names the old and new CTN,
 * group, source, user, channel and change-count properties. No converters are registered, so every
 * property, channel included, is left without a listener.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite.ChangeSatelliteRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class ChangeSatelliteMapper extends AbstractJTCBeanMapper {

    /**
     * oldCTN and newCTN name the number being replaced and its replacement in the request bean.
     */
    public static final String OLD_CTN                      ="oldCTN";
    public static final String NEW_CTN                      ="newCTN";
    public static final String GROUP_ID                     ="groupID";
    public static final String SOURCE                       ="source";
    public static final String USER_ID                      ="userID";
    public static final String CHANNEL                      ="channel";
    public static final String DONOT_APPLY_CHANGES_COUNT    ="doNotApplyChangeCount";
    public static final String MAPPER_ID = "ChangeSatelliteMapper";

    public ChangeSatelliteMapper(){
        super(MAPPER_ID, ChangeSatelliteRequest.class);
    }
}
