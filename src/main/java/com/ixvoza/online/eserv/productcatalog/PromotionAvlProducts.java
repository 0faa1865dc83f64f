package com.ixvoza.online.eserv.productcatalog;

import com.ixvoza.online.eserv.managedbeans.sessioncontext.Promotion;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.util.List;

/**
 * This is POJO class holding a promotion, a subscription and the product rule data.
 */

public class PromotionAvlProducts {
  
    /**
     * This provides field for promotion in PromotionAvlProducts
     */
    private Promotion promotion;
    
    
    /**
     * This provides field for subscription in PromotionAvlProducts
     */
    private Subscription subscription; 
    
    /**
     * This provides field for productRuleData in PromotionAvlProducts
     */
    private List<ProductRuleData> productRuleData;
    
    /**
     * @param p_promotion the promotion to set
     */
    public final void setPromotion(final Promotion p_promotion) {
        // Stored by reference. Note that toString needs both promotion and subscription to be set.
        this.promotion = p_promotion;
    }
    
    /**
     * @return the promotion
     */
    public final Promotion getPromotion()
    {
        return promotion;
    }
    
    /**
     * @param p_subscription the subscription to set
     */
    public final void setSubscription(final Subscription p_subscription) {
        this.subscription = p_subscription;
    }
    
    /**
     * @return the subscription
     */
    public final Subscription getSubscription()
    {
        return subscription;
    }

    /**
     * @param p_productRuleData the productRuleData to set
     */
    public final void setProductRuleData(final List<ProductRuleData> p_productRuleData) {
        this.productRuleData = p_productRuleData;
    }
    
    /**
     * @return the productRuleData
     */
    public final List<ProductRuleData> getProductRuleData()
    {
        return productRuleData;
    }
    
    @Override
    public final String toString()
    {
        
        final StringBuilder productSB = new StringBuilder();
        // Throws NullPointerException if promotion or subscription is null. No separator is added
        // between the promotion id and "Subscription".
        productSB.append("PromotionID: " + this.promotion.getPromotionProductId() + "Subscription : "
            + this.subscription.getSerialNumber() + "\n----------ProductRuleData-----------");
        // A null or empty list adds nothing after the header line.
        if (null != this.productRuleData && !this.productRuleData.isEmpty()) {
            productSB.append(this.productRuleData.toString());
        }
        return productSB.toString();
    }
    
}
