/*
 * Describes one discount on a device: its type, the product and promotion it is tied to, its
 * product line, a display label, the discounted cost and a duration. It mirrors PromotionDiscount
 * field for field, except that the cost is a DiscountedDeviceCost, so code handling both must read
 * the cost through the matching getter. Values are stored as given with no checks, and unset
 * fields stay null.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Duration;

/**
 * POJO to be used for storing Device Discounts 
 */
public class DeviceDiscount 
{
	private String discountType;
	private String discountProductID;
	private String promotionID;
	private String productLine;
	private String discountLabel;
	/**
	 * Held as a separate net, gross and VAT object. A null here means no discounted cost was set,
	 * so callers must check before reading its amounts.
	 */
	private DiscountedDeviceCost discountedDeviceCost;
	private Duration duration;

	public final void setDiscountType( final String discountType )
	{
		this.discountType = discountType;
	}
	
	public final String getDiscountType()
	{
		return discountType;
	}
	
	public final void setDiscountProductID( final String discountProductID )
	{
		this.discountProductID = discountProductID;
	}
	
	public final String getDiscountProductID()
	{
		return discountProductID;
	}
	
	public final void setPromotionID( final String promotionID )
	{
		this.promotionID = promotionID;
	}
	
	public final String getPromotionID()
	{
		return promotionID;
	}
	
	public final void setProductLine( final String productLine )
	{
		this.productLine = productLine;
	}
	
	public final String getProductLine()
	{
		return productLine;
	}
	
	public final void setDiscountLabel( final String discountLabel )
	{
		this.discountLabel = discountLabel;
	}
	
	public final String getDiscountLabel()
	{
		return discountLabel;
	}

	public final void setDiscountedDeviceCost( final DiscountedDeviceCost discountedDeviceCost )
	{
		this.discountedDeviceCost = discountedDeviceCost;
	}
	
	public final DiscountedDeviceCost getDiscountedDeviceCost()
	{
		return discountedDeviceCost;
	}

	public final void setDuration( final Duration duration )
	{
		this.duration = duration;
	}
	
	public final Duration getDuration()
	{
		return duration;
	}
	
	/**
	 * Prints every field in declaration order, one per line. Null fields are written as "null",
	 * and nested objects print through their own toString.
	 */
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("DeviceDiscount POJO : ");
		returnString.append("\nDiscountType : ").append(discountType);
		returnString.append("\nDiscountProductID : ").append(discountProductID);
		returnString.append("\nPromotionID : ").append(promotionID);
		returnString.append("\nProductLine : ").append(productLine);
		returnString.append("\nDiscountLabel : ").append(discountLabel);
		returnString.append("\nDiscountedDeviceCost : ").append(discountedDeviceCost);
		returnString.append("\nDuration : ").append(duration);
		
		return returnString.toString();
	}
}
