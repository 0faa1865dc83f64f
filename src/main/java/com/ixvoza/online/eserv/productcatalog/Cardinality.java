package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Unlike BundleProduct, the bounds here are BigInteger and may be null. equals and hashCode allow
 * that.
 */
public class Cardinality implements PortableObjectFormate, IeCareCloneable{

	private String relationshipName;
	private BigInteger maxCardinality;
	private BigInteger minCardinality;
	private BigInteger defaultCardinality;
	private String relationshipType;
	/**
	 * These are POF indexes 3 and 4, used by readExternal and writeExternal. Changing either value
	 * stops data written with the old index from being read back into the same field.
	 */
	private static final int THREE = 3;
	private static final int FOUR = 4;
	
	/**
	 * Default constructor
	 */
	public Cardinality(){
		
	}
	
	/** 
	 * @param relationshipName relationship name
	 * @param maxCardinality max cardinality
	 * @param minCardinality min cardinality
	 * @param defaultCardinality default cardinality
	 * @param relationshipType relationship type
	 */
	public Cardinality (String relationshipName,BigInteger maxCardinality,
			        BigInteger minCardinality,BigInteger defaultCardinality,
			        String relationshipType) {
		// No check is made that min <= default <= max or that values are non-null. The arguments
		// are stored as given.
		this.relationshipName = relationshipName;
        this.maxCardinality = maxCardinality;
        this.minCardinality = minCardinality;
        this.defaultCardinality = defaultCardinality;
        this.relationshipType = relationshipType;
	}
	
	
	/**
	 * @param relationshipType the relationshipType to set
	 */
	public final void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}


	/**
	 * @return the relationshipType
	 */
	public final String getRelationshipType() {
		return relationshipType;
	}


	/**
	 * @param relationshipName the relationshipName to set
	 */
	public final void setRelationshipName(String relationshipName) {
		this.relationshipName = relationshipName;
	}


	/**
	 * @return the relationshipName
	 */
	public final String getRelationshipName() {
		return relationshipName;
	}


	/**
	 * @param maxCardinality the maxCardinality to set
	 */
	public final void setMaxCardinality(BigInteger maxCardinality) {
		this.maxCardinality = maxCardinality;
	}


	/**
	 * @return the maxCardinality
	 */
	public final BigInteger getMaxCardinality() {
		return maxCardinality;
	}


	/**
	 * @param minCardinality the minCardinality to set
	 */
	public final void setMinCardinality(BigInteger minCardinality) {
		this.minCardinality = minCardinality;
	}


	/**
	 * @return the minCardinality
	 */
	public final BigInteger getMinCardinality() {
		return minCardinality;
	}
	/**
	 * @param defaultCardinality the defaultCardinality to set
	 */
	public final void setDefaultCardinality(BigInteger defaultCardinality) {
		this.defaultCardinality = defaultCardinality;
	}


	/**
	 * @return the defaultCardinality
	 */
	public final BigInteger getDefaultCardinality() {
		return defaultCardinality;
	}
	
	/**
	 * Implement for the Field which needs to be publish both in Coherence Cache and
	 * to a remote JVM
	 * @param reader PofReader reads an object that was persisted with a PofWriter object into a POF-based data stream
	 */
    public final void readExternal(PofReader reader) {
    	// Read order and indexes mirror writeExternal. An IOException is logged and rethrown
    	// unchecked, so fields after the failing read keep their earlier values, which are null for
    	// a new instance.
    	try{
    		this.relationshipName=reader.readString(0);
            this.maxCardinality=reader.readBigInteger(1);
            this.minCardinality=reader.readBigInteger(2);
            this.defaultCardinality=reader.readBigInteger(THREE);
            this.relationshipType=reader.readString(FOUR);

    	}catch(IOException e){
    		VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. " +
			"Check log for more details  ::"+e.getMessage());
    		throw new IllegalStateException(e);
    	}
    }

    
    /**
     * Implement for the Field which needs to be publish both in Coherence Cache and
     * to a remote JVM
     * @param writer PofWriter writes an object's state to a POF-based data stream
     */
    public final void writeExternal(PofWriter writer) {
    	// Any new field needs the next unused index, 5, and the same index in readExternal.
    	try{
    	writer.writeString(0,this.relationshipName);
        writer.writeBigInteger(1,this.maxCardinality);
        writer.writeBigInteger(2,this.minCardinality);
        writer.writeBigInteger(THREE,this.defaultCardinality);
        writer.writeString(FOUR,this.relationshipType);
    }catch(IOException e){
		VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into cache. " +
			"Check log for more details  ::"+e.getMessage());
		throw new IllegalStateException(e);
	}
    }	
    	
    
	/**
     * Compares two Cardinality objects and determine if they have identical contents. 
     * Two objects have the same contents if they have exactly the same 
     * fields and the field values are identical.
     * @return 	boolean value whether the given objects are equal or not.
     * @param   obj Object
     */	
	public final boolean equals(Object obj){
		// Null-safe field by field, so two instances with every field null are equal. The method
		// is final and uses instanceof, so subclasses cannot change this comparison.
		if (this == obj) return true;
		if (! (obj instanceof Cardinality))  return false;

		final Cardinality Cardinality = (Cardinality) obj;
        if (this.relationshipName == null ? Cardinality.relationshipName != null 
        		: !this.relationshipName.equals(Cardinality.relationshipName)) return false;
        if (this.maxCardinality == null ? Cardinality.maxCardinality != null
                : !this.maxCardinality.equals(Cardinality.maxCardinality)) return false;
        if (this.minCardinality == null ? Cardinality.minCardinality != null
                : !this.minCardinality.equals(Cardinality.minCardinality)) return false;
        if (this.defaultCardinality == null ? Cardinality.defaultCardinality != null
                : !this.defaultCardinality.equals(Cardinality.defaultCardinality)) return false;
        if (this.relationshipType == null ? Cardinality.relationshipType != null
                : !this.relationshipType.equals(Cardinality.relationshipType)) return false;
        return true;
    }

    /**
     * compute the hash code.
     * @return The hashCode of the Cardinality object.
     */	
    public final int hashCode() {
        // With every field null the result is 37 to the fifth power, 69343957. BigInteger.hashCode
        // depends only on value, so two separately built values of 1 hash alike.
        final int PRIME = 37;
        int result = 1;
        if (this.relationshipName == null) {
                result = PRIME * result + 0;
        }else {
                result = PRIME * result + this.relationshipName.hashCode();  
        }
        if (this.maxCardinality == null) {
                result = PRIME * result + 0;
        }else {
                result = PRIME * result + this.maxCardinality.hashCode();
        }
        if (this.minCardinality == null) {
                result = PRIME * result + 0;
        }else {
                result = PRIME * result + this.minCardinality.hashCode();
        }
        if (this.defaultCardinality == null) {
                result = PRIME * result + 0;
        }else {
                result = PRIME * result + this.defaultCardinality.hashCode();
        }
        if (this.relationshipType == null) {
                result = PRIME * result + 0;
        }else {
                result = PRIME * result + this.relationshipType.hashCode();
        }

        return result;
    }	
    
	/**
	 * Clone an object of Cardinality.
	 * @return a copy of Cardinality object
	 */
	public final Object clone() throws CloneNotSupportedException {
		// A shallow copy is a full copy here because String and BigInteger are immutable.
		Cardinality clone = (Cardinality) super.clone();
		return clone;
	}
	
}
