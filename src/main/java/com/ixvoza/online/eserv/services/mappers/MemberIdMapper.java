/*
 * Binds the ACLM MemberId bean under the single key "id" and converts that key with an
 * ACLMMemberIdConverter registered in the constructor. No other field of MemberId has a key here.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ACLMMemberIdConverter;

public class MemberIdMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "MemberIdMapper";

    public static final String ACLM_MSISDN = "id"; //relies on conversion based on type of ID

    public MemberIdMapper() {
        super(MAPPER_ID, MemberId.class);
        registerDataConversionListener(ACLM_MSISDN, new ACLMMemberIdConverter());
    }


}
