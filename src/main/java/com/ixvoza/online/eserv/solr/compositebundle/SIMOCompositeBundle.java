/*
 * Holds a SIMO bundle: a bundle, its monthly cost and its promotion discounts, with no devices
 * attached. It differs from PromotionCompositeBundle, which adds a CompatibleDevice list. These
 * objects make up CompositeBundles' third list, and toString prints the three fields under a
 * "Promotions (SIMO)" heading.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Bundle;

import java.math.BigDecimal;
import java.util.List;

public class SIMOCompositeBundle 
{
	private Bundle bundle;
	/**
	 * Zero by default, so the cost is never null unless a caller explicitly sets null.
	 */
	private BigDecimal monthlyCost = BigDecimal.ZERO;
	private List<PromotionDiscount> promotionDiscounts;
	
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
	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("Promotions (SIMO) POJO : ");
		returnString.append("\nBundle : ").append(bundle);
		returnString.append("\nMonthlyCost : ").append(monthlyCost);
		returnString.append("\nPromotionDiscountList : ").append(promotionDiscounts);
		
		return returnString.toString();
	}
	
}
