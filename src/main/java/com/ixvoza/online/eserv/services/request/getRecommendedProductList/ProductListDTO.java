/*
 * Gathers the body of the recommended-product request: a serial number, a list of requested
 * product type strings, a list of preferences and a list of installed product references. The list
 * setters keep the caller's list object rather than a copy, and the getters return that same
 * object, so a change made through either side is seen by both.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class ProductListDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is null until its setter runs, and an empty list and a null list are stored
     * exactly as given, so the two stay distinct.
     */
    private String serialNumber;
    private List<String> recommendedProductType;
    private List<PreferencesDTO> preferencesDTO;
    private List<InstalledProductReferenceDTO> installedProductReferenceDTO;

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final String getSerialNumber() {
        return serialNumber;
    }

    public final void setRecommendedProductType(List<String> recommendedProductType) {
        this.recommendedProductType = recommendedProductType;
    }

    public final List<String> getRecommendedProductType() {
        return recommendedProductType;
    }

    public final void setPreferencesDTO(List<PreferencesDTO> preferencesDTO) {
        this.preferencesDTO = preferencesDTO;
    }

    public final List<PreferencesDTO> getPreferencesDTO() {
        return preferencesDTO;
    }

    public final void setInstalledProductReferenceDTO(List<InstalledProductReferenceDTO> installedProductReferenceDTO) {
        this.installedProductReferenceDTO = installedProductReferenceDTO;
    }

    public final List<InstalledProductReferenceDTO> getInstalledProductReferenceDTO() {
        return installedProductReferenceDTO;
    }


}
