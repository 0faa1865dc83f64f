/*
 * Maps the shared Address bean with its full field set: flat, house number and name, two street
 * lines, city, county, country and postcode. No converters are registered, and the postcode key is
 * the same string that MatchAddressRequestMapper uses on the same bean.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.Address.Address;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class PostcodeMapper extends AbstractJTCBeanMapper{

    public static final String MAPPER_ID = "PostcodeMapper";

    public static final String FLAT = "flat";
    public static final String HOUSE_NUMBER = "houseNumber";
    public static final String HOUSE_NAME = "houseName";
    public static final String STREET_LINE_1 = "streetLine1";
    public static final String STREET_LINE_2 = "streetLine2";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String POST_CODE = "postcode";
    public static final String COUNTY = "county";

    public PostcodeMapper() {
        super(MAPPER_ID, Address.class);
    }

}
