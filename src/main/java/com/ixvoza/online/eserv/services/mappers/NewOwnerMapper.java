/*
 * Binds the NewOwner element of the owner-transfer confirmation under first name, last name and
 * default email keys. No converters are registered, and unlike the member mappers it has no "id"
 * key and so no id conversion.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.NewOwner;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class NewOwnerMapper extends AbstractJTCBeanMapper {

    public static final String MAPPER_ID = "NewOwnerMapper";


    public static final String VODAFONEFIRSTNAME = "vodafoneFirstName";
    public static final String VODAFONELASTNAME = "vodafoneLastName";
    public static final String DEFAULTEMAILADDRESS = "defaultEmailAddress";

    public NewOwnerMapper() {
        super(MAPPER_ID, NewOwner.class);
    }


}
