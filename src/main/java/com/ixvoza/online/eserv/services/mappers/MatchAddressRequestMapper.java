/*
 * Maps the shared Address bean for an address match and exposes only the postcode key.
 * PostcodeMapper maps the same bean class with the full set of address fields.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.Address.Address;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class MatchAddressRequestMapper extends AbstractJTCBeanMapper {

    public static final String POSTCODE = "postcode";

    public static final String MAPPER_ID = "MatchAddressRequestMapper";

    public MatchAddressRequestMapper() {
        super(MAPPER_ID, Address.class);
    }
}
