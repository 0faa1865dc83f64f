/*
 * Converts between a plain MSISDN string and the ACLM Id object. Going to XML, the string is
 * wrapped in a new Id; coming back, the msisdn is read out and reformatted.
 */
package com.ixvoza.online.eserv.services.converters;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Id;
import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;

public class ACLMMemberIdConverter implements JTCDataConversionListener {

	public final Object convertToXMLvalue(Object value, String field, String mapperId) {
		Id aclmId = new Id();
		aclmId.setMsisdn((String) value);
		return aclmId;
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		String msisdn = ((Id) value).getMsisdn();
		// The value is passed through formatCTNtoLocalCTN only when StringHelper reports it as not
		// empty; otherwise it is returned exactly as read from the Id.
		if (StringHelper.isNotEmpty(msisdn)) {
			msisdn = StringUtil.formatCTNtoLocalCTN(msisdn);
		}
		return msisdn;
	}
}
