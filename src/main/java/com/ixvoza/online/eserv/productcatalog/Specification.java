package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * This class represents specification data for a particular product.
 */
public class Specification implements PortableObjectFormate {
    /**
     * Specification name.
     */
    private String name;

    /**
     * Specification value.
     */
    private String value;

    /**
     * Comparable indicator of this specification.
     */
    private String comparable;

    /**
     * Priority of this specification.
     */
    private String priority;

    /**
     * True or false as to whether the name could be used as key for search attribute.
     */
    private boolean key;

    /**
     * To associate the Specification with a Product
     * Specification groups. Not part of the POF serialization.
     */
    private String groupID;
    /**
     * Read external abject for POF serialization/de-serialization. These objects
     * are stored in cache as POJO objects. This method will be
     * called When we are fetching those objects from cache to read their properties.
     *
     * @param pReader to read and de-serialize attributes from the cache.
     * @throws IOException when some exception occurs.
     */
    public final void readExternal(final PofReader pReader) throws IOException {
        try {
            // Indexes here start at 1, not 0, and must stay in step with writeExternal. groupID is
            // not serialized, so it is null after a read.
            name = pReader.readString(1);
            value = pReader.readString(2);
            comparable = pReader.readString(3);
            priority = pReader.readString(4);
            key = pReader.readBoolean(5);
        } catch (Exception exc) {
            
            // Catches every Exception, not only IOException, logs it and rethrows it as an
            // IOException. Fields not yet assigned keep their previous values.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. "
							  + "Check log for more details  :: " + exc.getMessage());
            throw new IOException(exc);
        }
    }

    /**
     * Write external object for POF serialzation/de-serializatio. These objects
     * are stored in cache as POJO objects. This method will be
     * called When we are storing those objects to cache to write their properties.
     *
     * @param pWriter to write and serialize attributes to the cache.
     * @throws IOException when some exception occurs.
     */
    public final void writeExternal(final PofWriter pWriter) throws IOException {
        try {
            // Written in ascending index order 1 to 5, matching the reads in readExternal.
            pWriter.writeString(1, name);
            pWriter.writeString(2, value);
            pWriter.writeString(3, comparable);
            pWriter.writeObject(4, priority);
            pWriter.writeObject(5, key);
        } catch (Exception exc) {
            
            // As in the reader, any exception is logged and rethrown as an IOException.
            VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. "
							  + "Check log for more details  ::" + exc.getMessage());
            throw new IOException(exc);
        }

    }
    /**
     * @param pName the String to set
     */
    public final void setName(final String pName) {
        this.name = pName;
    }
    /**
     * @return name
     */
    public final String getName() {
        return name;
    }
    /**
     * @param pValue the String to set
     */
    public final void setValue(final String pValue) {
        this.value = pValue;
    }
    /**
     * @return value
     */
    public final String getValue() {
        return value;
    }
    /**
     * @param pComparable the String to set
     */
    public final void setComparable(final String pComparable) {
        this.comparable = pComparable;
    }
    /**
     * @return comparable
     */
    public final String getComparable() {
        return comparable;
    }
    /**
     * @param pPriority the String to set
     */
    public final void setPriority(final String pPriority) {
        this.priority = pPriority;
    }
    /**
     * @return priority
     */
    public final String getPriority() {
        return priority;
    }
    /**
     * Used to set key.
     * @param pKey set the value
     */
    public final void setKey(final boolean pKey) {
    	this.key = pKey;
    }
    /**
     * @return key used to get the key value.
     */
    public final boolean isKey() {
        return key;
    }
    /**
     * toString method.
     *
     * @return the string representation
     */
    @Override
	public final String toString() {
        StringBuilder sbuilder = new StringBuilder();
        // key prints as true or false and an unset groupID as "null", for example " Name: Colour
        // Value: Red Comparable: Y Priority: 1 Key: false Group ID: null".
        sbuilder.append(" Name: ").append(name).append(" Value: ")
                .append(value).append(" Comparable: ").append(comparable)
                .append(" Priority: ").append(priority).append(" Key: ")
                .append(key).append(" Group ID: ").append(groupID);
        return sbuilder.toString();
    }
    /**
     * @param pGroupID setter.
     */
    public final void setGroupID(final String pGroupID) {
        this.groupID = pGroupID;
    }
    /**
     * @return groupID
     */
    public final String getGroupID() {
		return groupID;
	}

}
