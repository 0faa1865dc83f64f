/*
 * Describes the buy Wellington group request mapping. The constructor hands the id and the
 * BuyWellingtonGroupRequest class to the base mapper. The constants name the request properties,
 * and none of them gets a conversion listener.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup.BuyWellingtonGroupRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class BuyWellingtonGroupReqMapper extends AbstractJTCBeanMapper{


    public final static String MAPPER_ID = "BuyWellingtonGroupReq";
    public final static String HUB_CTN = "hubCTN";
    public final static String ACTION = "action";
    /**
     * Property name for the change-count flag. It has no boolean converter here, unlike
     * confirmFlag in the owner transfer mapper.
     */
    public final static String DONOT_APPLYCHANGE_COUNT = "doNotApplyChangeCount";
    public final static String GROUP_TYPE = "groupType";
    public final static String USER_ID = "userID";
    /**
     * channel is mapped here without the ChannelConverter that the VAG request mappers attach.
     */
    public final static String CHANNEL = "channel";
    public final static String SOURCE = "source";
    public final static String GROUP_ID = "groupID";



    public BuyWellingtonGroupReqMapper()
    {
        super (MAPPER_ID , BuyWellingtonGroupRequest.class );
    }


}
