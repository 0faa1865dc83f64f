/*
 * Maps any XmlBeans value through its base implementation class XmlObjectBase, exposing only
 * "stringValue", the bean-style name of the getStringValue/setStringValue pair.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class StringTypeMapper extends AbstractJTCBeanMapper {

	public static final String MAPPER_ID = "StringTypeMapper";
	public static final String VALUE = "stringValue";

	public StringTypeMapper() {
		super(MAPPER_ID, XmlObjectBase.class);
	}

}
