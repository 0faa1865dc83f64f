/*
 * Maps the nested CardOptions type of the get bank card options response. A
 * StringToIntegerConverter is registered for both cost and option, so each is turned from text
 * into an integer.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToIntegerConverter;

import uk.co.vodafone.xmlns.map.til.billing.paymentmethodsmanagement.paymentmethodinformationmanagement.getbankcardoptions.GetBankCardOptionsResponse;

/**
 * MAPPER CLASS FOR GET BANK CARD OPTIONS ATOMIC SERVICE
 */

public class CardOptionsMapper extends AbstractJTCBeanMapper {
    public final static String MAPPER_ID = "CardOptionsMapper";
    public final static String COST      = "cost";
    public final static String OPTION    = "option";

    public CardOptionsMapper() {
        super(MAPPER_ID, GetBankCardOptionsResponse.CardOptions.class);

        // Separate converter instances are used for cost and option, one per property name.
        registerDataConversionListener(COST, new StringToIntegerConverter());
        registerDataConversionListener(OPTION, new StringToIntegerConverter());
    }
}
