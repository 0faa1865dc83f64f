/*
 * Converts amounts between XML and the mapped object: convertToXMLvalue passes the text through
 * unchanged, while convertFromXMLvalue reads the XML value as hundredths and returns pounds.
 */
package com.ixvoza.online.eserv.services.converters;

import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;

public class StringToPoundConverter implements JTCDataConversionListener {
	public final Object convertToXMLvalue(Object value, String field, String mapperId) throws JTCMappingException {
		// The text is not checked to be numeric, and a null value throws NullPointerException.
		return (value.toString());
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		// Divides by 100 as a double, so "1250" gives 12.5. Non-numeric text throws
		// NumberFormatException.
		double poundValue = (Double.parseDouble(value.toString()) / 100);
		// Returned as a boxed Double.
		return poundValue;
	}

}
