package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.List;

/**
 * A named product group with its members.
 */
public class ProductGroups implements PortableObjectFormate
{
    
	private String productGroupId;
	
	/**
     * Constructor for ProductGroups.
     */
    public ProductGroups()
    {
    }
    
    /**
     * Name for Product Groups.
     */
    private String name;

    /**
     * Members for Product Groups.
     */
    private List<Member> members = null;

    /**
     * Parameterized Constructor for Product Groups.
     * @param p_name name of Product Groups.
     * @param p_members Members for Product Groups.
     */
    public ProductGroups(final String p_name, final List<Member> p_members)
    {
        this.name = p_name;
        // Stored by reference. The caller's list and this group share the same members.
        this.members = p_members;
    }

    /**
     *
     * @param p_name sets name of Product Groups.
     */
    public final void setName(final String p_name)
    {
        this.name = p_name;
    }

    /**
    *  returns Product Groups name.
    */
    public final String getName()
    {
        return this.name;
    }


    /**
    *
    * Implement the PortableObject interface's readExternal method
    * <p>
    * @param p_pofReader the PofReader from which this object must read its
    *            state
    *
    */
    public final void readExternal(final PofReader p_pofReader)
    {
        try {
            // Index 0 is the name, 1 the member list and 2 the product group id, matching
            // writeExternal. The list is cast without checking its element type.
            name = p_pofReader.readString(0);
            members = (List<Member>)p_pofReader.readObject(1);
            productGroupId = p_pofReader.readString(2);
        } catch (final IOException ioe) {
            // The exception is logged and rethrown unchecked. If the name was read before the
            // failure, members keeps its earlier value.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }
    }

    /**
     *
     * Implement the PortableObject interface's writeExternal method
     * <p>
     * @param p_pofWriter the PofWriter to which this object must write its
     *            state
     *
     */
    public final void writeExternal(final PofWriter p_pofWriter)
    {
        try {
            p_pofWriter.writeString(0, name);
            p_pofWriter.writeObject(1, members);
            p_pofWriter.writeString(2, productGroupId);
        } catch (final IOException ioe) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }
    }

    /**
     *
     * @param p_members sets members for Product Groups.
     */
    public final void setMembers(final List<Member> p_members)
    {
        this.members = p_members;
    }

    /**
     *  returns members for Product Groups.
     */
    public final List<Member> getMembers()
    {
        return this.members;
    }

    /**
     * Prints the Product Groups name in string format.
     */
    @Override
    public final String toString()
    {
        final StringBuilder productSB = new StringBuilder();
        // Only the name is printed; members and productGroupId are left out.
        productSB.append(" Name: " + name);
        return productSB.toString();
    }

	public final void setProductGroupId(String p_productGroupId) {
		productGroupId = p_productGroupId;
	}

	public final String getProductGroupId() {
		return productGroupId;
	}
}
