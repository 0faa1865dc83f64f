/*
 * Wraps one ClassRelation behind IAssetRelationship. getRelationShip() returns that same object as
 * an IRelationShip, or null before setClassRelation is called.
 */
package com.ixvoza.online.eserv.productcatalog;

public class AssetClassRelation implements IAssetRelationship {


    private ClassRelation classRelation;

    @Override
    public final IRelationShip getRelationShip() {
        return classRelation;
    }

    /**
     * @param classRelation The classRelation to set.
     */
    public final void setClassRelation(final ClassRelation classRelation) {
        this.classRelation = classRelation;
    }

    /**
     * @return the classRelation.
     */
    public final ClassRelation getClassRelation() {
        return classRelation;
    }

}
