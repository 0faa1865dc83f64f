/*
 * Maps the confirm VAG owner transfer service request. The constructor binds the id to
 * ConfirmVAGOwnerTransferServiceRequest, then registers two listeners: a ChannelConverter for
 * channel and a StringToBooleanConverter for confirmFlag. The serial number and new nickname
 * properties stay without converters.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.ConfirmVAGOwnerTransferServiceRequest;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;
import com.ixvoza.online.eserv.services.converters.ChannelConverter;
import com.ixvoza.online.eserv.services.converters.StringToBooleanConverter;

public class ConfirmVAGOwnerTransferServiceRequestMapper extends AbstractJTCBeanMapper {

    public final static String MAPPER_ID            ="ConfirmVAGOwnerTransferServiceRequestMapper";
    public final static String CHANNEL              ="channel";
    public final static String SERIAL_NUMBER        ="serialNumber";
    public final static String NEW_VAG_NICKNAME     ="newVagNickname";
    public final static String CONFIRM_FLAG         ="confirmFlag";


    public ConfirmVAGOwnerTransferServiceRequestMapper() {
        super (MAPPER_ID , ConfirmVAGOwnerTransferServiceRequest.class );
        // Each registration ties one property name to one converter instance. The two calls target
        // different properties, so their order does not decide which converter applies.
        registerDataConversionListener(CHANNEL,new ChannelConverter());
        // Converts the textual confirm flag into a boolean, which the admin role mapper does not
        // do for its flag.
        registerDataConversionListener(CONFIRM_FLAG,new StringToBooleanConverter());

    }

}
