/*
 * Binds the id "SatelliteCTNsResponseMapper" to the SatelliteResponseCodes bean, not to a class
 * named after the mapper, and names its one property "responseCode"; no converters are registered.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.SatelliteResponseCodes;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class SatelliteCTNsResponseMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "SatelliteCTNsResponseMapper";

    public static final String RESPONSE_CODE = "responseCode";



    public SatelliteCTNsResponseMapper() {
        super(MAPPER_ID, SatelliteResponseCodes.class);
    }

}
