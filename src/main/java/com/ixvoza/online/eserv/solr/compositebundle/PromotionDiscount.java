/*
 * Describes one discount on a promotion: its type, the discount product and promotion IDs, product
 * line, display label, the discounted cost and its duration. It matches DeviceDiscount field for
 * field, except that the cost is a DiscountedPromotionCost. Lists of these are held by
 * CompatiblePromotion, PromotionCompositeBundle and SIMOCompositeBundle. All fields start null and
 * are stored without checks.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Duration;

/**
 * POJO to be used for storing Promotion Discounts
 */
public class PromotionDiscount 
{
	private String discountType;
	private String discountProductID;
	private String promotionID;
	private String productLine;
	private String discountLabel;
	/**
	 * Net, gross and VAT after the discount, kept as its own object. A null here means no cost was
	 * set, so callers should check before reading its amounts.
	 */
	private DiscountedPromotionCost discountedPromotionCost;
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
	
	public final void setDiscountedPromotionCost( final DiscountedPromotionCost discountedPromotionCost )
	{
		this.discountedPromotionCost = discountedPromotionCost;
	}
	
	public final DiscountedPromotionCost getDiscountedPromotionCost()
	{
		return discountedPromotionCost;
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
	 * Prints one line per field in declaration order. The nested cost and duration print through
	 * their own toString, and null fields print as "null".
	 */
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("PromotionDiscount POJO : ");
		returnString.append("\nDiscountType : ").append(discountType);
		returnString.append("\nDiscountProductID : ").append(discountProductID);
		returnString.append("\nPromotionID : ").append(promotionID);
		returnString.append("\nProductLine : ").append(productLine);
		returnString.append("\nDiscountLabel : ").append(discountLabel);
		returnString.append("\nDiscountedPromotionCost : ").append(discountedPromotionCost);
		returnString.append("\nDuration : ").append(duration);
		
		return returnString.toString();
	}
}
