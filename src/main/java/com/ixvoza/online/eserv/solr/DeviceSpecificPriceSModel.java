/*
 * Holds one device-specific price document for SolrJ binding: a bundle ID and a device ID with
 * net, gross and VAT prices, a product line, a type and an object type. Its field names and types
 * match DevicePriceOverrideSModel one for one. Each bare @Field binds to the Solr field with the
 * Java field's name, and the accessors only read and write their fields.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

//This class represents Solar Model for device specific prices.

public class DeviceSpecificPriceSModel 
{
 		/**
 		 * Binds to the Solr field id. The setter's parameter name differs, but the value goes
 		 * unchanged into this field.
 		 */
 		@Field     
        private String id;
        	    
        @Field
        private String bundleID;
        
        @Field
        private String deviceID;
        
        @Field
        private String objectType;
        
        @Field
        private String productLine;
        
        /**
         * Net, gross and VAT are stored as given, with no check that they add up. A document
         * missing one of them leaves 0.0.
         */
        @Field
        private float priceNet ;
        
        @Field        
        private float priceGross ;
        
        @Field 
	    private	float priceVAT;
        
        /**
         * type is declared last, but binding goes by name, so its position among the fields has no
         * effect on which Solr field it reads or writes.
         */
        @Field 
	    private String type;

        public final void setId(final String deviceSpecificPriceSModelId) 
    	{
    	    this.id = deviceSpecificPriceSModelId;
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
