/*
 * Holds one discount document for SolrJ binding: a merchandising promotion ID and product ID, a
 * discount type and value, a qualifying recurring cost and a priority. Every annotation names its
 * Solr field explicitly, and each name equals the Java field name. Because of that, renaming a
 * Java field here does not change the Solr field it binds to.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

//This class represents Solar Model for DISCOUNT.
public class DiscountSModel 
{
        @Field("id")	    
        private String id;
        
        @Field("merchandisingPromotionID")
        private String merchandisingPromotionID;
        
        @Field("mPProductID")
        private String  mPProductID;
        
        @Field("type")
        private String  type;
        
        /**
         * value is a String, not a number, so an amount or percentage arrives as text and is
         * stored unparsed.
         */
        @Field("value")
        private String  value;
        
        /**
         * The only numeric field here; a document without it leaves 0.0.
         */
        @Field("qualifyingRecurringCost")
        private float qualifyingRecurringCost;
        
        /**
         * Held as text, so comparing two priorities as strings puts "10" before "9".
         */
        @Field("priority")
        private String priority;
        
        @Field("objectType")
        private String objectType;
        	    	
    	public  final void setType(final String type) 
    	{
    	    this.type = type;
    	}
    	
    	public final String  getType() 
    	{
    	    return this.type;
    	}
    	
    	public  final void setValue(final String value) 
    	{
    	    this.value = value;
    	}
    	
    	public final String  getValue() 
    	{
    	    return this.value;
    	}
    	
    	
    	public  final void setQualifyingRecurringCost(final float quliRecurCost ) 
    	{
    	    this.qualifyingRecurringCost = quliRecurCost;
    	}
    	
    	public final float  getQualifyingRecurringCost() 
    	{
    	    return this.qualifyingRecurringCost;
    	}
    	
    	public  final void setPriority(final String priority) 
    	{
    	    this.priority = priority;
    	}
    	
    	public final String getPriority() 
    	{
    	    return this.priority;
    	}
    	
    	
    	/**
    	 * The accessor names setMPProductID and getMPProductID reach the field mPProductID; the
    	 * parameter's different name has no effect.
    	 */
    	public  final void setMPProductID(final String merchandPrId) 
    	{
    	    this.mPProductID = merchandPrId;
    	}
    	
    	public final String getMPProductID() 
    	{
    	    return this.mPProductID;
    	}
    	
    	
    	public  final void setId(final String discountSModelId) 
    	{
    	    this.id = discountSModelId;
    	}
    	
    	public final String getId() 
    	{
    	    return this.id;
    	}
    	
    	public  final void setObjectType(final String objectType) 
    	{
    	    this.objectType = objectType;
    	}
    	
    	public final String getObjectType() 
    	{
    	    return this.objectType;
    	}

		/**
		 * Unlike the other accessors in this class, this pair is not final, so a subclass may
		 * override it.
		 */
		public void setMerchandisingPromotionID(String merchandisingPromotionID) {
			this.merchandisingPromotionID = merchandisingPromotionID;
		}

		public String getMerchandisingPromotionID() {
			return merchandisingPromotionID;
		}
	    	
}
