package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Root of the create-customer-party request. Nested parts start null, so reading partyContactDTO,
 * contactDTO, identifactionDTO and then applicationObjectKeyDTO needs a null check at each of the
 * four steps.
 */
public class CreateCustomerPartyRequestDTO extends BaseVodafoneDTO {

    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The actionCode attribute value.
     */
    private String actionCode;

    /**
     * The typeCode attribute value.
     */
    private String typeCode;

    /**
     * The classificationCode attribute value.
     */
    private String classificationCode;

    /**
     * The parentCustomerPartyDTO attribute.
     */
    private ParentCustomerPartyReferenceDTO parentCustomerPartyDTO;

    /**
     * The cutomerPartyAccountTypeDTO attribute.
     */
    private CustomerPartyAccountTypeDTO cutomerPartyAccountTypeDTO;

    /**
     * The partyContactDTO attribute.
     */
    private PartyContactDTO partyContactDTO;

    /**
     * @param pActionCode for the action code.
     */
    public final void setActionCode(String pActionCode) {
        // actionCode is a plain String, not ActionCode, so any text is accepted;
        // ActionCode.ADD.getValue() gives "ADD".
        actionCode = pActionCode;
    }

    /**
     * @return String actionCode.
     */
    public final String getActionCode() {
        return actionCode;
    }

    /**
     * @param pTypeCode for the type code.
     */
    public final void setTypeCode(String pTypeCode) {
        typeCode = pTypeCode;
    }

    /**
     * @return String typeCode.
     */
    public final String getTypeCode() {
        return typeCode;
    }

    /**
     * @param pClassificationCode for the classification code.
     */
    public final void setClassificationCode(String pClassificationCode) {
        classificationCode = pClassificationCode;
    }

    /**
     * @return String classificationCode.
     */
    public final String getClassificationCode() {
        return classificationCode;
    }

    /**
     * @param pParentCustomerPartyDTO Set the parentCustomerPartyDTO attribute
     */
    public final void setParentCustomerPartyDTO(ParentCustomerPartyReferenceDTO pParentCustomerPartyDTO) {
        // Typed as ParentCustomerPartyReferenceDTO. ParentCustomerPartyRequestDTO has the same
        // shape but is a different type and cannot be passed here.
        parentCustomerPartyDTO = pParentCustomerPartyDTO;
    }

    /**
     * @return ParentCustomerPartyReferenceDTO parentCustomerPartyDTO.
     */
    public final ParentCustomerPartyReferenceDTO getParentCustomerPartyDTO() {
        return parentCustomerPartyDTO;
    }

    /**
     * @param pCutomerPartyAccountTypeDTO to the cutomerPartyAccountTypeDTO attribute.
     */
    public final void setCutomerPartyAccountTypeDTO(CustomerPartyAccountTypeDTO pCutomerPartyAccountTypeDTO) {
        // The accessors keep the spelling cutomerPartyAccountTypeDTO, so that is the bean property
        // name mappers see.
        cutomerPartyAccountTypeDTO = pCutomerPartyAccountTypeDTO;
    }

    /**
     * @return CustomerPartyAccountTypeDTO cutomerPartyAccountTypeDTO.
     */
    public final CustomerPartyAccountTypeDTO getCutomerPartyAccountTypeDTO() {
        return cutomerPartyAccountTypeDTO;
    }

    /**
     * @param pPartyContactDTO to the partyContactDTO attribute.
     */
    public final void setPartyContactDTO(PartyContactDTO pPartyContactDTO) {
        partyContactDTO = pPartyContactDTO;
    }

    /**
     * @return PartyContactDTO partyContactDTO.
     */
    public final PartyContactDTO getPartyContactDTO() {
        return partyContactDTO;
    }

}
