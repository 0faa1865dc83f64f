/*
 * Holds the inputs for a recommended product list request: a serial number, a preference given as
 * name, data type code and value, a recommended product type, and a promotion id, type code and
 * amount. Each setter stores its argument unchanged and each getter returns it. Nothing is
 * validated, defaulted or derived, so every field stays null until it is set.
 */
package com.ixvoza.online.eserv.getRecommendedProductList;

import java.math.BigDecimal;

public class GetRecommendedProductListRequest {

	private String serialNumber;
	/**
	 * Preference name, data type code and value describe one preference together. preferenceValue
	 * is a String whatever its data type code says, so reading it as a number or date is left to
	 * the caller.
	 */
	private String preferenceName;
	private String preferenceDataTypecode;
	private String preferenceValue;
	private String recommendedProductType;
	private String promotionId;
	private String typeCode;
	/**
	 * BigDecimal keeps the amount's exact decimal digits and scale, so 5.00 stays 5.00 rather than
	 * becoming 5.
	 */
	private BigDecimal promotionAmount;
	
	public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }
    
    public final void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
    }

    public final String getPreferenceName() {
        return this.preferenceName;
    }
    
    public final void setPreferenceDataTypecode(String preferenceDataTypecode) {
        this.preferenceDataTypecode = preferenceDataTypecode;
    }

    public final String getPreferenceDataTypecode() {
        return this.preferenceDataTypecode;
    }
    
    public final void setPreferenceValue(String preferenceValue) {
        this.preferenceValue = preferenceValue;
    }

    public final String getPreferenceValue() {
        return this.preferenceValue;
    }
    
    public final void setRecommendedProductType(String recommendedProductType) {
        this.recommendedProductType = recommendedProductType;
    }

    public final String getRecommendedProductType() {
        return this.recommendedProductType;
    }
    
    public final void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }
    
    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }
    
    public final void setPromotionAmount(BigDecimal promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public final BigDecimal getPromotionAmount() {
        return this.promotionAmount;
    }
	
	
	
	
}
