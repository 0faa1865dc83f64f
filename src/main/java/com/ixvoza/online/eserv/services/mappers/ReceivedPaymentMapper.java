/*
 * Maps a bare XmlObjectBase whose text, taken through the "stringValue" property, is the
 * confirmation number of a received payment.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class ReceivedPaymentMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "ReceivedPaymentMapper";

    public static final String CONFIRMATIONNUMBER = "stringValue";

    public ReceivedPaymentMapper() {
        super(MAPPER_ID, XmlObjectBase.class);
    }
}
