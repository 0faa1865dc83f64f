/*
 * Bean that SolrJ binds to and from Solr documents. Each @Field has no explicit name, so it maps
 * to the document field with the same Java field name, and renaming a Java field changes which
 * document field it uses. It carries an id, an object type, an amount, two integer product ids and
 * a bundle id, all behind plain accessors.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class LineRentalSModel {

    @Field
    private String id;
    @Field
    private String objectType;
    @Field
    private float lrAmount;
    @Field
    private int lrProductId;
    /**
     * The explicit null matches the default, so a document without this field leaves it null.
     */
    @Field
    private String bundleID = null;
    @Field
    private int serviceProductId;

    public final void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public final String getBundleID() {
        return bundleID;
    }

    @Override
    public final String toString() {
        // Prints only the bundle id and service product id, so two objects that differ in id,
        // type, amount or rental product id can print the same text.
        return "Bundle ID: " + bundleID + " ServiceProductDd: " + serviceProductId;
    }

    public final void setLrAmount(float amount) {
        this.lrAmount = amount;
    }

    public final float getLrAmount() {
        return lrAmount;
    }

    public final void setLrProductId(int productId) {
        this.lrProductId = productId;
    }

    public final int getLrProductId() {
        return lrProductId;
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final void setId(String lineRentalSModelId) {
        this.id = lineRentalSModelId;
    }

    public final String getId() {
        return id;
    }

    public final void setServiceProductId(int serviceProductId) {
        this.serviceProductId = serviceProductId;
    }

    public final int getServiceProductId() {
        return serviceProductId;
    }

}
