/*
 * Wraps a string as the msisdn of a new ACLM Id for XML. On the way back it returns that msisdn
 * unchanged, without any local formatting.
 */
package com.ixvoza.online.eserv.services.converters;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id;
import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;

public class IdConverter implements JTCDataConversionListener {

	public final Object convertToXMLvalue(Object value, String field, String mapperId) {
		Id aclmId = new Id();
		aclmId.setMsisdn((String) value);
		return aclmId;
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return ((Id) value).getMsisdn();
	}

}
