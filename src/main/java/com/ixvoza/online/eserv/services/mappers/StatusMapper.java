/*
 * Maps the ACLM Status bean under the id "StatusMapper", with property keys for success and
 * reasonCode.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Status;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToBooleanConverter;

public class StatusMapper extends AbstractJTCBeanMapper {

	public static final String MAPPER_ID = "StatusMapper";
	public static final String SUCCESS = "success";
	public static final String REASONCODE = "reasonCode";

	public StatusMapper() {
		super(MAPPER_ID, Status.class);
		// Only success gets a StringToBooleanConverter; reasonCode has no listener registered.
		registerDataConversionListener(SUCCESS, new StringToBooleanConverter());
	}

}
