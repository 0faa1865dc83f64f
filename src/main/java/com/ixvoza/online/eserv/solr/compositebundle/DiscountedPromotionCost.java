/*
 * Carries the net, gross and VAT amounts of a promotion's cost after a discount, and is the cost
 * type PromotionDiscount holds. Amounts are stored exactly as set, with no check that they agree
 * and no default, so each starts null. toString prints net, gross and VAT on separate lines.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import java.math.BigDecimal;

/**
 * POJO to be used for storing Discounted promotion cost
 */
public class DiscountedPromotionCost 
{
	private BigDecimal net;
	private BigDecimal gross;
	private BigDecimal vat;
	
	public final void setNet( final BigDecimal net )
	{
		this.net = net;
	}
	
	public final BigDecimal getNet()
	{
		return net;
	}
	
	public final void setGross( final BigDecimal gross )
	{
		this.gross = gross;
	}
	
	public final BigDecimal getGross()
	{
		return gross;
	}
	
	public final void setVat( final BigDecimal vat )
	{
		this.vat = vat;
	}
	
	public final BigDecimal getVat()
	{
		return vat;
	}

	
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("DiscountedPromotionCost POJO : ");
		returnString.append("\nNet : ").append(net);
		returnString.append("\nGross : ").append(gross);
		returnString.append("\nVAT : ").append(vat);
		
		return returnString.toString();
	}
}
