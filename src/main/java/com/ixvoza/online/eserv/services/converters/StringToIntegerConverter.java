/*
 * Parses the value's text into an Integer for XML. On the way back it returns the XML value's
 * toString.
 */
package com.ixvoza.online.eserv.services.converters;

import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;

public class StringToIntegerConverter implements JTCDataConversionListener {

	public final Object convertToXMLvalue(Object value, String field, String mapperId) throws JTCMappingException {
		
		// parseInt rejects text such as 12a or a number padded with spaces by throwing
		// NumberFormatException. That exception is unchecked and is not wrapped in
		// JTCMappingException.
		return Integer.parseInt(value.toString());
		
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return value.toString();
	}
	
	
	

}
