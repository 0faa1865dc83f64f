/*
 * Describes one promotion bundle that can be paired with a device. It carries the bundle, its
 * monthly cost, the device price under that bundle and two discount lists, one for the promotion
 * and one for the device. Fields are set one by one with no check tying them together, and
 * toString prints all five on separate lines.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Bundle;

import java.math.BigDecimal;
import java.util.List;

/**
 * POJO to be used for storing CompatiblePromotion
 */
public class CompatiblePromotion 
{
	private Bundle bundle;
	/**
	 * Starts at zero rather than null so a promotion whose cost was never set still reports 0.
	 * Passing null to setMonthlyCost replaces this default, and toString then prints "null".
	 */
	private BigDecimal monthlyCost = BigDecimal.ZERO;
	private DevicePriceDetails devicePriceDetails;
	/**
	 * Both discount lists are stored by reference and stay null until their setters run, so
	 * readers must treat null as no discounts.
	 */
	private List<PromotionDiscount> promotionDiscounts;
	private List<DeviceDiscount> deviceDiscounts;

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
	
	public final void setDevicePriceDetails( final DevicePriceDetails devicePriceDetails )
	{
		this.devicePriceDetails = devicePriceDetails;
	}
	
	public final DevicePriceDetails getDevicePriceDetails()
	{
		return devicePriceDetails;
	}
	
	public final void setPromotionDiscounts( final List<PromotionDiscount> promotionDiscountList )
	{
		this.promotionDiscounts = promotionDiscountList;
	}
	
	public final List<PromotionDiscount> getPromotionDiscounts()
	{
		return promotionDiscounts;
	}
	
	public final void setDeviceDiscounts(final List<DeviceDiscount> deviceDiscountList) 
	{
		this.deviceDiscounts = deviceDiscountList;
	}
	
	public final List<DeviceDiscount> getDeviceDiscounts()
	{
		return deviceDiscounts;
	}
	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("CompatiblePromotions POJO : ");
		returnString.append("\nBundle : ").append(bundle);
		returnString.append("\nMonthlyCost : ").append(monthlyCost);
		returnString.append("\nDevicePrice : ").append(devicePriceDetails);
		returnString.append("\nPromotionDiscountList : ").append(promotionDiscounts);
		returnString.append("\nDeviceDiscountList : ").append(deviceDiscounts);
		
		return returnString.toString();
	}
}
