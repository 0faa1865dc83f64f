/*
 * Carries one identity string as the alternate key inside an IdentificationDTO, alongside the
 * application key.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class AlternateObjectKeyDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Null until setIdentity is called, and no format is checked.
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
