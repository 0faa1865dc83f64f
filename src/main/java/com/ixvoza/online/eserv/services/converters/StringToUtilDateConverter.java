/*
 * Parses dd/MM/yyyy text into a Date for XML and formats a Date back into the same pattern. Both
 * directions share the single formatter held by the instance.
 */
package com.ixvoza.online.eserv.services.converters;

import com.ixvoza.online.eserv.framework.jtc.map.JTCDataConversionListener;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringToUtilDateConverter implements JTCDataConversionListener {

	/**
	 * The formatter is lenient by default, so a day past the end of the month rolls into the
	 * following month instead of failing.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
	
	public final Object convertToXMLvalue(Object value, String field, String mapperId) throws JTCMappingException {
		try {
			// parse reads from the start of the text and may stop early, so trailing text after a
			// valid date is ignored. The resulting Date is midnight in the default time zone.
			Date date = format.parse(value.toString());
			return date;
		} catch (ParseException e) {
			throw new JTCMappingException("Error parsing date from string" + value + " for field " + field + ", mapper ID " + mapperId, e);
		}
	}

	public final Object convertFromXMLvalue(Object value, String field, String mapperId) {
		// Returns the date in the dd/MM/yyyy pattern parsed above.
		return format.format((Date) value);
	}
}
