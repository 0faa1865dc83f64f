/*
 * Holds a device's price as net, gross and VAT amounts plus a VAT code, all as BigDecimal so
 * monetary values keep their exact decimal scale. No relation between the amounts is enforced, so
 * a caller that sets net and VAT must set a matching gross itself.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import java.math.BigDecimal;

/**
 * POJO to be used for storing Device price details 
 */
public class DevicePriceDetails 
{
	private BigDecimal gross;
	private BigDecimal net;
	private BigDecimal vat;
	private BigDecimal vatCode;
	
	public final void setGross( final BigDecimal gross )
	{
		this.gross = gross;
	}
	
	public final BigDecimal getGross()
	{
		return gross;
	}
	
	public final void setNet( final BigDecimal net )
	{
		this.net = net;
	}
	
	public final BigDecimal getNet()
	{
		return net;
	}
	
	public final void setVat( final BigDecimal vat )
	{
		this.vat = vat;
	}
	
	public final BigDecimal getVat()
	{
		return vat;
	}
	
	public final void setVatCode( final BigDecimal vatCode )
	{
		this.vatCode = vatCode;
	}
	
	public final BigDecimal getVatCode()
	{
		return vatCode;
	}
	
	/**
	 * Prints net, gross and VAT in that order; the VAT code does not appear in the output.
	 */
	@Override
	public final String toString()
	{
		final StringBuffer returnString = new StringBuffer("DevicePriceDetails POJO : ");
		returnString.append("\nNet : ").append(net);
		returnString.append("\nGross : ").append(gross);
		returnString.append("\nVAT : ").append(vat);
		
		return returnString.toString();
	}	
}
