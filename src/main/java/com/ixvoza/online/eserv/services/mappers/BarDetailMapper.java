/*
 * Maps BarDetails from the ACLM common objects. The bar property goes through a BarTypeConverter
 * and hardBar through a StringToBooleanConverter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetails;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.BarTypeConverter;
import com.ixvoza.online.eserv.services.converters.StringToBooleanConverter;

/**
 * Mapper class for BarDetails of ACLMActions
 */
public class BarDetailMapper extends AbstractJTCBeanMapper {
    public final static String MAPPER_ID    = "BarDetailMapper";
    public final static String BAR          = "bar";
    public final static String HARD_BAR     = "hardBar";

    public BarDetailMapper() {
        super(MAPPER_ID, BarDetails.class);
        registerDataConversionListener(BAR, new BarTypeConverter());
        // This hardBar conversion is what sets this mapper apart from BarDetailsMapper, which maps
        // the same bean but registers only the bar converter.
        registerDataConversionListener(HARD_BAR, new StringToBooleanConverter());
    }
}
