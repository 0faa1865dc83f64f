/*
 * Binds the BuyWellingtonGroupResMapper id to the BuyWellingtonGroupResponse bean. Only the
 * groupID property name is declared, and no converters are registered.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup.BuyWellingtonGroupResponse;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class BuyWellingtonGroupResMapper extends AbstractJTCBeanMapper{

    public final static String MAPPER_ID = "BuyWellingtonGroupResMapper";
    /**
     * Same property name as GROUP_ID in the request mapper, read here from the response bean.
     */
    public final static String GROUP_ID = "groupID";

    public BuyWellingtonGroupResMapper()
    {
        super (MAPPER_ID , BuyWellingtonGroupResponse.class );
    }

}
