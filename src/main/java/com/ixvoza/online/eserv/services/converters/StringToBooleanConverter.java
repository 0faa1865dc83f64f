/*
 * Turns the value's text into a boolean for XML and renders the XML value back as text using
 * String.valueOf.
 */
package com.ixvoza.online.eserv.services.converters;

import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;

public class StringToBooleanConverter implements JTCDataConversionListener {

	public final Object convertToXMLvalue(Object value, String field, String mapperId) throws JTCMappingException {
		boolean confirmFlag = false;
		// parseBoolean returns true only for the text true in any letter case, so text such as yes
		// or 1 becomes false rather than raising an error.
		confirmFlag = Boolean.parseBoolean(value.toString());
		return confirmFlag;
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		return String.valueOf(value);
	}
}
