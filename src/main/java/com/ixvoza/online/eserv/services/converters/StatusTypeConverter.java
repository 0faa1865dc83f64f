/*
 * Converts a string to a MemberStatusType through valueOf and back through toString. The incoming
 * text must be accepted by MemberStatusType.valueOf.
 */
package com.ixvoza.online.eserv.services.converters;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.types.MemberStatusType;
import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;

public class StatusTypeConverter implements JTCDataConversionListener{

	@Override
	public final Object convertToXMLvalue(Object value, String field, String mapperId) {
		return MemberStatusType.valueOf((String) value);
	}

	@Override
	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return ((MemberStatusType)value).toString();
	}

}
