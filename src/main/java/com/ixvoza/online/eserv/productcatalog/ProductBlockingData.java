package com.ixvoza.online.eserv.productcatalog;

import java.util.List;

/**
 * This class capture details of the blocking/unblocking related details
 * 
 *
 */
public class ProductBlockingData {
    
    /**
     * Reason for the blocking
     * 
     */
    private String reason;
    
    /**
     * Business rule type
     */
    private String ruleType;
    
    /**
     * Captures productId elements
     */
    private List<String> productIdList;
    
    /**
     * Captures product Name elements
     */
    private List<String> productNameList;
    
    /**
     * Captures the list of root products
     */
    private List<String> rootProductList;
    
    /**
     * Capture the list of promotions
     */
    private List<String> promotionList;
    
    /**
     * Capture the list of product lines 
     */
    private List<String> productLineList;
    
    /**
     * Capture the product class
     */
    private List<String> productClassList;
    
    /**
     * Capture the unblockingaction
     */
    private String unblockingaction;
    
    /**
     * Captured AccountId element for this product
     */
    private String blockedByAccountID;
    
    /**
     * Captured SubscriptionId element for this product
     */
    private String blockedBySubscriptionId;
    
    /**
     * Captured OrderId element for this product
     */
    private String blockedByOrderId;
    
    /**
     * This method sets the Reason
     * @param p_reason
     */
    public final void setReason(final String p_reason)
    {
        // Plain holder of blocking and unblocking details. It is not POF-serialized, and it never
        // validates or copies its values.
        this.reason = p_reason;
    }
    
    /**
     * This method returns the Reason
     * @return reason String
     */
    public final String getReason()
    {
        return this.reason;
    }
    
    /**
     * This method sets the RuleType
     * @param p_ruleType
     */
    public final void setRuleType(final String p_ruleType)
    {
        this.ruleType = p_ruleType;
    }
    
    /**
     * This method returns the RuleType
     * @return ruleType String
     */
    public final String getRuleType()
    {
        return this.ruleType;
    }
    
    /**
     * This method sets the ProductId List
     * @param p_productIdList
     */
    public final void setProductIdList(final List<String> p_productIdList)
    {
        // The list is stored by reference. Later changes by the caller show through this object,
        // and the same holds for the other list setters.
        this.productIdList = p_productIdList;
    }
    
    /**
     * This method returns the ProductID List
     * @return productIdList List
     */
    public final List<String> getProductIdList()
    {
        // Returns the stored list itself, so callers can change this object's contents through it.
        // The same holds for the other list getters.
        return this.productIdList;
    }
    
    /**
     * This method sets the ProductName List
     * @param p_productNameList
     */
    public final void setProductNameList(final List<String> p_productNameList)
    {
        this.productNameList = p_productNameList;
    }
    
    /**
     * This method returns the ProductName List
     * @return productNameList
     */
    public final List<String> getProductNameList()
    {
        return this.productNameList;
    }
    
    /**
     * This method sets the RootProduct List 
     * @param p_rootProductList
     */
    public final void setRootProductList(final List<String> p_rootProductList)
    {
        this.rootProductList = p_rootProductList;
    }
    
    /**
     * This method returns the RootProduct List
     * @return rootProductList
     */
    public final List<String> getRootProductList()
    {
        return this.rootProductList;
    }
    
    /**
     * This method sets the PromotionList 
     * @param p_promotionList
     */
    public final void setPromotionList(final List<String> p_promotionList)
    {
        this.promotionList = p_promotionList;
    }
    
    /**
     * This method returns the PromotionList 
     * @return promotionList
     */
    public final List<String> getPromotionList()
    {
        return this.promotionList;
    }
    
    /**
     * This method sets the ProductLineList 
     * @param p_productLineList
     */
    public final void setProductLineList(final List<String> p_productLineList)
    {
        this.productLineList = p_productLineList;
    }
    
    /**
     * This method returns the ProductLineList 
     * @return productLineList
     */
    public final List<String> getProductLineList()
    {
        return this.productLineList;
    }
    
    /**
     * This method sets the ProductClassList 
     * @param p_productClassList
     */
    public final void setProductClassList(final List<String> p_productClassList)
    {
        this.productClassList = p_productClassList;
    }
    
    /**
     * This method returns the ProductClassList 
     * @return productClassList
     */
    public final List<String> getProductClassList()
    {
        return this.productClassList;
    }
    
    /**
     * This method sets the Unblockingaction
     * @param p_unblockingaction
     */
    public final void setUnblockingaction(final String p_unblockingaction)
    {
        // The field and accessors use a lower-case "a" in "action", unlike unblockingAction in
        // ProductAdditionalData. Keep that in mind when copying values between the two.
        this.unblockingaction = p_unblockingaction;
    }
    
    /**
     * This method returns the Unblockingaction
     * @return unblockingaction
     */
    public final String getUnblockingaction()
    {
        return this.unblockingaction;
    }
    
    /**
     * This method sets the BlockedByAccountID
     * @param p_blockedByAccountID
     */
    public final void setBlockedByAccountID(final String p_blockedByAccountID)
    {
        // The three blockedBy fields are independent strings. Nothing here requires any of them to
        // be set together.
        this.blockedByAccountID = p_blockedByAccountID;
    }
    
    /**
     * This method returns the BlockedByAccountID
     * @return blockedByAccountID
     */
    public final String getBlockedByAccountID()
    {
        return this.blockedByAccountID;
    }
    
    /**
     * This method sets the BlockedBySubscriptionId
     * @param p_blockedBySubscriptionId
     */
    public final void setBlockedBySubscriptionId(final String p_blockedBySubscriptionId)
    {
        this.blockedBySubscriptionId = p_blockedBySubscriptionId;
    }
    
    /**
     * This method returns the BlockedBySubscriptionId
     * @return blockedBySubscriptionId
     */
    public final String getBlockedBySubscriptionId()
    {
        return this.blockedBySubscriptionId;
    }
    
    /**
     * This method sets the BlockedByOrderId
     * @param p_blockedByOrderId
     */
    public final void setBlockedByOrderId(final String p_blockedByOrderId)
    {
        this.blockedByOrderId = p_blockedByOrderId;
    }
    
    /**
     * This method returns the BlockedByOrderId
     * @return blockedByOrderId
     */
    public final String getBlockedByOrderId()
    {
        return this.blockedByOrderId;
    }
    
    @Override
    public final String toString()
    {
        // Null fields and lists append as "null" instead of throwing. Lists print through their
        // own toString.
        final StringBuffer returnString = new StringBuffer("Reason : ").append(this.reason).append(", RuleType : ").append(this.ruleType)
            .append(", ProductIdList : ").append(this.productIdList).append(", ProductNameList : ").append(this.productNameList).append(", RootProductList : ")
            .append(this.rootProductList).append(", PromotionList : ").append(this.promotionList).append(", ProductLineList : ").append(this.productLineList)
            .append(", ProductClassList : ").append(this.productClassList).append(", Unblockingaction : ").append(this.unblockingaction)
            .append(", BlockedByAccountID : ").append(this.blockedByAccountID).append(", BlockedBySubscriptionId : ").append(this.blockedBySubscriptionId)
            .append(", BlockedByOrderId : ").append(this.blockedByOrderId);
        
        return returnString.toString();
    }
    
}
