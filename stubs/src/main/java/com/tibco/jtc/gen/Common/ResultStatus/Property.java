/*
 * Stand-in for a property of the bus's plain Java result status (com.tibco.jtc.gen.Common.ResultStatus.Property).
 * Not the bus vendor's code: a name and a value, as the callers read them.
 */
package com.tibco.jtc.gen.Common.ResultStatus;

public class Property {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
