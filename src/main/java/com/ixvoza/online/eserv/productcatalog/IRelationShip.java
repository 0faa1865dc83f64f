/*
 * Declares a cloneable relationship record with cardinality limits, a level, ids, a product class
 * and line, a sequence, a type, product and bundle ids and a path. Each relationship can hold a
 * list of further relationships of the same type, so instances can form a nested tree.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;

import java.math.BigInteger;
import java.util.List;

public interface IRelationShip extends IeCareCloneable
{
	public void setRelationshipName(final String name);
	
	public String getRelationshipName();
	
	/**
	 * getName, getLevel, getID and getType have no matching setters, and what each returns is left
	 * to the implementing class.
	 */
	public String getName();
	
	public void setMaxCardinality(final int cardinality);
	
	public int getMaxCardinality();
	
	public void setMinCardinality(final int cardinality);
	
	public int getMinCardinality();
	
	public void setDefaultCardinality(final int cardinality);
	
	public int getDefaultCardinality();
	
	/**
	 * Returns a String, unlike the int minimum, maximum and default cardinalities above.
	 */
	public String getCardinality();
	
	
	public void setRelationshipLevel(final String level);
	
	public String getRelationshipLevel();
	
	public String getLevel();
	
	
	public void setRelationshipID(final String id);
	
	public String getRelationshipID();
	
	public String getID();
	
	
	public void setParentRelationshipID(final String id);
	
	public String getParentRelationshipID();
	
	
	public void setProductClass(final String productClass);
	
	public String getProductClass();
	
	public void setProductLine(final String productLine);
	
	public String getProductLine();
	
	
	public void setClassDefaultProductID(final String productId);
	
	public String getClassDefaultProductID();
	
	
	public void setSequence(final String sequence);
	
	public String getSequence();
	
	public void setRelationShipList(final List<IRelationShip> relationShipList);
	
	public List<IRelationShip> getRelationShipList();
	
	public void setRelationshipType(final String relationshipType);
	
	public String getRelationshipType();
	
	public String getType();
	
	/**
	 * The product id is a BigInteger, while the bundle id is a String.
	 */
	public void setProductID(final BigInteger productID);
	
	public BigInteger getProductID();
	
	public String getBundleID();
	
	public void setBundleID(final String bundleID);

	public void setRelationShipPath(final String iRelationShipPath);
	
	public String getRelationShipPath();
}
