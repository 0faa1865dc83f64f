/*
 * Declares a mapper bound to the generated GetBankCardOptionsRequest bean, with five string keys
 * naming its card-lookup fields. No conversion listener is registered for any of them here.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions.GetBankCardOptionsRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class GetBankCardOptionRequestMapper extends AbstractJTCBeanMapper {

    /**
     * The id handed to the superclass constructor along with the bean class.
     */
    public static final String MAPPER_ID = "GetBankCardOptionRequestMapper";

    public static final String MSISDN = "msisdn";
    public static final String CARDDIGITS = "cardDigits";
    public static final String ORIGIN = "origin";
    public static final String CARDPIN = "cardPin";
    public static final String CTN = "ctn";

    public GetBankCardOptionRequestMapper() {
        super(MAPPER_ID, GetBankCardOptionsRequest.class);
    }

}
