/*
 * Ties the AddSatelliteCTNMapper id to the SatelliteCTNs bean of the add satellite request, with
 * no conversion listeners registered.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.SatelliteCTNs;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

/**
 * Mapper used for mapping the ctn fields of add satellite request
 */
public class AddSatelliteCTNMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "AddSatelliteCTNMapper";
    /**
     * Property name for the satellite CTN. It is not linked to any converter in this class.
     */
    public static final String SATELLITE_CTN = "satelliteCTN";

    public AddSatelliteCTNMapper() {
        super(MAPPER_ID, SatelliteCTNs.class);
    }
}
