/*
 * Declares the mapper with id "ResultStatusMapper", bound to the common ResultStatus bean, and
 * names five of its properties as string constants; it adds no converters.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class ResultStatusMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "ResultStatusMapper";

    public static final String COMPONENT = "component";
    public static final String OPERATION = "operation";
    public static final String SEVERITY = "severity";
    public static final String CODE = "code";
    public static final String MESSAGE = "message";

    /**
     * Only the id and the bean class are handed to the superclass.
     */
    public ResultStatusMapper() {
        super(MAPPER_ID, ResultStatus.class);
    }

}
