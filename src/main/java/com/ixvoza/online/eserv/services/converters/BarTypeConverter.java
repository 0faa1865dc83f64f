/*
 * Converts a string to a BarType through BarType.valueOf and back through toString. The incoming
 * string must therefore be text that valueOf accepts; the field and mapperId arguments are
 * ignored.
 */
package com.ixvoza.online.eserv.services.converters;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.BarType;
import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;

public class BarTypeConverter implements JTCDataConversionListener {

	public final Object convertToXMLvalue(Object value, String field, String mapperId) {
		return BarType.valueOf((String) value);
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return ((BarType) value).toString();
	}
}
