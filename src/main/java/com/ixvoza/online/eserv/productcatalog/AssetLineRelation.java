/*
 * Wraps one LineRelation behind IAssetRelationship. getRelationShip() and getLineRelation() return
 * the same stored object, which is null until setLineRelation is called.
 */
package com.ixvoza.online.eserv.productcatalog;

public class AssetLineRelation implements IAssetRelationship {


    private LineRelation lineRelation;

    @Override
    public final IRelationShip getRelationShip() {
        return lineRelation;
    }

    /**
     * @param lineRelation The lineRelation to set.
     */
    public final void setLineRelation(final LineRelation lineRelation) {
        this.lineRelation = lineRelation;
    }

    /**
     * @return the lineRelation.
     */
    public final LineRelation getLineRelation() {
        return lineRelation;
    }

}
