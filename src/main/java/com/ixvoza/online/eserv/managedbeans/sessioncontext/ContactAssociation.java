package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.List;

/**
 *  The Class ContactAssociation.
 */
public class ContactAssociation implements PortableObjectFormate {
    
    /** The contact id. */
    private String contactID;
    /** The account. */
    private Account account;
    /** The role. */
    private List<String> role;
    
    /**
     * Instantiates a new contact association.
     */
    public ContactAssociation(){}
    
    
      /**
     * Instantiates a new contact association.
     *
     * @param contactId the contact id
     * @param account the account
     * @param associationRole the association role
     */
    public ContactAssociation(String contactId,Account account,List<String> associationRole){
        // Logs at DEBUG on entry and exit. The role list is stored by reference, not copied.
        VodafoneLogger.log("DEBUG", "ContactAssociation object entry..");
        this.contactID =  contactId;
        this.account = account;
        this.role = associationRole;
        VodafoneLogger.log("DEBUG", "ContactAssociation object exit..");
    }
    
    
    /**
     * Sets the contact id.
     *
     * @param contactID the new contact id
     */
    public final void setContactID(String contactID) {
        this.contactID = contactID;
    }
    
    /**
     * Gets the contact id.
     *
     * @return the contact id
     */
    public final String getContactID() {
        return contactID;
    }
    
    /**
     * Sets the role.
     *
     * @param role the new role
     */
    public final void setRole(List<String> role) {
        this.role = role;
    }
    
    /**
     * Gets the role.
     *
     * @return the role
     */
    public final List<String> getRole() {
        return role;
    }
    
    /**
     * Sets the account.
     *
     * @param account the new account
     */
    public final void setAccount(Account account) {
        this.account = account;
    }
    
    
    /**
     * Gets the account.
     *
     * @return the account
     */
    public final Account getAccount() {
        return account;
    }

    /**
     * The Cache will call the Object creator and collects the values.
     *
     * @param pofReader the pof reader
     */
    public final void readExternal(PofReader pofReader)
    {
        // All three indexes are read every time. The cast to Account throws ClassCastException if
        // another type is stored at 1. The List cast at 2 does not check the element type.
        try {
                this.contactID = pofReader.readString(0);
                this.account = (Account) pofReader.readObject(1);
                this.role = (List<String>) pofReader.readObject(2);
        } catch (IOException e) {
                VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
                throw new IllegalStateException(e);
        }
	}

    /**
     * cache is calling the method to write the object values.
     *
     * @param pofWriter the pof writer
     */
    public final void writeExternal(PofWriter pofWriter)
    {
        // An IOException is logged and rethrown unchecked, and any fields before it are already
        // written.
        try {
            
        	// Each field is written only when it is non-null, so a null field leaves its index
        	// absent from the stream. The indexes that are written still go out in ascending
        	// order: 0, 1, 2.
        	if(null != this.contactID)
        	{
        		pofWriter.writeString(0, this.contactID);
        	}
        	if(null != this.account)
        	{
        		pofWriter.writeObject(1, this.account);
        	}
        	if(null != this.role)
        	{
        		pofWriter.writeObject(2, this.role);
        	}
            
        } catch (IOException e) {
	     VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
	     throw new IllegalStateException(e);
        }
    }
  
}
