/*
 * Holds a named group with a priority, a comparable value and a list of specifications, plus
 * product and bundle ids. writeExternal stores the group name, comparable, priority and
 * specification list at POF indexes 1 to 4, and readExternal reads them from the same indexes.
 * productId and bundleID are never written, and readExternal does not set them.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.List;

public class Group implements PortableObjectFormate
{
	
	private String productId;
	private String bundleID;
	private String groupName;
	private String priority;
	private String comparable;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	/**
	 * Stored through POF by writeObject at index FOUR. The setter and getter pass the list
	 * reference without copying.
	 */
	private List<Specification> specificationList;

	

	
	@Override
	public final void readExternal(final PofReader pofReader) throws IOException
	{
		 // Any exception is caught, logged and rethrown as an IOException to the caller.
		 // Fields after a failing index keep their previous values.
		 try{
		 groupName = pofReader.readString(1);
		 comparable = pofReader.readString(2);
		 priority = pofReader.readString(THREE);
		 // The raw List cast is unchecked, so elements that are not Specification objects are only
		 // detected when a caller uses them.
		 specificationList = (List) pofReader.readObject(FOUR);
		 }
		 catch (Exception e )
		 {
		 VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  :: " +e.getMessage());
		 throw new IOException(e.getMessage(), e);
		 }
	}

	@Override
	public final void writeExternal(final PofWriter pofWriter) throws IOException
	{

		 try{
		 // Indexes 1 to 4 here must stay in step with readExternal, and index 0 is never written.
		 pofWriter.writeString(1,groupName);
		 pofWriter.writeString(2,comparable);
		 pofWriter.writeString(THREE,priority);
		 pofWriter.writeObject(FOUR,specificationList);
		 }
			catch (Exception e )
			 {
			 VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+ e.getMessage());
			 throw new IOException(e.getMessage(), e);
			 }

	}

	public final void setGroupName(final String idgroupName)
	{
		groupName = idgroupName;
	}

	public final String getGroupName()
	{
		return groupName;
	}

	public final void setPriority(final String idpriority)
	{
		priority = idpriority;
	}

	public final String getPriority()
	{
		return priority;
	}

	public final void setComparable(final String idcomparable)
	{
		comparable = idcomparable;
	}

	public final String getComparable()
	{
		return comparable;
	}

	public final void setSpecificationList(final List<Specification> ispecificationList)
	{
		specificationList = ispecificationList;
	}

	public final List<Specification> getSpecificationList()
	{
		return specificationList;

	}

	public final void setProductId(final String iproductId)
	{
		productId = iproductId;
	}
	
	public final String getProductId()
	{
		return productId;
	}
	
	public final void setBundleID(final String ibundleID)
	{
		bundleID = ibundleID;
	}
	
	public final String getBundleID()
	{
		return bundleID;
	}
	/**
	 * Starts with productId without a label, so a null id prints as the text null.
	 */
	public final String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(productId);
		buffer.append(" GroupName: ");
		buffer.append(groupName);
		buffer.append(" Priority: ");
		buffer.append(priority);
		buffer.append(" Comparable: ");
		buffer.append(comparable);
		return buffer.toString();
	}

	/**
	 * Returns productId, the same value as getProductId.
	 */
	public final String getId() {
		return productId;
	}

}
