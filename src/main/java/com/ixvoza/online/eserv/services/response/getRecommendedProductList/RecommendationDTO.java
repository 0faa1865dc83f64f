/*
 * Carries the recommendation details for one item: a list of drivers, an upgrade amount, and
 * compatibility and recommendation flags.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * RecommendationDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[].
 * custom.recommendation
 */
public class RecommendationDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private List<DriversDTO> driversList;
    /**
     * A primitive double, so it reads 0.0 when never set, and an unset amount cannot be told apart
     * from a real zero.
     */
    private double anyTimeUpgradeAmount;
    private boolean isCompatible;
    private boolean isRecommended;

    public final void setDriversList(List<DriversDTO> driversList) {
        this.driversList = driversList;
    }

    public final List<DriversDTO> getDriversList() {
        return driversList;
    }

    public final void setAnyTimeUpgradeAmount(double anyTimeUpgradeAmount) {
        this.anyTimeUpgradeAmount = anyTimeUpgradeAmount;
    }

    public final double getAnyTimeUpgradeAmount() {
        return anyTimeUpgradeAmount;
    }

    /**
     * Under JavaBeans naming, this setter and isIsCompatible form a property named isCompatible.
     * isRecommended follows the same pattern, and both flags default to false.
     */
    public final void setIsCompatible(boolean compatible) {
        this.isCompatible = compatible;
    }

    public final boolean isIsCompatible() {
        return isCompatible;
    }

    public final void setIsRecommended(boolean recommended) {
        this.isRecommended = recommended;
    }

    public final boolean isIsRecommended() {
        return isRecommended;
    }

}
