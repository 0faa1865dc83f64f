/*
 * Maps a bare XmlObjectBase and reads the response code through its "stringValue" property. The
 * query code key starts with a capital Q, unlike the other keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

import org.apache.xmlbeans.impl.values.XmlObjectBase;

public class QueryMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "QueryMapper";

    public static final String RESPONSE_CODE = "stringValue";
    public static final String QUERY_CODE = "QueryCode";


    public QueryMapper() {
        super(MAPPER_ID, XmlObjectBase.class);
    }
}
