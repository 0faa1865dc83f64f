package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Same three fields as CustomerPartyAccountTypeDTO, in a separate type.
 * CreateCustomerPartyRequestDTO takes the Type variant, so an instance of this class cannot be set
 * there.
 */
public class CustomerPartyAccountDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Name attribute value.
     */
    private String name;

    /**
     * classificationCode attribute value.
     */
    private String classificationCode;

    /**
     * CustomDTO attribute value.
     */
    private CustomDTO customDTO;

    /**
     * @param pName to the name attribute
     */
    public final void setName(String pName) {
        name = pName;
    }

    /**
     * @return string name.
     */
    public final String getName() {
        return name;
    }

    /**
     * @param pClassificationCode to the classificationCode attribute
     */
    public final void setClassificationCode(String pClassificationCode) {
        classificationCode = pClassificationCode;
    }

    /**
     * @return String classificationCode
     */
    public final String getClassificationCode() {
        return classificationCode;
    }

    /**
     * @param pCustomDTO to the CustomDTO
     */
    public final void setCustomDTO(CustomDTO pCustomDTO) {
        // Keeps the caller's CustomDTO, not a copy.
        customDTO = pCustomDTO;
    }

    /**
     * @return CustomDTO customDTO
     */
    public final CustomDTO getCustomDTO() {
        return customDTO;
    }

}
