/*
 * Gives the promotion-first view: one bundle, its monthly cost, the discounts on the promotion and
 * the devices that can be sold with it. It is the inverse of DeviceCompositeBundle, where a
 * product lists its promotions; here each CompatibleDevice carries its own price and device
 * discounts. Setters store references as passed, and toString prints all four fields.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Bundle;

import java.math.BigDecimal;
import java.util.List;

/**
 * POJO to be used for storing Promotion Composit Bundle 
 */
public class PromotionCompositeBundle
{
	private Bundle bundle;
	/**
	 * Defaults to zero so an unset cost prints and returns 0 rather than null. Setting null
	 * replaces that default.
	 */
	private BigDecimal monthlyCost = BigDecimal.ZERO;
	private List<PromotionDiscount> promotionDiscounts;
	private List<CompatibleDevice> compatibleDevices;
	
	
	public final void setBundle( final Bundle bundle )
	{
		this.bundle = bundle;
	}
	
	public final Bundle getBundle()
	{
		return bundle;
		
	}
	
	public final void setMonthlyCost( final BigDecimal monthlyCost )
	{
		this.monthlyCost = monthlyCost;
	}
	
	public final BigDecimal getMonthlyCost()
	{
		return monthlyCost;
	}
	
	
	public final void setPromotionDiscounts( final List<PromotionDiscount> promotionDiscountList )
	{
		this.promotionDiscounts = promotionDiscountList;
	}
	
	public final List<PromotionDiscount> getPromotionDiscounts() 
	{
		return promotionDiscounts;
	}
	
	public final void setCompatibleDevices( final List<CompatibleDevice> compatibleDevicesList )
	{
		this.compatibleDevices = compatibleDevicesList;
	}
	
	public final List<CompatibleDevice> getCompatibleDevices()
	{
		return compatibleDevices;
	}
	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("PromotionCompositeBundles POJO : ");
		returnString.append("\nBundle : ").append(bundle);
		returnString.append("\nMonthlyCost : ").append(monthlyCost);
		returnString.append("\nPromotionDiscountList : ").append(promotionDiscounts);
		returnString.append("\nCompatibleDevicesList : ").append(compatibleDevices);
		
		return returnString.toString();
	}
}
