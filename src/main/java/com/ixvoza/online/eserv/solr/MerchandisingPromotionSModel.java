/*
 * Solr-bound bean holding one promotion's tag, label, description, validity dates, confirmation
 * flag, product path, type, media, priority, incompatible tags and remove action, each mapped to a
 * named Solr field. The two Date fields are copied on the way in and out, so the stored dates
 * cannot be changed through outside references. All other values, including the tag list, are kept
 * and returned by reference.
 */
package com.ixvoza.online.eserv.solr;

import java.util.Date;
import java.util.List;

import org.apache.solr.client.solrj.beans.Field;

public class MerchandisingPromotionSModel {

    @Field("id")
    private String id;
    @Field("tag")
    private String tag;
    @Field("label")
    private String label;
    @Field("description")
    private String description;
    @Field("startDateTime")
    private Date startDateTime;
    @Field("endDateTime")
    private Date endDateTime;
    /**
     * A boxed Boolean, so an unset value stays null rather than false, and unboxing it into a
     * boolean throws on null.
     */
    @Field("confirmRequired")
    private Boolean confirmRequired;
    @Field("productPath")
    private String productPath;
    @Field("objectType")
    private String objectType;
    @Field("type")
    private String type;
    @Field("promotionMedia")
    private String promotionMedia;
    /**
     * A primitive int, so a document without a priority leaves it at 0, which cannot be told apart
     * from an explicit 0.
     */
    @Field("priority")
    private int priority;
    @Field("incompatibleMPsTag")
    private List<String> incompatibleMPsTag;
    @Field("actionOnRemove")
    private String actionOnRemove;

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public final void setProductPath(String productPath) {
        this.productPath = productPath;
    }

    public final String getProductPath() {
        return productPath;
    }

    public final void setId(String merchandisingPromotionId) {
        this.id = merchandisingPromotionId;
    }

    public final String getId() {
        return id;
    }

    /**
     * Stores a clone, so later changes to the caller's Date do not reach this object. A null
     * argument is ignored and leaves any earlier value in place instead of clearing it.
     */
    public final void setStartDateTime(Date startDateTime) {
        if (null != startDateTime) {
            this.startDateTime = (Date) startDateTime.clone();
        }
    }

    /**
     * Returns a clone, so callers cannot change the stored date through the result. It returns
     * null when no date was ever set.
     */
    public final Date getStartDateTime() {
        if (null == startDateTime) {
            return null;
        }
        return (Date) startDateTime.clone();
    }

    /**
     * Follows the same copy rule as the start date: a clone is stored, and a null argument keeps
     * the previous end date.
     */
    public final void setEndDateTime(Date endDateTime) {
        if (null != endDateTime) {
            this.endDateTime = (Date) endDateTime.clone();
        }
    }

    /**
     * Hands out a copy, or null if the end date was never set.
     */
    public final Date getEndDateTime() {
        if (null == endDateTime) {
            return null;
        }
        return (Date) endDateTime.clone();
    }

    public final void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public final String getObjectType() {
        return objectType;
    }

    public final void setConfirmRequired(Boolean confirmRequired) {
        this.confirmRequired = confirmRequired;
    }

    public final Boolean getConfirmRequired() {
        return confirmRequired;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    public final void setPromotionMedia(String promotionMedia) {
        this.promotionMedia = promotionMedia;
    }

    public final String getPromotionMedia() {
        return promotionMedia;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final int getPriority() {
        return priority;
    }

    /**
     * Unlike the dates, the list is kept by reference. Changes the caller makes to it afterwards
     * show up here, and the getter returns that same list.
     */
    public final void setIncompatibleMPsTag(List<String> incompatibleMPsTag) {
        this.incompatibleMPsTag = incompatibleMPsTag;
    }

    public final List<String> getIncompatibleMPsTag() {
        return incompatibleMPsTag;
    }

    public final void setActionOnRemove(String actionOnRemove) {
        this.actionOnRemove = actionOnRemove;
    }

    public final String getActionOnRemove() {
        return actionOnRemove;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
