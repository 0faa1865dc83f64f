/*
 * Maps a GetVAGHistory Event. Its dateTime property goes through a StringToUtilDateConverter,
 * turning text into a java.util.Date, while requestType has no converter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetVAGHistory.Event;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToUtilDateConverter;

public class EventMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID = "EventMapper";
    public final static String DATETIME = "dateTime";
    /**
     * requestType is declared as a property name only and is left unconverted.
     */
    public final static String REQUESTTYPE = "requestType";

    public EventMapper() {
        super(MAPPER_ID, Event.class);
        registerDataConversionListener(DATETIME, new StringToUtilDateConverter());
    }
}
