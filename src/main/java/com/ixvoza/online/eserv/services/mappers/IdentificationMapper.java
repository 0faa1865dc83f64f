/*
 * Maps a bare XmlObjectBase instead of a generated bean. Its one key, "stringValue", matches that
 * class's getStringValue and setStringValue pair, so the identification id is the element's text
 * value.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class IdentificationMapper extends AbstractJTCBeanMapper {
    
    public static final String MAPPER_ID = "IdentificationMapper";

    public static final String IDENTIFICATIONID = "stringValue";

    
    public IdentificationMapper() {
        super(MAPPER_ID, XmlObjectBase.class);
    }    

}
