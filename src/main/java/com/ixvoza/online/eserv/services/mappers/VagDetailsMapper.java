/*
 * Maps the ACLM VagDetails bean under the id "VagDetailsMapper" and names six of its properties.
 * The constructor gives two of them converters and leaves the other four without any listener.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.VagDetails;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToIntegerConverter;
import com.ixvoza.online.eserv.services.converters.StringToUtilDateConverter;

public class VagDetailsMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "VagDetailsMapper";

	public static final String STATUS = "status";
    public static final String SERIALNUMBER = "serialNumber";
    public static final String NICKNAME = "nickName";
    public static final String NUMBER_OF_FREE_USERS = "numberOfFreeUsers";
    public static final String REGISTRATION_DATE = "registrationDate";
    public static final String ACTIVATION_DATE = "activationDate";


    public VagDetailsMapper() {
        super(MAPPER_ID, VagDetails.class);
        // Converters are registered per property name, so activationDate gets a
        // StringToUtilDateConverter and numberOfFreeUsers a StringToIntegerConverter; status,
        // serialNumber, nickName and registrationDate get none here.
        registerDataConversionListener(ACTIVATION_DATE, new StringToUtilDateConverter());
        registerDataConversionListener(NUMBER_OF_FREE_USERS, new StringToIntegerConverter());

    }
}
