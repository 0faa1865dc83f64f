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
 * Relationship of a product class, serialised in POF for the cache.
 */
public class ClassRelation implements IRelationShip, PortableObjectFormate,
		IeCareCloneable {
	
	/** Relationship Name. */
	private String	relationshipName;
	/** Relationship type. */
	private String	relationshipType;
	/** Maximum cardinality. */
	private int		maxCardinality;
	
	/** Minimum cardinality. */
	private int		minCardinality;
	
	/** Default cardinality. */
	private int		defaultCardinality;
	
	/** Relationship level. */
	private String	relationshipLevel;
	
	/** Relationship ID. */
	private String	relationshipID;
	
	/** Parent relationship ID. */
	private String	parentRelationshipID;
	
	/** Product ID. */
	private BigInteger	productID;
	
	/** Product class. */
	private String	productClass;
	
	/** Product line. */
	private String	productLine;
	
	/** Default product ID of the class. */
	private String	classDefaultProductID;
	
	/** Sequence. */
	private String	sequence;
	
	/** Child relation. */
	private List<IRelationShip>	relationShipList;
	
	/** Relationship path. */
	private String	relationShipPath;
	
	/** Bundle ID. */
	private String	bundleID;
	
	/**
	 * Set Relationship Name.
	 * 
	 */
	public final void setRelationshipName(String relationshipName) {
		this.relationshipName = relationshipName;
	}
	
	/**
	 * Get Relationship Name.
	 * 
	 */
	public final String getRelationshipName() {
		return relationshipName;
	}
	
	/**
	 * Set Relationship type.
	 * 
	 */
	public final void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}
	
	/**
	 * Get Relationship type.
	 * 
	 */
	public final String getRelationshipType() {
		return relationshipType;
	}
	
	/**
	 * Set MaxCardinality.
	 * 
	 */
	public final void setMaxCardinality(int maxCardinality) {
		this.maxCardinality = maxCardinality;
	}
	
	/**
	 * Get MaxCardinality.
	 * 
	 */
	public final int getMaxCardinality() {
		return maxCardinality;
	}
	
	/**
	 * Set MinCardinality.
	 * 
	 */
	public final void setMinCardinality(int minCardinality) {
		this.minCardinality = minCardinality;
	}
	
	/**
	 * Get MinCardinality.
	 * 
	 */
	public final int getMinCardinality() {
		return minCardinality;
	}
	
	/**
	 * Set DefaultCardinality.
	 * 
	 */
	public final void setDefaultCardinality(int defaultCardinality) {
		this.defaultCardinality = defaultCardinality;
	}
	
	/**
	 * Get DefaultCardinality.
	 * 
	 */
	public final int getDefaultCardinality() {
		return defaultCardinality;
	}
	
	/**
	 * Set RelationshipLevel.
	 * 
	 */
	public final void setRelationshipLevel(String relationshipLevel) {
		this.relationshipLevel = relationshipLevel;
	}
	
	/**
	 * Get RelationshipLevel.
	 * 
	 */
	public final String getRelationshipLevel() {
		return relationshipLevel;
	}
	
	/**
	 * Set RelationshipID.
	 * 
	 */
	public final void setRelationshipID(String relationshipID) {
		this.relationshipID = relationshipID;
	}
	
	/**
	 * Get RelationshipID.
	 * 
	 */
	public final String getRelationshipID() {
		return relationshipID;
	}
	
	/**
	 * Set ParentRelationshipID.
	 * 
	 */
	public final void setParentRelationshipID(String parentRelationshipID) {
		this.parentRelationshipID = parentRelationshipID;
	}
	
	/**
	 * Get ParentRelationshipID.
	 * 
	 */
	public final String getParentRelationshipID() {
		return parentRelationshipID;
	}
	
	/**
	 * Set ProductID.
	 * 
	 */
	public final void setProductID(BigInteger productID) {
		this.productID = productID;
	}
	
	/**
	 * Get ProductID.
	 * 
	 */
	public final BigInteger getProductID() {
		return productID;
	}
	
	/**
	 * Set ProductClass.
	 * 
	 */
	public final void setProductClass(String productClass) {
		this.productClass = productClass;
	}
	
	/**
	 * Get ProductClass.
	 * 
	 */
	public final String getProductClass() {
		return productClass;
	}
	
	/**
	 * Set ProductLine.
	 * 
	 */
	public final void setProductLine(String productLine) {
		this.productLine = productLine;
	}
	
	/**
	 * Get ProductLine.
	 * 
	 */
	public final String getProductLine() {
		return productLine;
	}
	
	/**
	 * Set ClassDefaultProductID.
	 * 
	 */
	public final void setClassDefaultProductID(String classDefaultProductID) {
		this.classDefaultProductID = classDefaultProductID;
	}
	
	/**
	 * Get ClassDefaultProductID.
	 * 
	 */
	public final String getClassDefaultProductID() {
		return classDefaultProductID;
	}
	
	/**
	 * Set Sequence.
	 * 
	 */
	public final void setSequence(String sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * Get Sequence.
	 * 
	 */
	public final String getSequence() {
		return sequence;
	}
	
	/**
	 * This method reads the object from PofReader Format.
	 */
	@SuppressWarnings("unchecked")
	public final void readExternal(PofReader pofReader) {
		// An IOException is logged and rethrown unchecked. Fields read before the failure hold the
		// new values and the rest keep what they held, so the object can be left half filled.
		try {
			// POF indices 0 to 14 must match writeExternal one for one. relationshipType sits at
			// 13, after the list at 12, not in field order. bundleID has no index, so it is null
			// on any copy read back from the cache.
			this.relationshipName = pofReader.readString(0);
			this.maxCardinality = pofReader.readInt(1);
			this.minCardinality = pofReader.readInt(2);
			this.defaultCardinality = pofReader.readInt(3);
			this.relationshipLevel = pofReader.readString(4);
			this.relationshipID = pofReader.readString(5);
			this.parentRelationshipID = pofReader.readString(6);
			this.productID = pofReader.readBigInteger(7);
			this.productClass = pofReader.readString(8);
			this.productLine = pofReader.readString(9);
			this.classDefaultProductID = pofReader.readString(10);
			this.sequence = pofReader.readString(11);
			// The cast is unchecked, so an element of the wrong type only fails when the list is
			// used.
			this.relationShipList = (List<IRelationShip>) pofReader
					.readObject(12);
			this.relationshipType = pofReader.readString(13);
			this.relationShipPath = pofReader.readString(14);
		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * This method stores the object in PofWriter Format.
	 */
	public final void writeExternal(PofWriter pofWriter) {
		try {
			// Indices and order must stay in step with readExternal, and bundleID is not written.
			// A failure is logged and rethrown unchecked.
			pofWriter.writeString(0, this.relationshipName);
			pofWriter.writeInt(1, this.maxCardinality);
			pofWriter.writeInt(2, this.minCardinality);
			pofWriter.writeInt(3, this.defaultCardinality);
			pofWriter.writeString(4, this.relationshipLevel);
			pofWriter.writeString(5, this.relationshipID);
			pofWriter.writeString(6, this.parentRelationshipID);
			pofWriter.writeBigInteger(7, this.productID);
			pofWriter.writeString(8, this.productClass);
			pofWriter.writeString(9, this.productLine);
			pofWriter.writeString(10, this.classDefaultProductID);
			pofWriter.writeString(11, this.sequence);
			pofWriter.writeObject(12, this.relationShipList);
			pofWriter.writeString(13, this.relationshipType);
			pofWriter.writeString(14, this.relationShipPath);
		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into cache.Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * @param relationShipList
	 *            The relationShipList to set.
	 */
	public final void setRelationShipList(List<IRelationShip> relationShipList) {
		this.relationShipList = relationShipList;
	}
	
	/**
	 * @return Returns the relationShipList.
	 */
	public final List<IRelationShip> getRelationShipList() {
		return relationShipList;
	}
	
	/**
	 * @param relationShipPath
	 *            The relationShipPath to set.
	 */
	public final void setRelationShipPath(String relationShipPath) {
		this.relationShipPath = relationShipPath;
	}
	
	/**
	 * @return Returns the relationShipPath.
	 */
	public final String getRelationShipPath() {
		return relationShipPath;
	}
	
	/**
	 * this method used to compare two objects.
	 */
	public final boolean equals(Object object) {
		// Every field except bundleID is compared, so two relations that differ only in bundle are
		// equal. The field set must stay the same as in hashCode.
		if (this == object)
			return true;
		if (!(object instanceof ClassRelation))
			return false;
		ClassRelation other = (ClassRelation) object;
		if (this.relationshipName == null ? other.relationshipName != null
				: !this.relationshipName.equals(other.relationshipName))
			return false;
		if (this.relationshipType == null ? other.relationshipType != null
				: !this.relationshipType.equals(other.relationshipType))
			return false;
		if (this.maxCardinality != other.maxCardinality)
			return false;
		if (this.minCardinality != other.minCardinality)
			return false;
		if (this.defaultCardinality != other.defaultCardinality)
			return false;
		if (this.relationshipLevel == null ? other.relationshipLevel != null
				: !this.relationshipLevel.equals(other.relationshipLevel))
			return false;
		if (this.relationshipID == null ? other.relationshipID != null
				: !this.relationshipID.equals(other.relationshipID))
			return false;
		if (this.parentRelationshipID == null ? other.parentRelationshipID != null
				: !this.parentRelationshipID.equals(other.parentRelationshipID))
			return false;
		if (this.productID == null ? other.productID != null
				: !this.productID.equals(other.productID))
			return false;
		if (this.productClass == null ? other.productClass != null
				: !this.productClass.equals(other.productClass))
			return false;
		if (this.productLine == null ? other.productLine != null
				: !this.productLine.equals(other.productLine))
			return false;
		if (this.classDefaultProductID == null ? other.classDefaultProductID != null
				: !this.classDefaultProductID
						.equals(other.classDefaultProductID))
			return false;
		if (this.sequence == null ? other.sequence != null
				: !this.sequence.equals(other.sequence))
			return false;
		// List.equals compares element by element, so this depends on the equals of each
		// IRelationShip.
		if (this.relationShipList == null ? other.relationShipList != null
				: !this.relationShipList.equals(other.relationShipList))
			return false;
		if (this.relationShipPath == null ? other.relationShipPath != null
				: !this.relationShipPath.equals(other.relationShipPath))
			return false;
		return true;
	}

	/**
	 * this method computes the hash code of the object.
	 */
	public final int hashCode() {
		// This uses the same fields as equals, with bundleID left out, and a null field adds 0.
		// For example, with name and type both null the result goes 1, 37, 1369 before the
		// cardinalities are added. Over fifteen steps the int wraps on overflow, which only
		// changes the hash value.
		int PRIME = 37;
		int result = 1;

		if (this.relationshipName == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationshipName.hashCode();
		}
		if (this.relationshipType == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationshipType.hashCode();
		}
		// Cardinalities are added as raw ints, so a negative value lowers the result.
		result = PRIME * result + this.maxCardinality;
		result = PRIME * result + this.minCardinality;
		result = PRIME * result + this.defaultCardinality;
		if (this.relationshipLevel == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationshipLevel.hashCode();
		}
		if (this.relationshipID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationshipID.hashCode();
		}
		if (this.parentRelationshipID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.parentRelationshipID.hashCode();
		}
		if (this.productID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productID.hashCode();
		}
		if (this.productClass == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productClass.hashCode();
		}
		if (this.productLine == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.productLine.hashCode();
		}
		if (this.classDefaultProductID == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.classDefaultProductID.hashCode();
		}
		if (this.sequence == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.sequence.hashCode();
		}
		if (this.relationShipList == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationShipList.hashCode();
		}
		if (this.relationShipPath == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.relationShipPath.hashCode();
		}
		return result;
	}
	
	/**
	 * This method used to clone the object.
	 */
	public final Object clone() throws CloneNotSupportedException {
		// super.clone shares every field with the original, and the list is then replaced by what
		// CloningUtility.getClonedList returns. The other fields are String and BigInteger, which
		// are immutable, so neither copy can change them for the other.
		ClassRelation relationshipclone = (ClassRelation) super.clone();
		relationshipclone
				.setRelationShipList(CloningUtility
						.getClonedList(this.relationShipList));
		return relationshipclone;
	}
	
	/**
	 * This method used get the Name of the class.
	 */
	public final String getName() {
		// This returns the same field as getRelationshipName. getLevel, getID and getType likewise
		// return relationshipLevel, relationshipID and relationshipType.
		return this.relationshipName;
	}
	
	/**
	 * This method used get the Cardinality of the class in String Format.
	 */
	public final String getCardinality() {
		// The order is max, min, default, joined by commas with no spaces. For example, max 5, min
		// 0 and default 1 give "5,0,1", and unset cardinalities give "0,0,0".
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(this.getMaxCardinality()).append(",").append(
				this.getMinCardinality()).append(",").append(
				this.getDefaultCardinality());
		return strBuilder.toString();
	}
	
	/**
	 * This method used get the Level of the class.
	 */
	public final String getLevel() {
		return this.relationshipLevel;
	}
	
	/**
	 * This method used get the ID of the class.
	 */
	public final String getID() {
		return this.relationshipID;
	}
	
	/**
	 * This method used get the Type of the class.
	 */
	public final String getType() {
		return this.relationshipType;
	}
	
	/**
	 * This method prints the details of the object.
	 */
	public final String toString() {
		
		// bundleID is printed although it is not serialised, so it shows null after a cache read.
		// productID, productLine, the list and the path are not printed.
		return "Bundle ID: " + this.bundleID + " RelationshipName: "
				+ this.relationshipName + " RelationshipType: "
				+ this.relationshipType + " MaxCardinality: "
				+ this.maxCardinality + " MinCardinality: "
				+ this.minCardinality + " DefaultCardinality: "
				+ this.defaultCardinality + " RelationshipLevel: "
				+ this.relationshipLevel + " RelationshipID: "
				+ this.relationshipID + " ParentRelationshipID: "
				+ this.parentRelationshipID + " ProductClass: "
				+ this.productClass;
	}
	
	/**
	 * This method returns the bundleId to which this class belongs.
	 */
	public final String getBundleID() {
		return this.bundleID;
	}
	
	/**
	 * This method sets the Bundle ID.
	 */
	public final void setBundleID(String bundleID) {
		this.bundleID = bundleID;
	}
	
}
