package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Arrays;
import java.util.List;

/**
 * Request holder for a customer party update. It combines nested type DTOs for the business
 * payload with flat string attributes for the billing update. Every accessor is final, so
 * subclasses cannot change how values are stored or returned.
 */
public class UpdateCustomerPartyRequestDTO extends BaseVodafoneDTO {


    /**
     * Keep this fixed so instances serialized by one build still deserialize in another. Changing
     * it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    //Business Request Objects
    private PartyContactTypeDTO[] partyContactTypeLstDTO;

    private IdentificationTypeDTO identificationTypeDTO;

    private CustomerPartyTypeDTO customerPartyTypeDTO;

    private PartyLocationTypeDTO partyLocationTypeDTO;

    private CustomerPartyAccountTypeDTO customerPartyAccountTypeDTO;

    /**
     * This is independent of custPartyBillingProfileTypeDTOList, and nothing here keeps the single
     * value and the list in step.
     */
    private CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO;

    /**
     * This is independent of custPartyPymProfileTypeDTOList, and nothing here keeps the single
     * value and the list in step.
     */
    private CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO;

    private CustomerPartyBankAccountTypeDTO customerPartyBankAccountTypeDTO;

    /**
     * The accessors repeat this exact spelling, so a rename has to cover the field and both
     * accessors together.
     */
    private CustomerPartyAttachmentTypeDTO customerPartyAttachmentTYpeDTO;

    private ParentCustomerPartyReferenceTypeDTO parentCustomerPartyReferenceTypeDTO;

    private StatusTypeDTO statusTypeDTO;

    //Attributes
    private String typeCode;

    /**
     * Always returns "UPDATE". There is no field or setter behind it, and it ignores
     * newActionCode, which has its own separate accessors.
     */
    public final String getActionCode() {
        return "UPDATE";
    }

    //update billing request attributes
    private String schemaId;

    private String appObjKeyId;

    /**
     * Setting this does not change the fixed value returned by getActionCode.
     */
    private String newActionCode;

    private String userName;

    private String pin;

    private String memorableWord;

    private String hint;

    private String customerPartyId;

    //Private Attributes
    private List<CustomerPartyBillingProfileTypeDTO> custPartyBillingProfileTypeDTOList;

    private List<CustomerPartyPaymentProfileTypeDTO> custPartyPymProfileTypeDTOList;

    /**
     * @param schemaId Set schemaId attribute.
     */
    public final void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    /**
     * @return schemaId Get the value of schemaId Attribute.
     */
    public final String getSchemaId() {
        return this.schemaId;
    }

    /**
     * @param appObjKeyId Set appObjKeyId attribute.
     */
    public final void setAppObjKeyId(String appObjKeyId) {
        this.appObjKeyId = appObjKeyId;
    }

    /**
     * @return appObjKeyId Get the value of appObjKeyId Attribute.
     */
    public final String getAppObjKeyId() {
        return this.appObjKeyId;
    }

    /**
     * @param newActionCode Set newActionCode attribute.
     */
    public final void setNewActionCode(String newActionCode) {
        this.newActionCode = newActionCode;
    }

    /**
     * @return newActionCode Get the value of newActionCode Attribute.
     */
    public final String getNewActionCode() {
        return this.newActionCode;
    }

    /**
     * @param userName Set userName attribute.
     */
    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return userName Get the value of userName Attribute.
     */
    public final String getUserName() {
        return this.userName;
    }

    /**
     * @param pin Set pin attribute.
     */
    public final void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * @return pin Get the value of pin Attribute.
     */
    public final String getPin() {
        return this.pin;
    }

    /**
     * @param memorableWord Set memorableWord attribute.
     */
    public final void setMemorableWord(String memorableWord) {
        this.memorableWord = memorableWord;
    }

    /**
     * @return memorableWord Get the value of memorableWord Attribute.
     */
    public final String getMemorableWord() {
        return this.memorableWord;
    }

    /**
     * @param hint Set hint attribute.
     */
    public final void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * @return hint Get the value of hint Attribute.
     */
    public final String getHint() {
        return this.hint;
    }

    /**
     * @param customerPartyId Set customerPartyId attribute.
     */
    public final void setCustomerPartyId(String customerPartyId) {
        this.customerPartyId = customerPartyId;
    }

    /**
     * @return customerPartyId Get the value of customerPartyId Attribute.
     */
    public final String getCustomerPartyId() {
        return this.customerPartyId;
    }

