/*
 * Holds one device offered alongside a promotion bundle: the catalog product, its price breakdown
 * and the discounts that apply to it. Fields are filled through setters, which keep the passed
 * references, and read back through getters. toString writes every field on its own line for
 * logging.
 */
package com.ixvoza.online.eserv.solr.compositebundle;

import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.List;

/**
 * POJO to be used for storing CompatibleDevices 
 */
public class CompatibleDevice 
{
	private Product product;
	private DevicePriceDetails devicePriceDetails;
	/**
	 * The list is stored as given, so a caller changing it afterwards changes what
	 * getDeviceDiscounts returns; it stays null until set.
	 */
	private List<DeviceDiscount> deviceDiscounts;
	
	public final void setProduct( final Product product )
	{
		this.product = product;
	}
	
	public final Product getProduct()
	{
		return product;
	}
	
	public final void setDevicePriceDetails( final DevicePriceDetails devicePriceDetails )
	{
		this.devicePriceDetails = devicePriceDetails;
	}
	
	public final DevicePriceDetails getDevicePriceDetails()
	{
		return devicePriceDetails;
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
		final StringBuffer returnString = new StringBuffer("CompatibleDevices POJO : ");
		returnString.append("\nProduct : ").append(product);
		returnString.append("\nDevicePrice : ").append(devicePriceDetails);
		returnString.append("\nDeviceDiscountList : ").append(deviceDiscounts);
		
		return returnString.toString();
	}
}
