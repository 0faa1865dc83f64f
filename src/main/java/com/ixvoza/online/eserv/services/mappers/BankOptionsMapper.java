/*
 * Declares the bank card option property names and the mapper id. The constructor registers a
 * StringToBooleanConverter for each of the two "required" flags, so both are turned from text into
 * booleans. The other names have no converter.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.StringToBooleanConverter;

/**
 * MAPPER CLASS FOR GET BANK CARD OPTIONS ATOMIC SERVICE
 */

public class BankOptionsMapper extends AbstractJTCBeanMapper {
    public final static String MAPPER_ID    = "BankOptionsMapper";
    public final static String BANK_ID      = "bankIdentificationNumber";
    public final static String CARDTYPE     = "cardType";
    public final static String ISSUE_NO_REQ = "issueNumberRequired";
    public final static String EXPIRY_DATE_REQ = "expiryDateRequired";
    public final static String CARDNUMBER   = "cardNumber";

    public BankOptionsMapper(){
        super(MAPPER_ID, BankOptionsMapper.class);
        // Each flag gets its own converter instance. Registering only one of them would leave the
        // other flag unconverted.
        registerDataConversionListener(ISSUE_NO_REQ ,  new StringToBooleanConverter());
        registerDataConversionListener(EXPIRY_DATE_REQ ,  new StringToBooleanConverter());
    }
}
