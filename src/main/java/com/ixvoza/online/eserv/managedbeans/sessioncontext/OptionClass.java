package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * This Class contain the variable to get the response value from Eservice by PO format.
 */
public class OptionClass implements PortableObjectFormate {

	/**
	 * The relationshipId to set
	 */
	private String relationshipId;

	/**
	 * The parentRelationshipId to set
	 */
	private String parentRelationshipId;

	/**
	 * The relationshipName to set
	 */
	private String relationshipName;

	/**
	 * The relationshipType to set
	 */
	private String relationshipType;

	/**
	 * The productClass to set
	 */
	private String productClass;

	/**
	 * The maxCardinality to set
	 */
	private int maxCardinality;

	/**
	 * The minCardinality to set
	 */
	private int minCardinality;

	/**
	 * The defaultCardinality to set
	 */
	private int defaultCardinality;

	/**
	 *  The assetCount to set
	 */
	private int assetCount;
	
	/**
	 * Dummy constructor
	 */
	public OptionClass(){
		
	}
	
	/**
	 * Construtor to set the values
	 * @param pelementASN
	 * @param pstrParentRelationshipId
	 * @param pstrRelationshipName
	 * @param pstrRelationshipType
	 * @param pstrProductClass
	 * @param pintMaxCardinality
	 * @param pintMinCardinality
	 * @param pintDefaultCardinality
	 * @param pintAssetCount
	 */
	public OptionClass(final String pelementASN,
		final String pstrParentRelationshipId, final String pstrRelationshipName,
		final String pstrRelationshipType, final String pstrProductClass,
		final int pintMaxCardinality, final int pintMinCardinality,
		final int pintDefaultCardinality, final int pintAssetCount){
		relationshipId = pelementASN;
		parentRelationshipId = pstrParentRelationshipId;
		relationshipName = pstrRelationshipName;
		relationshipType = pstrRelationshipType;
		productClass = pstrProductClass;
		// Parameters arrive max before min. The assignments are independent, so their order here
		// does not matter, but callers must pass max first.
		minCardinality = pintMinCardinality;
		maxCardinality = pintMaxCardinality;
		defaultCardinality = pintDefaultCardinality;
		assetCount = pintAssetCount;
	}

	/**
	 * @param prelationshipId the relationshipId to set
	 */
	public final void setRelationshipId(final String prelationshipId) {
		relationshipId = prelationshipId;
	}

	/**
	 * @return the relationshipId
	 */
	public final String getRelationshipId() {
		return relationshipId;
	}


	/**
	 * @param pparentRelationshipId the parentRelationshipId to set
	 */
	public final void setParentRelationshipId(final String pparentRelationshipId) {
		parentRelationshipId = pparentRelationshipId;
	}


	/**
	 * @return the parentRelationshipId
	 */
	public final String getParentRelationshipId() {
		return parentRelationshipId;
	}


	/**
	 * @param prelationshipName the relationshipName to set
	 */
	public final void setRelationshipName(final String prelationshipName) {
		relationshipName = prelationshipName;
	}


	/**
	 * @return the relationshipName
	 */
	public final String getRelationshipName() {
		return relationshipName;
	}


	/**
	 * @param prelationshipType the relationshipType to set
	 */
	public final void setRelationshipType(final String prelationshipType) {
		relationshipType = prelationshipType;
	}


	/**
	 * @return the relationshipType
	 */
	public final String getRelationshipType() {
		return relationshipType;
	}


	/**
	 * @param pproductClass the productClass to set
	 */
	public final void setProductClass(final String pproductClass) {
		productClass = pproductClass;
	}


	/**
	 * @return the productClass
	 */
	public final String getProductClass() {
		return productClass;
	}


	/**
	 * @param pmaxCardinality the maxCardinality to set
	 */
	public final void setMaxCardinality(final int pmaxCardinality) {
		// No check links the minimum, maximum and default cardinality; each setter stores its
		// value as given.
		maxCardinality = pmaxCardinality;
	}


	/**
	 * @return the maxCardinality
	 */
	public final  int getMaxCardinality() {
		return maxCardinality;
	}

	/**
	 * @param pminCardinality the minCardinality to set
	 */
	public final void setMinCardinality(final int pminCardinality) {
		minCardinality = pminCardinality;
	}

	/**
	 * @return the minCardinality
	 */
	public final int getMinCardinality() {
		return minCardinality;
	}

	/**
	 * @param pdefaultCardinality the defaultCardinality to set
	 */
	public final void setDefaultCardinality(final int pdefaultCardinality) {
		defaultCardinality = pdefaultCardinality;
	}


	/**
	 * @return the defaultCardinality
	 */
	public final int getDefaultCardinality() {
		return defaultCardinality;
	}

	/**
	 * @param passetCount the assetCount to set
	 */
	public final void setAssetCount(final int passetCount) {
		assetCount = passetCount;
	}

	/**
	 * @return the assetCount
	 */
	public final int getAssetCount() {
		return assetCount;
	}

	/**
	 * Initialises object from the POF stream.
	 * @param pofReader A reader that contains serialised POF constructs.
	 */
	 public final void readExternal(final PofReader pofReader) {
            // Indexes 0 to 8 must stay in step with writeExternal: 5 is max, 6 is min, 7 is
            // default and 8 is asset count. On an IOException the error is logged and rethrown
            // unchecked. Fields after the failing one keep their earlier values, which for the ints
            // is 0 after the no-arg constructor.
            try {
                relationshipId = pofReader.readString(0);
                parentRelationshipId = pofReader.readString(1);
                relationshipName = pofReader.readString(2);
                relationshipType = pofReader.readString(3);
                productClass = pofReader.readString(4);
                maxCardinality = pofReader.readInt(5);
                minCardinality = pofReader.readInt(6);
                defaultCardinality = pofReader.readInt(7);
                assetCount = pofReader.readInt(8);
            } catch (IOException ioe) {
            	VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details"
            			+ "  ::" + ioe.getMessage());
            	throw new IllegalStateException(ioe);
            }
        }

   

	/**
	 * Publish object to the POF stream.
	 * @param pofWriter The recipient of object attributes.
	 */
    public final void writeExternal(final PofWriter pofWriter) {
            // Writes indexes in ascending order, matching readExternal. Reversing the min and max
            // indexes here without doing the same there would silently swap the two values on
            // read. A failure is logged and rethrown unchecked.
            try {
                pofWriter.writeString(0, relationshipId);
		pofWriter.writeString(1, parentRelationshipId);
		pofWriter.writeString(2, relationshipName);
		pofWriter.writeString(3, relationshipType);
		pofWriter.writeString(4, productClass);
		pofWriter.writeInt(5, maxCardinality);
		pofWriter.writeInt(6, minCardinality);
		pofWriter.writeInt(7, defaultCardinality);
		pofWriter.writeInt(8, assetCount);
            } catch (IOException ioe) {
            	VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache"
            			+ ". Check log for more details"
						+ "  ::" + ioe.getMessage());
            	throw new IllegalStateException(ioe);
            }
    }

   
}
