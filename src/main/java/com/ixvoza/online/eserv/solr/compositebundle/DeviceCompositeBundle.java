/*
 * Pairs one catalog product with the promotions it can be sold under, giving the device-first view
 * nested inside CompositeBundles. Each CompatiblePromotion in the list carries its own device
 * price and discounts, so price data lives per promotion rather than on this object. toString
 * prints the product and then the list.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.List;

/**
 * POJO to be used for storing Device Composit Bundle
 */
public class DeviceCompositeBundle
{
	private Product product;
	private List<CompatiblePromotion> compatiblePromotions;
	
	
	public final void setProduct( final Product product )
	{
		this.product = product;
	}
	
	public final Product getProduct()
	{
		return product;
	}
	
	public final void setCompatiblePromotions(final List<CompatiblePromotion> compatiblePromotionsList)
	{
		this.compatiblePromotions = compatiblePromotionsList;
	}
	
	public final List<CompatiblePromotion> getCompatiblePromotions()
	{
		return compatiblePromotions;
	}
	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("DeviceCompositeBundles POJO : ");
		returnString.append("\nProduct : ").append(product);
		returnString.append("\nCompatiblePromotionsList : ").append(compatiblePromotions);
		
		return returnString.toString();
	}

}
