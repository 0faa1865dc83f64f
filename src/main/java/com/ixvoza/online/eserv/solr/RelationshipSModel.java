/*
 * Solr-bound bean for one relationship entry. It holds a bundle id, a product id, the
 * relationship's own id, name, type and level, a product line and class, a parent relationship id,
 * and three integer cardinalities. Every @Field is unnamed, so SolrJ binds each to the document
 * field with the same Java name. The accessors store and return values unchanged.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class RelationshipSModel {

    @Field
    private String id;
    @Field
    private String bundleID;
    @Field
    private String objectType;
    @Field
    private String productID;

    @Field
    private String relationshipName;
    @Field
    private String relationshipType;
    /**
     * The three cardinalities are primitive ints, so a document missing any of them reads as 0,
     * and a stored 0 cannot be told apart from an absent value. Nothing here enforces min <=
     * default <= max: a minimum of 2 with a maximum of 1 is stored as given.
     */
    @Field
    private int maxCardinality;
    @Field
    private int minCardinality;
    @Field
    private int defaultCardinality;
    @Field
    private String relationshipLevel;
    /**
     * relationshipID is a separate field from the document id above, so the two can hold different
     * values.
     */
    @Field
    private String relationshipID;


    @Field
    private String productLine;
    @Field
    private String productClass;
    /**
     * Holds another relationship's id as a plain String. Nothing here resolves or checks it, and
     * it is null when the document lacks it.
     */
    @Field
    private String parentRelationshipID;

    public final void setParentRelationshipID(String parentRelationshipID) {
        this.parentRelationshipID = parentRelationshipID;
    }

    public final String getParentRelationshipID() {
        return parentRelationshipID;
    }

    public final void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public final String getBundleID() {
        return bundleID;
    }

    public final void setRelationshipName(String relationshipName) {
        this.relationshipName = relationshipName;
    }

    public final String getRelationshipName() {
        return relationshipName;
    }

    public final void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public final String getRelationshipType() {
        return relationshipType;
    }

    public final void setMaxCardinality(int maxCardinality) {
        this.maxCardinality = maxCardinality;
    }

    public final int getMaxCardinality() {
        return maxCardinality;
    }

    public final void setMinCardinality(int minCardinality) {
        this.minCardinality = minCardinality;
    }

    public final int getMinCardinality() {
        return minCardinality;
    }

    public final void setDefaultCardinality(int defaultCardinality) {
        this.defaultCardinality = defaultCardinality;
    }

    public final int getDefaultCardinality() {
        return defaultCardinality;
    }

    public final void setRelationshipLevel(String relationshipLevel) {
        this.relationshipLevel = relationshipLevel;
    }

    public final String getRelationshipLevel() {
        return relationshipLevel;
    }

    public final void setRelationshipID(String relationshipID) {
        this.relationshipID = relationshipID;
    }

    public final String getRelationshipID() {
        return relationshipID;
    }

    public final void setId(String relationShipSModelId) {
        this.id = relationShipSModelId;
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

    public final void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public final String getProductLine() {
        return productLine;
    }

    public final void setProductClass(String productClass) {
        this.productClass = productClass;
    }

    public final String getProductClass() {
        return productClass;
    }

    public final void setProductID(String productID) {
        this.productID = productID;
    }

    public final String getProductID() {
        return productID;
    }


}
