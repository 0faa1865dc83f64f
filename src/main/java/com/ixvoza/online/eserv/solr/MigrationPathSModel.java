/*
 * Solr-bound bean with eight fields, each matched by SolrJ to the document field of the same name
 * because @Field carries no explicit name. It holds id, object type, bundle id, promotion id,
 * commitment start, duration, penalty and prorate plan. Values are set and read through plain
 * accessors without checks.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class MigrationPathSModel {
    @Field
    private String id;
    @Field
    private String bundleID;
    @Field
    private String objectType;
    @Field
    private String promotionID;
    /**
     * Commitment start and duration are kept as Strings, so nothing here parses them as dates or
     * numbers. Their format is whatever the indexed document holds.
     */
    @Field
    private String commitmentStart;
    @Field
    private String duration;
    /**
     * A primitive float, so a document without a penalty reads as 0.0. Values are subject to float
     * rounding.
     */
    @Field
    private float penalty;
    @Field
    private String proratePlan;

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

}
