/*
 * Maps the ACLM UsageLocation bean under the id "UsageLocationMapper", naming the postcode and
 * zCoordinate properties.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToIntegerConverter;

public class UsageLocationMapper extends AbstractJTCBeanMapper {

	public static final String MAPPER_ID = "UsageLocationMapper";
	public static final String POST_CODE = "postcode";
	public static final String Z_COORDINATE = "zCoordinate";

	public UsageLocationMapper() {
		super(MAPPER_ID, UsageLocation.class);
		// Only zCoordinate is given a StringToIntegerConverter; postcode has no listener
		// registered here.
		registerDataConversionListener(Z_COORDINATE, new StringToIntegerConverter());
	}
}
