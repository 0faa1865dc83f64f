package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * Catalogue relationship node that is stored in the cache through POF. Only the fields written in
 * writeExternal survive a round trip; bundleID is not written, so it comes back null.
 */
public class LineRelation implements IRelationShip , PortableObjectFormate,IeCareCloneable{
	private String relationshipName;
	private String relationshipType;
	private int maxCardinality;
	private int minCardinality;
	private int defaultCardinality;
	private String relationshipLevel;
	private String relationshipID;
	private String parentRelationshipID;
	private BigInteger productID;
	private String productClass;
	private String productLine;
	private String classDefaultProductID;
	private String sequence;
	private List<IRelationShip> relationShipList;
	private String relationShipPath;
	/**
	 * Not part of writeExternal, equals or hashCode, and only shown by toString. Two objects that
	 * differ only in bundleID are equal.
	 */
	private String bundleID; 

	/**
	 * Setter method for the relationship name
	 * 
	 * @param relationshipName
	 */
	@Override
	public final void setRelationshipName(final String relationshipName) {
		this.relationshipName = relationshipName;
	}

	/**
	 * Getter method for relationship name
	 * 
	 * @return relationshipName
	 */
	@Override
	public final String getRelationshipName() {
		return relationshipName;
	}

	/**
	 * @param relationshipType
	 *            the relationshipType to set
	 */
	@Override
	public final void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}

	/**
	 * @return the relationshipType
	 */
	@Override
	public final String getRelationshipType() {
		return relationshipType;
	}

	/**
	 * Setter method for the maxCardinality
	 * 
	 * @param maxCardinality
	 */
	@Override
	public final void setMaxCardinality(final int maxCardinality) {
		// Stored as given. Nothing here checks it against minCardinality or defaultCardinality.
		this.maxCardinality = maxCardinality;
	}

	/**
	 * Getter method for the maxCardinality
	 * 
	 * @return maxCardinality
	 */
	@Override
	public final int getMaxCardinality() {
		return maxCardinality;
	}

	/**
	 * Setter method for the minCardinality
	 * 
	 * @param minCardinality
	 */
	@Override
	public final void setMinCardinality(final int minCardinality) {
		this.minCardinality = minCardinality;
	}

	/**
	 * Getter method for the minCardinality
	 * 
	 * @return minCardinality
	 */
	@Override
	public final int getMinCardinality() {
		return minCardinality;
	}

	/**
	 * Setter method for the defaultCardinality
	 * 
	 * @param defaultCardinality
	 */
	@Override
	public final void setDefaultCardinality(final int defaultCardinality) {
		this.defaultCardinality = defaultCardinality;
	}

	/**
	 * Getter method for the defaultCardinality
	 * 
	 * @return defaultCardinality
	 */
	@Override
	public final int getDefaultCardinality() {
		return defaultCardinality;
	}

	/**
	 * Setter method for the relationshipLevel
	 * 
	 * @param relationshipLevel
	 */
	@Override
	public final void setRelationshipLevel(final String relationshipLevel) {
		this.relationshipLevel = relationshipLevel;
	}

	/**
	 * Getter method for the relationshipLevel
	 * 
	 * @return relationshipLevel
	 */
	@Override
	public final String getRelationshipLevel() {
		return relationshipLevel;
	}

	/**
	 * Setter method for the relationshipID
	 * 
	 * @param relationshipID
	 */
	@Override
	public final void setRelationshipID(final String relationshipID) {
		this.relationshipID = relationshipID;
	}

	/**
	 * Getter method for the relationshipID
	 * 
	 * @return relationshipID
	 */
	@Override
	public final String getRelationshipID() {
		return relationshipID;
	}

	/**
	 * Setter method for the parentRelationshipID
	 * 
	 * @param parentRelationshipID
	 */
	@Override
	public final void setParentRelationshipID(final String parentRelationshipID) {
		this.parentRelationshipID = parentRelationshipID;
	}

	/**
	 * Getter method for the parentRelationshipID
	 * 
	 * @return parentRelationshipID
	 */
	@Override
	public final String getParentRelationshipID() {
		return parentRelationshipID;
	}

	/**
	 * Setter method for the productID
	 * 
	 * @param productID
	 */
	@Override
	public final void setProductID(final BigInteger productID) {
		this.productID = productID;
	}

	/**
	 * Getter method for the productID
	 * 
	 * @return productID
	 */
	@Override
	public final BigInteger getProductID() {
		return productID;
	}

	/**
	 * Setter method for the productClass
	 * 
	 * @param productClass
	 */
	@Override
	public final void setProductClass(final String productClass) {
		this.productClass = productClass;
	}

	/**
	 * Getter method for the productClass
	 * 
	 * @return productClass
	 */
	@Override
	public final String getProductClass() {
		return productClass;
	}

	/**
	 * Setter method for the productLine
	 * 
	 * @param productLine
	 */
	@Override
	public final void setProductLine(final String productLine) {
		this.productLine = productLine;
	}

	/**
	 * Getter method for the productLine
	 * 
	 * @return productLine
	 */
	@Override
	public final String getProductLine() {
		return productLine;
	}

	/**
	 * Setter method for the classDefaultProductID
	 * 
	 * @param classDefaultProductID
	 */
	@Override
	public final void setClassDefaultProductID(final String classDefaultProductID) {
		this.classDefaultProductID = classDefaultProductID;
	}

	/**
	 * Getter method for the classDefaultProductID
	 * 
	 * @return classDefaultProductID
	 */
	@Override
	public final String getClassDefaultProductID() {
		return classDefaultProductID;
	}

	/**
	 * Setter method for the sequence
	 * 
	 * @param sequence
	 */
	@Override
	public final void setSequence(final String sequence) {
		this.sequence = sequence;
	}

	/**
	 * Getter method for the sequence
	 * 
	 * @return sequence
	 */
	@Override
	public final String getSequence() {
		return sequence;
	}

	/**
	 * method to read POF objects from cache
	 * 
	 * @param pofReader
	 */
	@SuppressWarnings("unchecked")
	public final void readExternal(final PofReader pofReader) {
		// Each index here must match the one writeExternal uses for the same field, and reads go
		// in ascending index order, as the writes do. A new field takes the next free index, 15,
		// on both sides. Renumbering would read values already in the cache into the wrong fields.
		try {
			relationshipName = pofReader.readString(0);
			maxCardinality = pofReader.readInt(1);
			minCardinality = pofReader.readInt(2);
			defaultCardinality = pofReader.readInt(3);
			relationshipLevel = pofReader.readString(4);
			relationshipID = pofReader.readString(5);
			parentRelationshipID = pofReader.readString(6);
			productID = pofReader.readBigInteger(7);
			productClass = pofReader.readString(8);
			productLine = pofReader.readString(9);
			classDefaultProductID = pofReader.readString(10);
			sequence = pofReader.readString(11);
			// The cast is unchecked because of erasure. A list holding something other than
			// IRelationShip fails only when one of its elements is used.
			relationShipList = (List<IRelationShip>) pofReader.readObject(12);
			relationshipType = pofReader.readString(13);
			relationShipPath = pofReader.readString(14);
		} catch (IOException ioexception) {
			// The exception is logged and rethrown unchecked. Fields read before the failure keep
			// their new values, and the rest keep what they held before, or their defaults on a
			// fresh object.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * method to write POF objects to cache
	 * 
	 * @param pofWriter
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		// The index layout must stay identical to readExternal. Index 12 carries the nested list,
		// so its elements are written along with this node.
		try {
			pofWriter.writeString(0, relationshipName);
			pofWriter.writeInt(1, maxCardinality);
			pofWriter.writeInt(2, minCardinality);
			pofWriter.writeInt(3, defaultCardinality);
			pofWriter.writeString(4, relationshipLevel);
			pofWriter.writeString(5, relationshipID);
			pofWriter.writeString(6, parentRelationshipID);
			pofWriter.writeBigInteger(7, productID);
			pofWriter.writeString(8, productClass);
			pofWriter.writeString(9, productLine);
			pofWriter.writeString(10, classDefaultProductID);
			pofWriter.writeString(11, sequence);
			pofWriter.writeObject(12, relationShipList);
			pofWriter.writeString(13, relationshipType);
			pofWriter.writeString(14, relationShipPath);
		} catch (IOException ioexception) {
			// Failures are logged and rethrown unchecked.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * Setter method for the relationShipList
	 * 
	 * @param relationShipList
	 */
	@Override
	public final void setRelationShipList(final List<IRelationShip> relationShipList) {
		this.relationShipList = relationShipList;

	}

	/**
	 * Getter method for the relationShipList
	 * 
	 * @return relationShipList
	 */
	@Override
	public final List<IRelationShip> getRelationShipList() {
		return relationShipList;
	}

	/**
	 * Setter method for the relationShipPath
	 * 
	 * @param relationShipPath
	 */
	@Override
	public final void setRelationShipPath(final String relationShipPath) {
		this.relationShipPath=relationShipPath;

	}

	/**
	 * Getter method for the relationShipPath
	 * 
	 * @return relationShipPath
	 */
	@Override
	public final String getRelationShipPath() {
		return relationShipPath;
	}


	/**
	 * equals
	 * 
	 * @param arg
	 * @return true if both object are same else false
	 */
	@Override
	public final boolean equals(final Object arg) {
		// Compares every serialised field with null-safe checks and ignores bundleID. The list
		// uses List.equals, so the same relationships in a different order are not equal.
		boolean result = false;
		if (arg == this) {
			result = true;
		} else if (!(arg instanceof LineRelation)) {
			result = false;
		} else {
			final LineRelation lineRelationship = (LineRelation) arg;
			if (relationshipName == null ? lineRelationship.relationshipName != null : !relationshipName
					.equals(lineRelationship.relationshipName)) {
				return false;
			}
			if (relationshipType == null ? lineRelationship.relationshipType != null : !relationshipType
					.equals(lineRelationship.relationshipType)) {
				return false;
			}
			if (maxCardinality != lineRelationship.maxCardinality) {
				return false;
			}
			if (minCardinality != lineRelationship.minCardinality) {
				return false;
			}
			if (defaultCardinality != lineRelationship.defaultCardinality) {
				return false;
			}
			if (relationshipLevel == null ? lineRelationship.relationshipLevel != null : !relationshipLevel
					.equals(lineRelationship.relationshipLevel)) {
				return false;
			}
			if (relationshipID == null ? lineRelationship.relationshipID != null : !relationshipID
					.equals(lineRelationship.relationshipID)) {
				return false;
			}
			if (parentRelationshipID == null ? lineRelationship.parentRelationshipID != null
					: !parentRelationshipID.equals(lineRelationship.parentRelationshipID)) {
				return false;
			}
			if (productID == null ? lineRelationship.productID != null : !productID
					.equals(lineRelationship.productID)) {
				return false;
			}
			if (productClass == null ? lineRelationship.productClass != null : !productClass
					.equals(lineRelationship.productClass)) {
				return false;
			}
			if (productLine == null ? lineRelationship.productLine != null : !productLine
					.equals(lineRelationship.productLine)) {
				return false;
			}
			if (classDefaultProductID == null ? lineRelationship.classDefaultProductID != null
					: !classDefaultProductID.equals(lineRelationship.classDefaultProductID)) {
				return false;
			}
			if (sequence == null ? lineRelationship.sequence != null : !sequence.equals(lineRelationship.sequence)) {
				return false;
			}
			if (relationShipList == null ? lineRelationship.relationShipList != null : !relationShipList
					.equals(lineRelationship.relationShipList)) {
				return false;
			}
			if (relationShipPath == null ? lineRelationship.relationShipPath != null : !relationShipPath
					.equals(lineRelationship.relationShipPath)) {
				return false;
			}
			result = true;
		}
		return result;
	}

	/**
	 * generates hashCode for all objects
	 * 
	 * @return hashCode
	 */
	@Override
	public final int hashCode() {
		// Uses the same fields as equals, with each null counting as 0, so equal objects hash
		// alike. If only relationshipName is set, the first step gives 37 * 1 + name.hashCode(),
		// and each later null or zero field just multiplies the running value by 37. Overflow
		// wraps silently. The fields are mutable, so changing one after the object is used as a
		// key in a hash-based set or map loses it there.
		final int PRIME = 37;
		int result = 1;
		if (relationshipName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationshipName.hashCode();
		}
		if (relationshipType == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationshipType.hashCode();
		}
		result = PRIME * result + maxCardinality;
		result = PRIME * result + minCardinality;
		result = PRIME * result + defaultCardinality;
		if (relationshipLevel == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationshipLevel.hashCode();
		}
		if (relationshipID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationshipID.hashCode();
		}
		if (parentRelationshipID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + parentRelationshipID.hashCode();
		}

		if (productID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + productID.hashCode();
		}

		if (productClass == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + productClass.hashCode();
		}

		if (productLine == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + productLine.hashCode();
		}

		if (classDefaultProductID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + classDefaultProductID.hashCode();
		}

		if (sequence == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + sequence.hashCode();
		}
		if (relationShipList == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationShipList.hashCode();
		}
		if (relationShipPath == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + relationShipPath.hashCode();
		}

		return result;
	}

	/**
	 * clones LineRelation object
	 * 
	 * @return object LineRelation
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final Object clone() throws CloneNotSupportedException {
		// super.clone() copies field references. Strings, ints and BigInteger are immutable, so
		// only the list is passed through CloningUtility.getClonedList.
		final LineRelation object = (LineRelation) super.clone();
		object.setRelationShipList(CloningUtility.getClonedList(relationShipList));
		return object;
	}

	/**
	 * Returns the same value as getRelationshipName. The short IRelationShip getters below
	 * likewise return existing fields.
	 */
	@Override
	public final String getName() {
		return this.relationshipName;
	}

	/**
	 * The format is "max,min,default" in that order. For example, max 5, min 0 and default 1 give
	 * "5,0,1".
	 */
	@Override
	public final String getCardinality() {
		StringBuilder strBuilder=new StringBuilder();
		strBuilder.append(this.getMaxCardinality()).append(",").append(
				this.getMinCardinality()).append(",").append(
						this.getDefaultCardinality());		
		return strBuilder.toString();
	}

	@Override
	public final String getLevel() {
		return this.relationshipLevel;
	}

	@Override
	public final String getID() {
		return this.relationshipID;
	}

	@Override
	public final String getType() {
		return this.relationshipType;
	}

	/**
	 * Lists only some fields. productID, productClass, sequence, the path and the nested list are
	 * left out.
	 */
	@Override
	public final String toString() {
	    return "Bundle ID: " + bundleID
		+ " RelationshipName: " + relationshipName
		+ " RelationshipType: "+ relationshipType
		+ " maxCardinality: "+ maxCardinality
		+ " minCardinality: "+ minCardinality
		+ " defaultCardinality: "+ defaultCardinality
		+ " relationshipLevel: "+ relationshipLevel
		+ " relationshipID: "+ relationshipID
		+ " parentRelationshipID: "+ parentRelationshipID + " productLine: " + productLine;
	}

	@Override
	public final String getBundleID() {
		return this.bundleID;
	}

	@Override
	public final void setBundleID(String bundleID) {
		this.bundleID=bundleID;		
	}
}
