/*
 * Maps the UnSubscribeFromWellingtonRequest bean under the id "UnSubscribeFromWellingtonRequest",
 * which is the bean's name and not this class's, and names six of its properties as keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.UnSubscribeFromWellington.UnSubscribeFromWellingtonRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class UnSubscribeFromWellingtonMapper extends AbstractJTCBeanMapper {

    public static final String GROUPID = "groupID";
    public static final String SOURCE = "source";
    public static final String USERID = "userID";
    public static final String CHANNEL = "channel";
    public static final String UNSUBSCRIBETIME = "unSubscribeTime";
    public static final String REASON = "reason";


    public static final String MAPPER_ID = "UnSubscribeFromWellingtonRequest";


    /**
     * Registers no data conversion listeners, so none of the six keys, channel and unSubscribeTime
     * included, gets a converter from this class.
     */
    public UnSubscribeFromWellingtonMapper() {
        super(MAPPER_ID, UnSubscribeFromWellingtonRequest.class);
    }
}
