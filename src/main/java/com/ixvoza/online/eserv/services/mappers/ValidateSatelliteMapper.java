/*
 * Binds the id "ValidateSatelliteMapper" to the SatelliteCTNs bean, the same class
 * SatelliteCTNsMapper uses, but declares no property keys and registers no converters of its own.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.SatelliteCTNs;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class ValidateSatelliteMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "ValidateSatelliteMapper";



    public ValidateSatelliteMapper() {
        super(MAPPER_ID, SatelliteCTNs.class);
    }

}
