/*
 * Maps a code held in a generic XMLBeans XmlObjectBase by its stringValue property, under the
 * CodeTypeMapper id.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class CodeTypeMapper extends AbstractJTCBeanMapper {
    /**
     * Holds the generic XMLBeans stringValue property, the same value as AUTHORIZATIONAMOUNT in
     * AmountTypeMapper, here used for the payment method code.
     */
    public final static String PAYMENTMETHODCODE = "stringValue";
    public final static String MAPPER_ID = "CodeTypeMapper";

    public CodeTypeMapper() {
           super(MAPPER_ID, XmlObjectBase.class);
       }
}
