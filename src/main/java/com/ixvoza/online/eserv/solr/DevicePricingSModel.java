/*
 * Holds one device pricing document for SolrJ binding, keyed by a promotion ID and a device ID,
 * with net, gross and VAT prices for a product line and an object type. Each bare @Field binds to
 * the Solr field with the Java field's name, and the accessors are plain reads and writes.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class DevicePricingSModel 
{
	
		@Field     
        private String id;
	    	    
        @Field
        private String promotionID;
        
        /**
         * deviceID is an int here, not a String as in the override and device-specific price
         * models. The indexed value must therefore bind to an int, and a document without it
         * leaves 0.
         */
        @Field
        private	int deviceID ;
        
        @Field
        private String productLine;
        
        /**
         * The prices are independent floats with no relation enforced between them. A missing
         * price reads as 0.0, the same as a stored zero.
         */
        @Field
        private float priceNet ;
        
        @Field        
        private float priceGross ;
        
        @Field 
	    private	float priceVAT;
        
        @Field
        private String objectType;


        public final void setId(final String devicePriceSModelId) 
    	{
    	    this.id = devicePriceSModelId;
    	}
    	
    	public final String  getId() 
    	{
    	    return id;
    	}
    	
    	
    	public final void setPromotionID(final String promotionID) 
    	{
    	    this.promotionID = promotionID;
    	}
    	
    	public final String  getPromotionID() 
    	{
    	    return promotionID;
    	}

    	
    	public final void setProductLine(final String productLine) 
    	{
    	    this.productLine = productLine;
    	}
    	
    	public final String  getProductLine() 
    	{
    	    return productLine;
    	}
    	
    	
    	public final void setDeviceID(final int deviceID) 
    	{
    	    this.deviceID = deviceID;
    	}
    	
    	public final int  getDeviceID() 
    	{
    	    return deviceID;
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
    	
    	public final void setObjectType(final String objectType) 
    	{
    	    this.objectType = objectType;
    	}
	    
	    public final String  getObjectType() 
	    {
	        return objectType;
	    }
}
