package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * POJO to hold all searchable data for a StockLevel
 */
public class StockLevelSModel
{
    @Field
    private String id;
    
    @Field
    private String productID;
    
    /**
     * The explicit name is the same as the field name, so this binds just as the unnamed fields
     * do.
     */
    @Field("objectType")
    private String objectType;
    
    /**
     * Primitive fields keep 0 or false when a document has no value for them, so an absent
     * quantity or limit reads the same as zero.
     */
    @Field
    private int quantity;
    
    @Field
    private boolean isPreOrderable;
    
    @Field
    private int preOrderableLimit;
    
    @Field
    private boolean isBackOrderable;
    
    @Field
    private int backOrderableLimit;
    
    /**
     * No check is made on the id; whatever is passed, including null, is stored as given.
     */
    public final void setId(final String id)
    {
        this.id = id;
    }
    
    public final String getId()
    {
        return id;
    }
    
    /**
     * @param productID
     *            the productID to set
     */
    public final void setProductID(final String productID)
    {
        this.productID = productID;
    }
    
    /**
     * @return the productID
     */
    public final String getProductID()
    {
        return productID;
    }
    
    /**
     * @param objectType
     *            the objectType to set
     */
    public final void setObjectType(final String objectType)
    {
        this.objectType = objectType;
    }
    
    /**
     * @return the objectType
     */
    public final String getObjectType()
    {
        return objectType;
    }
    
    /**
     * @param quantity
     *            the quantity to set
     */
    public final void setQuantity(final int quantity)
    {
        this.quantity = quantity;
    }
    
    /**
     * @return the quantity
     */
    public final int getQuantity()
    {
        return quantity;
    }
    
    /**
     * @param preOrderableLimit
     *            the preOrderableLimit to set
     */
    public final void setPreOrderableLimit(final int preOrderableLimit)
    {
        this.preOrderableLimit = preOrderableLimit;
    }
    
    /**
     * @return the preOrderableLimit
     */
    public final int getPreOrderableLimit()
    {
        return preOrderableLimit;
    }
    
    /**
     * @param backOrderableLimit
     *            the backOrderableLimit to set
     */
    public final void setBackOrderableLimit(final int backOrderableLimit)
    {
        this.backOrderableLimit = backOrderableLimit;
    }
    
    /**
     * @return the backOrderableLimit
     */
    public final int getBackOrderableLimit()
    {
        return backOrderableLimit;
    }
    
    /**
     * @param isPreOrderable
     *            the isPreOrderable to set
     */
    public final void setIsPreOrderable(final boolean isPreOrderable)
    {
        this.isPreOrderable = isPreOrderable;
    }
    
    /**
     * @return the isPreOrderable
     */
    public final boolean isIsPreOrderable()
    {
        // The getter keeps the field name whole, so callers use isIsPreOrderable rather than
        // isPreOrderable.
        return isPreOrderable;
    }
    
    /**
     * @param isBackOrderable
     *            the isBackOrderable to set
     */
    public final void setIsBackOrderable(final boolean isBackOrderable)
    {
        this.isBackOrderable = isBackOrderable;
    }
    
    /**
     * @return the isBackOrderable
     */
    public final boolean isIsBackOrderable()
    {
        // Same naming as above: callers use isIsBackOrderable.
        return isBackOrderable;
    }
    
}
