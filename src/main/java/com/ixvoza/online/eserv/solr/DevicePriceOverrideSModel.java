/*
 * Holds one device price override document for SolrJ binding, tying a bundle ID and a device ID to
 * net, gross and VAT prices for a product line, with a type and object type. Each bare @Field
 * binds to the Solr field that has the Java field's name. The accessors only read and write their
 * fields, with no arithmetic between the three prices.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

//This class represents Solar Model for DEVICE_PRICE_OVERRIDE.

public class DevicePriceOverrideSModel 
{
 		/**
 		 * Binds to the Solr field id. The setter's parameter name differs, but the value goes
 		 * unchanged into this field.
 		 */
 		@Field     
        private String id;
        
	    @Field 
	    private String type;
	    	    
        /**
         * bundleID and deviceID are Strings here, while DevicePricingSModel in this package holds
         * deviceID as an int.
         */
        @Field
        private String bundleID;
        
        @Field
        private String deviceID;
        
        @Field
        private String objectType;
        
        @Field
        private String productLine;
        
        /**
         * The three prices are independent floats. Nothing here checks that gross equals net plus
         * VAT, and a document missing one of them leaves it at 0.0, the same as a stored zero.
         */
        @Field
        private float priceNet ;
        
        @Field        
        private float priceGross ;
        
   
        @Field 
	    private	float priceVAT;

        public final void setId(final String devicePriceOverrideSModelId) 
    	{
    	    this.id = devicePriceOverrideSModelId;
    	}
    	
    	public final String  getId() 
    	{
    	    return id;
    	}
    	
    	
    	public final void setBundleID(final String bundleID) 
    	{
    	    this.bundleID = bundleID;
    	}
    	
    	public final String  getBundleID() 
    	{
    	    return bundleID;
    	}

    	
    	public final void setDeviceID(final String deviceID) 
    	{
    	    this.deviceID = deviceID;
    	}
    	
    	public final String  getDeviceID() 
    	{
    	    return deviceID;
    	}
    	
    	
    	public final void setProductLine(final String productLine) 
    	{
    	    this.productLine = productLine;
    	}
    	
    	public final String  getProductLine() 
    	{
    	    return productLine;
    	}
    	
    	
    	public final void setType(final String type) 
    	{
    	    this.type = type;
    	}
    	
    	public final String  getType() 
    	{
    	    return type;
    	}
    	
    	public final void setObjectType(final String objectType) 
    	{
    	    this.objectType = objectType;
    	}
    	
    	public final String  getObjectType() 
    	{
    	    return objectType;
    	}
    
    	public final void setPriceNet(final float priceNet) 
    	{
    	    this.priceNet = priceNet;
    	}
    	
    	public final float  getPriceNet() 
    	{
    	    return priceNet;
    	}
    	
    	public final void setPriceGross(final float priceGross) 
    	{
    	    this.priceGross = priceGross;
    	}
    	
    	public final float  getPriceGross() 
    	{
    	    return priceGross;
    	}
    	
    	public final void setPriceVAT(final float priceVAT) 
    	{
    	    this.priceVAT = priceVAT;
    	}
    	
    	public final float  getPriceVAT() 
    	{
    	    return priceVAT;
    	}
}
