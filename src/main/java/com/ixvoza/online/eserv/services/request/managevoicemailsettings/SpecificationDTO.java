package com.ixvoza.online.eserv.services.request.managevoicemailsettings;

import java.io.Serializable;

/**
 * The Class SpecificationDTO.
 */
public class SpecificationDTO  implements Serializable{

	private static final long serialVersionUID = 3584310094567313034L;
	/**
	 * One named entry with both a valueCode and a value; nothing here says which of the two must
	 * be filled.
	 */
	private String name;
	private String valueCode;
	private String value;
	
	/**
	 * @param name the name to set
	 */
	public final void setName(final String name) {
		this.name = name;
	}
	
	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}
	
	/**
	 * @param valueCode the valueCode to set
	 */
	public final void setValueCode(final String valueCode) {
		this.valueCode = valueCode;
	}
	
	/**
	 * @return the valueCode
	 */
	public final String getValueCode() {
		return valueCode;
	}
	
	/**
	 * @param value the value to set
	 */
	public final void setValue(final String value) {
		this.value = value;
	}
	
	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}
	
	
}
