/*
 * Declares a mapper that pairs the identifier in MAPPER_ID with the TopUpWithCardRequest type and
 * names the string keys of a card top-up request. Its constructor hands the identifier and target
 * type to the base mapper, then attaches type converters to three keys.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.TopUpWithCard.TopUpWithCardRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToBooleanConverter;
import com.ixvoza.online.eserv.services.converters.StringToIntegerConverter;

/**
 * Most keys, the card fields included, have no converter. Only the three registered in the
 * constructor are converted.
 */
public class TopUpWithCardRequestMapper extends AbstractJTCBeanMapper {
    /**
     * Each constant holds one field's key, and converter registration matches on that string
     * value, not on the constant's name.
     */
    public static final String MSISDN = "msisdn";
    public static final String CARD_DIGITS = "cardDigits";
    public static final String CARD_PIN = "cardPin";
    public static final String CARD_CSC = "cardCsc";
    public static final String CARD_EXPIRY_DATE = "cardExpiryDate";
    public static final String CARD_ISSUE_NO = "cardIssueNumber";
    public static final String DEBIT_OPTION = "debitOption";
    public static final String TOP_UP_VALUE = "topUpValue";
    /**
     * Unlike the other camel-case keys, this value has an underscore, so a key spelled
     * hasTopUpValue would not reach the boolean converter.
     */
    public static final String HAS_TOPUPVALUE = "has_topUpValue";
    public static final String ORIGIN = "origin";
    public static final String TRANSID = "transID";
    public static final String MDSTATUS = "mdStatus";
    public static final String SID = "sID";
    public static final String ECI = "eci";
    public static final String CAVV = "cavv";
    public static final String OPALERRORCODE = "opalErrorCode";
    public static final String HOUSENUMBER = "houseNumber";
    public static final String POSTCODE = "postCode";
    public static final String NOTIFYCUSTOMER = "notifyCustomer";

    /**
     * The identifier equals the class's simple name.
     */
    public static final String MAPPER_ID = "TopUpWithCardRequestMapper";

    public TopUpWithCardRequestMapper() {
        // Java requires this call first, so the identifier and target type are set before any
        // converter is registered.
        super(MAPPER_ID, TopUpWithCardRequest.class);
        // topUpValue becomes an integer. has_topUpValue and notifyCustomer become booleans. Each
        // converter is tied to the exact key string it is registered under.
        registerDataConversionListener(TOP_UP_VALUE, new StringToIntegerConverter());
        registerDataConversionListener(HAS_TOPUPVALUE, new StringToBooleanConverter());
        // This key gets its own converter instance rather than sharing the one above.
        registerDataConversionListener(NOTIFYCUSTOMER, new StringToBooleanConverter());


    }
}
