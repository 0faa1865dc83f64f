/*
 * Maps the add satellite request bean, AddSatelliteRequest, under the id AddSatelliteMapper. It
 * exposes property names for group, user, source, channel and the change-count flag, but registers
 * no converters.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.AddSatelliteRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

/**
 * Mapper used for mapping the fields of add satellite request
 */
public class AddSatelliteRequestMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "AddSatelliteMapper";
    public static final String GROUP_ID = "groupID";
    public static final String USER_ID  = "userID";
    public static final String SOURCE   = "source";
    public static final String CHANNEL  = "channel";
    /**
     * Unlike the VAG request mappers, channel here has no ChannelConverter, and this flag has no
     * boolean converter either.
     */
    public static final String DONOTAPPLYCHANGECOUNT = "doNotApplyChangeCount";

    public AddSatelliteRequestMapper() {
       super(MAPPER_ID, AddSatelliteRequest.class);
    }
}
