/*
 * Solr-bound bean of seven String fields: id, promotion ids, product path, action, product line
 * and object type. Each field names its Solr field explicitly in @Field. The getters and setters
 * store and return values without checks, so nulls pass through as given.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class MPProductSModel {

    @Field("id")
    private String id;
    @Field("merchandisingPromotionID")
    private String merchandisingPromotionID;
    /**
     * The explicit name productPath differs in case from the Java field productpath. Without it,
     * SolrJ would bind this field to a document field called productpath.
     */
    @Field("productPath")
    private String productpath;
    @Field("action")
    private String action;
    @Field("promotionId")
    private String promotionId;
    @Field("productLine")
    private String productLine;
    @Field("objectType")
    private String objectType;

    public final void setMerchandisingPromotionID(String merchandisingPromotionID) {
        this.merchandisingPromotionID = merchandisingPromotionID;
    }

    public final String getMerchandisingPromotionID() {
        return merchandisingPromotionID;
    }

    public final void setProductpath(String productpath) {
        this.productpath = productpath;
    }

    public final String getProductpath() {
        return productpath;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final String getAction() {
        return action;
    }

    public final void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public final String getPromotionId() {
        return promotionId;
    }

    public final void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public final String getProductLine() {
        return productLine;
    }

    public final void setId(String mPProductSModelId) {
        this.id = mPProductSModelId;
    }

    public final String getId() {
        return id;
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final String getObjectType() {
        return objectType;
    }

}
