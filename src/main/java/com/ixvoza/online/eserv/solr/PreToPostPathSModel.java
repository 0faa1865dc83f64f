/*
 * Solr-bound bean with the same eight fields as MigrationPathSModel plus promotionProductLine.
 * Each field is matched by name to a Solr document field, since @Field gives no explicit name.
 * Accessors store and return values unchanged, nulls included.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class PreToPostPathSModel {

    @Field
    private String id;
    @Field
    private String bundleID;
    @Field
    private String objectType;
    @Field
    private String promotionID;
    /**
     * Commitment start and duration stay raw Strings, and nothing here checks or converts them.
     */
    @Field
    private String commitmentStart;
    @Field
    private String duration;
    /**
     * A primitive float, so a missing penalty reads as 0.0 instead of null.
     */
    @Field
    private float penalty;
    @Field
    private String proratePlan;
    /**
     * This is the one field not found in MigrationPathSModel, and a document without it leaves it
     * null.
     */
    @Field
    private String promotionProductLine;

    public final void setCommitmentStart(String commitmentStart) {
        this.commitmentStart = commitmentStart;
    }

    public final String getCommitmentStart() {
        return commitmentStart;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setId(String migrationPathSModelId) {
        this.id = migrationPathSModelId;
    }

    public final String getId() {
        return id;
    }

    public final void setBundleID(String bundleID) {
        this.bundleID = bundleID;
    }

    public final String getBundleID() {
        return bundleID;
    }

    public final void setProratePlan(String proratePlan) {
        this.proratePlan = proratePlan;
    }

    public final String getProratePlan() {
        return proratePlan;
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final void setPenalty(float penalty) {
        this.penalty = penalty;
    }

    public final float getPenalty() {
        return penalty;
    }

    public final void setPromotionID(String promotionID) {
        this.promotionID = promotionID;
    }

    public final String getPromotionID() {
        return promotionID;
    }

    public final void setPromotionProductLine(String promotionProductLine) {
        this.promotionProductLine = promotionProductLine;
    }

    public final String getPromotionProductLine() {
        return promotionProductLine;
    }

}
