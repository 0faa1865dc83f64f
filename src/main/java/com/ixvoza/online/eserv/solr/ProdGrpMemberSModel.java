/*
 * Solr-bound bean that ties a member id to a product group id, with a priority, id and object
 * type. Each field is mapped to its named Solr field through @Field and read or written through
 * plain accessors.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class ProdGrpMemberSModel {
    @Field("id")
    private String id;
    @Field("productGroupID")
    private String productGroupID;
    @Field("memberID")
    private String memberID;
    /**
     * Priority is a String, not a number, so any ordering that callers base on this value compares
     * text: "10" sorts before "9".
     */
    @Field("priority")
    private String priority;
    @Field("objectType")
    private String objectType;

    public final void setProductGroupID(String productGroupID) {
        this.productGroupID = productGroupID;
    }

    public final String getProductGroupID() {
        return productGroupID;
    }

    public final void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public final String getMemberID() {
        return memberID;
    }

    public final void setPriority(String priority) {
        this.priority = priority;
    }

    public final String getPriority() {
        return priority;
    }

    public final void setId(String productGrpMemberSModelId) {
        this.id = productGrpMemberSModelId;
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
