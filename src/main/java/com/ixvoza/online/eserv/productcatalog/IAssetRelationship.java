/*
 * Gives access to one IRelationShip object through a single getter.
 */
package com.ixvoza.online.eserv.productcatalog;

public interface IAssetRelationship
{
	IRelationShip getRelationShip();
}
