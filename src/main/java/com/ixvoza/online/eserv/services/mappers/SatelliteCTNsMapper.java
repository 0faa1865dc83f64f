/*
 * Binds the id "SatelliteCTNsMapper" to the ValidateSatellite SatelliteCTNs bean and exposes the
 * single property key "satelliteCTN", with no converters; ValidateSatelliteMapper binds the same
 * bean class under another id.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.SatelliteCTNs;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class SatelliteCTNsMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "SatelliteCTNsMapper";

    public static final String SATELLITE_CTN = "satelliteCTN";


    public SatelliteCTNsMapper() {
        super(MAPPER_ID, SatelliteCTNs.class);
    }

}
