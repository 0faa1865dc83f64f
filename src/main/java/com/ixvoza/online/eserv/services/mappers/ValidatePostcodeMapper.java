/*
 * Maps the ValidatePostcodeRequest bean under the id "ValidatePostcodeMapper", naming channel and
 * postcode as its property keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidatePostcode.ValidatePostcodeRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;

public class ValidatePostcodeMapper  extends AbstractJTCBeanMapper {
    public static final String MAPPER_ID = "ValidatePostcodeMapper";


    public static final String CHANNEL = "channel";

    public static final String POST_CODE = "postcode";



    public ValidatePostcodeMapper() {
        super(MAPPER_ID, ValidatePostcodeRequest.class);
        // The channel key is routed through a ChannelConverter, while postcode is left with no
        // listener, as it is in UsageLocationMapper.
        registerDataConversionListener(CHANNEL, new ChannelConverter());
    }
}
