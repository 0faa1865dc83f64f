package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds schemeID and applicationObjectKeyID as two independent strings; neither is checked, and
 * either may be null. IdentificationDTO and PartyIdentificationDTO both hold it by reference.
 */
public class ApplicationObjectKeyDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * schemeID attribute value.
     */
    private String schemeID;

    /**
     * ApplicationObjectKeyID attribute value.
     */
    private String applicationObjectKeyID;

    /**
     * @param pSchemeID Scheme ID value for setting the attribute
     */
    public final void setSchemeID(String pSchemeID) {
        schemeID = pSchemeID;
    }

    /**
     * @return schemeID property string value
     */
    public final String getSchemeID() {
        return schemeID;
    }

    /**
     * @param pApplicationObjectKeyID Application Object Key ID value for setting to the attribute
     */
    public final void setApplicationObjectKeyID(String pApplicationObjectKeyID) {
        applicationObjectKeyID = pApplicationObjectKeyID;
    }

    /**
     * @return ApplicationObjectKeyID property String value
     */
    public final String getApplicationObjectKeyID() {
        return applicationObjectKeyID;
    }


}
