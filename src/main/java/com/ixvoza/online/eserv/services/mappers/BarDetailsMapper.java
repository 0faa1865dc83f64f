/*
 * Maps the ACLM BarDetails bean under the id BarDetailsMapper. A BarTypeConverter is registered
 * for the bar property only.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetails;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.BarTypeConverter;

/**
 * Mapper for the ACLM bar details.
 */
public class BarDetailsMapper extends AbstractJTCBeanMapper {
    public final static String BAR              = "bar";
    /**
     * Declared as a property name, but no converter is registered for hardBar in this class.
     */
    public final static String HARD_BAR         = "hardBar";
    public final static String MAPPER_ID        = "BarDetailsMapper";

    public BarDetailsMapper(){
        super (MAPPER_ID , BarDetails.class );
        registerDataConversionListener(BAR,
                new BarTypeConverter());

    }
}