    /**
     * @param partyContactTypeLstDTO Set partyContactTypeLstDTO attribute.
     */
    public final void setPartyContactTypeLstDTO(PartyContactTypeDTO[] partyContactTypeLstDTO) {
        // Null clears the field instead of being copied, because Arrays.copyOf throws
        // NullPointerException on a null array.
        if (null == partyContactTypeLstDTO) {
            this.partyContactTypeLstDTO = null;
            return;
        }
        // This is a shallow copy. Later writes to the caller's array do not reach this DTO, but
        // the contact elements themselves stay shared. An empty array is kept as a new empty
        // array, not turned into null.
        this.partyContactTypeLstDTO = Arrays.copyOf(partyContactTypeLstDTO, partyContactTypeLstDTO.length);
    }

    /**
     * @return partyContactTypeLstDTO Get the value of partyContactTypeLstDTO Attribute.
     */
    public final PartyContactTypeDTO[] getPartyContactTypeLstDTO() {
        // Each call returns a fresh copy, so callers can replace slots without affecting this DTO.
        // Null means the field was never set or was cleared. Example: a stored 3-element array
        // yields a new 3-element array on every call, holding the same 3 element objects.
        if (null != this.partyContactTypeLstDTO) {
            return this.partyContactTypeLstDTO.clone();
        }
        return null;
    }

    /**
     * @param identificationTypeDTO Set identificationTypeDTO attribute.
     */
    public final void setIdentificationTypeDTO(IdentificationTypeDTO identificationTypeDTO) {
        this.identificationTypeDTO = identificationTypeDTO;
    }

    /**
     * @return identificationTypeDTO Get the value of identificationTypeDTO Attribute.
     */
    public final IdentificationTypeDTO getIdentificationTypeDTO() {
        return this.identificationTypeDTO;
    }

    /**
     * @param customerPartyTypeDTO Set customerPartyTypeDTO attribute.
     */
    public final void setCustomerPartyTypeDTO(CustomerPartyTypeDTO customerPartyTypeDTO) {
        this.customerPartyTypeDTO = customerPartyTypeDTO;
    }

    /**
     * @return customerPartyTypeDTO Get the value of customerPartyTypeDTO Attribute.
     */
    public final CustomerPartyTypeDTO getCustomerPartyTypeDTO() {
        return this.customerPartyTypeDTO;
    }

    /**
     * @param partyLocationTypeDTO Set partyLocationTypeDTO attribute.
     */
    public final void setPartyLocationTypeDTO(PartyLocationTypeDTO partyLocationTypeDTO) {
        this.partyLocationTypeDTO = partyLocationTypeDTO;
    }

    /**
     * @return partyLocationTypeDTO Get the value of partyLocationTypeDTO Attribute.
     */
    public final PartyLocationTypeDTO getPartyLocationTypeDTO() {
        return this.partyLocationTypeDTO;
    }

    /**
     * @param customerPartyAccountTypeDTO Set customerPartyAccountTypeDTO attribute.
     */
    public final void setCustomerPartyAccountTypeDTO(CustomerPartyAccountTypeDTO customerPartyAccountTypeDTO) {
        this.customerPartyAccountTypeDTO = customerPartyAccountTypeDTO;
    }

    /**
     * @return customerPartyAccountTypeDTO Get the value of customerPartyAccountTypeDTO Attribute.
     */
    public final CustomerPartyAccountTypeDTO getCustomerPartyAccountTypeDTO() {
        return this.customerPartyAccountTypeDTO;
    }

    /**
     * @param customerPartyBillingProfileTypeDTO Set customerPartyBillingProfileTypeDTO attribute.
     */
    public final void setCustomerPartyBillingProfileTypeDTO(CustomerPartyBillingProfileTypeDTO customerPartyBillingProfileTypeDTO) {
        this.customerPartyBillingProfileTypeDTO = customerPartyBillingProfileTypeDTO;
    }

    /**
     * @return customerPartyBillingProfileTypeDTO Get the value of customerPartyBillingProfileTypeDTO Attribute.
     */
    public final CustomerPartyBillingProfileTypeDTO getCustomerPartyBillingProfileTypeDTO() {
        return this.customerPartyBillingProfileTypeDTO;
    }

    /**
     * @param customerPartyPaymentProfileTypeDTO Set customerPartyPaymentProfileTypeDTO attribute.
     */
    public final void setCustomerPartyPaymentProfileTypeDTO(CustomerPartyPaymentProfileTypeDTO customerPartyPaymentProfileTypeDTO) {
        this.customerPartyPaymentProfileTypeDTO = customerPartyPaymentProfileTypeDTO;
    }

    /**
     * @return customerPartyPaymentProfileTypeDTO Get the value of customerPartyPaymentProfileTypeDTO Attribute.
     */
    public final CustomerPartyPaymentProfileTypeDTO getCustomerPartyPaymentProfileTypeDTO() {
        return this.customerPartyPaymentProfileTypeDTO;
    }

