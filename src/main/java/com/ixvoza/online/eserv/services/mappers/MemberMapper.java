/*
 * Maps the ACLM Member bean under two sets of first-name and last-name keys, a default email key
 * and the member id. Only the id key gets a converter, an ACLMMemberIdConverter registered in the
 * constructor; the names and the email have none.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ACLMMemberIdConverter;

public class MemberMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "MemberMapper";

    /**
     * Paired with ACLM_LAST_NAME. The second name pair below uses different property keys on the
     * same bean.
     */
    public static final String ACLM_FIRST_NAME = "aclmFirstName";
    public static final String ACLM_LAST_NAME = "aclmLastName";
    public static final String VODAFONE_FIRST_NAME = "vodafoneFirstName";
    public static final String VODAFONE_LAST_NAME = "vodafoneLastName";
    public static final String DEFAULT_EMAIL_ADDRESS = "defaultEmailAddress";

    public static final String ACLM_MSISDN = "id"; //relies on conversion based on type of ID

    public MemberMapper() {
        super(MAPPER_ID, Member.class);
        registerDataConversionListener(ACLM_MSISDN, new ACLMMemberIdConverter());
    }


}
