package com.ixvoza.online.eserv.framework.jtc.map;

/**
 * interface for users of the JTC Mapper
 * 
 */
public interface JTCDataConversionListener {


	/**
	 * Convert a value from the XML specific format into one that's
	 * suitable by Taskflow
	 * 
	 * @param inputValue The value that needs to be converted
	 * @param field The JTC field that it will be mapped into
	 * @param mapperName The name of the JTC mapper that's triggered the method
	 * @return The object that the inputValue has been converted to
	 */
	Object convertFromXMLvalue(Object inputValue, String field, String mapperName)  throws JTCMappingException;

	/**
	 * Convert a value from a format supplied by Taskflow into one
	 * suitable by the XML Bean
	 * 
	 * @param inputValue The value that needs to be converted
	 * @param field The JTC field that it will be mapped into
	 * @param mapperName The name of the JTC mapper that's triggered the method
	 * @return The object that the inputValue has been converted to
	 */

	Object convertToXMLvalue(Object inputValue, String field, String mapperName) throws JTCMappingException; 

}
