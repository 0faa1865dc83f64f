/*
 * Top-level container grouping three result lists: device-led bundles, promotion-led bundles and
 * SIMO bundles. Each list is held by reference and is null until its setter runs, so readers must
 * treat null as absent. toString appends each list, and each element prints through its own
 * toString, so one call prints the whole nested tree.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import java.util.List;

/**
 * POJO to be used for storing available CompositeBundles
 */
public class CompositeBundles
{
	private List<DeviceCompositeBundle> deviceCompositeBundles;
	private List<PromotionCompositeBundle> promotionCompositeBundles;
	private List<SIMOCompositeBundle> simoCompositeBundles;
	
	public final void setDeviceCompositeBundles( final List<DeviceCompositeBundle> deviceCompositeBundles )
	{
		this.deviceCompositeBundles = deviceCompositeBundles;
	}
	
	public final List<DeviceCompositeBundle> getDeviceCompositeBundles()
	{
		return deviceCompositeBundles;
	}
	
	
	public final void setPromotionCompositeBundles( final List<PromotionCompositeBundle> promotionCompositeBundles ) 
	{
		this.promotionCompositeBundles = promotionCompositeBundles;
	}
	
	public final List<PromotionCompositeBundle> getPromotionCompositeBundles()
	{
		return promotionCompositeBundles;
	}
	
	
	public final void setSimoCompositeBundles(final List<SIMOCompositeBundle> simoCompositeBundles) 
	{
		this.simoCompositeBundles = simoCompositeBundles;
	}
	
	public final List<SIMOCompositeBundle> getSimoCompositeBundles()
	{
		return simoCompositeBundles;
	}
	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("CompositeBundles POJO : ");
		returnString.append("\nDeviceCompostBundlesList : ").append(deviceCompositeBundles);
		returnString.append("\nPromotnCompostBundlesList : ").append(promotionCompositeBundles);
		// This line prints the SIMO bundle list under the label "PromotionsList", so that is the
		// label to search for in logs.
		returnString.append("\nPromotionsList : ").append(simoCompositeBundles);
		
		return returnString.toString();
	}
}
