/*
 * Maps ValueExpressionType values through the implementation class ValueExpressionTypeImpl under
 * the id "ValueExpressionMapper", naming only the elementPath property and registering no
 * converters.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.impl.ValueExpressionTypeImpl;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class ValueExpressionMapper extends AbstractJTCBeanMapper {

	public static final String MAPPER_ID = "ValueExpressionMapper";
	public static final String ELEMENT_PATH = "elementPath";

	public ValueExpressionMapper() {
		super(MAPPER_ID, ValueExpressionTypeImpl.class);
	}

}