    /**
     * @param customerPartyBankAccountTypeDTO Set customerPartyBankAccountTypeDTO attribute.
     */
    public final void setCustomerPartyBankAccountTypeDTO(CustomerPartyBankAccountTypeDTO customerPartyBankAccountTypeDTO) {
        this.customerPartyBankAccountTypeDTO = customerPartyBankAccountTypeDTO;
    }

    /**
     * @return customerPartyBankAccountTypeDTO Get the value of customerPartyBankAccountTypeDTO Attribute.
     */
    public final CustomerPartyBankAccountTypeDTO getCustomerPartyBankAccountTypeDTO() {
        return this.customerPartyBankAccountTypeDTO;
    }

    /**
     * @param customerPartyAttachmentTYpeDTO Set customerPartyAttachmentTYpeDTO attribute.
     */
    public final void setCustomerPartyAttachmentTYpeDTO(CustomerPartyAttachmentTypeDTO customerPartyAttachmentTYpeDTO) {
        this.customerPartyAttachmentTYpeDTO = customerPartyAttachmentTYpeDTO;
    }

    /**
     * @return customerPartyAttachmentTYpeDTO Get the value of customerPartyAttachmentTYpeDTO Attribute.
     */
    public final CustomerPartyAttachmentTypeDTO getCustomerPartyAttachmentTYpeDTO() {
        return this.customerPartyAttachmentTYpeDTO;
    }

    /**
     * @param statusTypeDTO Set statusTypeDTO attribute.
     */
    public final void setStatusTypeDTO(StatusTypeDTO statusTypeDTO) {
        this.statusTypeDTO = statusTypeDTO;
    }

    /**
     * @return statusTypeDTO Get the value of statusTypeDTO Attribute.
     */
    public final StatusTypeDTO getStatusTypeDTO() {
        return this.statusTypeDTO;
    }

    /**
     * @param parentCustomerPartyReferenceTypeDTO Set parentCustomerPartyReferenceTypeDTO attribute.
     */
    public final void setParentCustomerPartyReferenceTypeDTO(ParentCustomerPartyReferenceTypeDTO parentCustomerPartyReferenceTypeDTO) {
        this.parentCustomerPartyReferenceTypeDTO = parentCustomerPartyReferenceTypeDTO;
    }

    /**
     * @return parentCustomerPartyReferenceTypeDTO Get the value of parentCustomerPartyReferenceTypeDTO Attribute.
     */
    public final ParentCustomerPartyReferenceTypeDTO getParentCustomerPartyReferenceTypeDTO() {
        return this.parentCustomerPartyReferenceTypeDTO;
    }

    /**
     * @param custPartyBillingProfileTypeDTOList Set custPartyBillingProfileTypeDTOList attribute.
     */
    public final void setCustPartyBillingProfileTypeDTOList(List<CustomerPartyBillingProfileTypeDTO> custPartyBillingProfileTypeDTOList) {
        // Unlike the contact array, this list is stored by reference. Adding or removing entries
        // through the caller's list, or through the returned list, changes this DTO's contents.
        this.custPartyBillingProfileTypeDTOList = custPartyBillingProfileTypeDTOList;
    }

    /**
     * @return custPartyBillingProfileTypeDTOList Get the value of custPartyBillingProfileTypeDTOList Attribute.
     */
    public final List<CustomerPartyBillingProfileTypeDTO> getCustPartyBillingProfileTypeDTOList() {
        return this.custPartyBillingProfileTypeDTOList;
    }

    /**
     * @param custPartyPymProfileTypeDTOList Set custPartyPymProfileTypeDTOList attribute.
     */
    public final void setCustPartyPymProfileTypeDTOList(List<CustomerPartyPaymentProfileTypeDTO> custPartyPymProfileTypeDTOList) {
        // This list is stored by reference like the billing profile list, so the same aliasing
        // applies. Null stays null rather than becoming an empty list.
        this.custPartyPymProfileTypeDTOList = custPartyPymProfileTypeDTOList;
    }

    /**
     * @return custPartyPymProfileTypeDTOList Get the value of custPartyPymProfileTypeDTOList Attribute.
     */
    public final List<CustomerPartyPaymentProfileTypeDTO> getCustPartyPymProfileTypeDTOList() {
        return this.custPartyPymProfileTypeDTOList;
    }

    /**
     * @param typeCode Set typeCode attribute.
     */
    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * @return typeCode Get the value of typeCode Attribute.
     */
    public final String getTypeCode() {
        return this.typeCode;
    }

}
