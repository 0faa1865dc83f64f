/*
 * Carries one identity string as the application key inside an IdentificationDTO, with the same
 * shape as the alternate key.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;

    /**
     * Stored as given and null until set.
     */
    private String identity;

    /**
     * @param identity the identity to set
     */
    public final void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @return the identity
     */
    public final String getIdentity() {
        return identity;
    }
    
    
    
}
