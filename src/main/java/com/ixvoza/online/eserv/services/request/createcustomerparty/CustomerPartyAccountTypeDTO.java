package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Account type as held by CreateCustomerPartyRequestDTO. Its classificationCode is separate from
 * the request's own classificationCode, and setting one does not change the other.
 */
public class CustomerPartyAccountTypeDTO extends BaseVodafoneDTO {

    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ClassificationCode attribute value.
     */
    private String classificationCode;

    /**
     * name attribute value.
     */
    private String name;

    /**
     * Custom DTO attribute value.
     */
    private CustomDTO customDTO;

    /**
     * @param pClassificationCode to the classificationCode attribute
     */
    public final void setClassificationCode(String pClassificationCode) {
        classificationCode = pClassificationCode;
    }

    /**
     * @return classificationCode property string value
     */
    public final String getClassificationCode() {
        return classificationCode;
    }

    /**
     * @param pName to the Name attribute
     */
    public final void setName(String pName) {
        name = pName;
    }

    /**
     * @return Name property string value
     */
    public final String getName() {
        return name;
    }

    /**
     * @param pCustomDTO to the CustomDTO attribute
     */
    public final void setCustomDTO(CustomDTO pCustomDTO) {
        // Stores the caller's CustomDTO by reference. Null clears it, and later changes to the
        // object show through here.
        customDTO = pCustomDTO;
    }

    /**
     * Get the CustomDTO attribute.
     *
     * @return custom DTO
     */
    public final CustomDTO getCustomDTO() {
        return customDTO;
    }

}
