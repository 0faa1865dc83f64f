/*
 * Binds the AddSatelliteResponseMapper id to the SatelliteResponseCodes bean, which carries the
 * response code of the add satellite service. No converters are attached.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.SatelliteResponseCodes;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

/**
 * Mapper used for mapping the response code of add satellite service
 */
public class AddSatelliteResponseMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "AddSatelliteResponseMapper";
    /**
     * Property name of the response code inside SatelliteResponseCodes.
     */
    public static final String RESPONSE_CODE = "responseCode";

    public AddSatelliteResponseMapper() {
        super (MAPPER_ID , SatelliteResponseCodes.class );
    }
}
