/*
 * Converts a string to a CHANNEL through CHANNEL.valueOf and back through toString. The string
 * must be text that valueOf accepts; the field and mapperId arguments are not used.
 */
package com.ixvoza.online.eserv.services.converters;

import com.tibco.jtc.gen.Common.Channel.types.CHANNEL;
import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;

public class ChannelConverter implements JTCDataConversionListener{

	@Override
	public final Object convertToXMLvalue(Object value, String field, String mapperId) {
		
		return CHANNEL.valueOf((String) value);
	}

	@Override
	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return ((CHANNEL)value).toString();
	}

}
