/*
 * Maps an amount held in a generic XMLBeans value object, XmlObjectBase, by reading its
 * stringValue property under the AmountTypeMapper id.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class AmountTypeMapper extends AbstractJTCBeanMapper {
    /**
     * The constant's name refers to the authorization amount, but the value is the generic
     * XMLBeans stringValue property, the element's text.
     */
    public final static String AUTHORIZATIONAMOUNT = "stringValue";
    public final static String MAPPER_ID = "AmountTypeMapper";

    public AmountTypeMapper() {
           super(MAPPER_ID, XmlObjectBase.class);
       }

}
