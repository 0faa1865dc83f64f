/*
 * Solr-bound bean shaped like ProductGroupSModel, holding an id, name and object type. Each is
 * explicitly named in @Field and held as a String, with plain accessors and no validation.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class ProratePlanSModel {
    @Field("id")
    private String id;
    @Field("name")
    private String name;
    @Field("objectType")
    private String objectType;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setId(String proratePlanSModelId) {
        this.id = proratePlanSModelId;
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
