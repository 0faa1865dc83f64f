/*
 * Holds the object action code for one customer interaction, reached from CustomerInteractionDTO.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class CustomerInteractionAssociationDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Any string is accepted, no set of codes is enforced here, and it is null until set.
     */
    private String objectActionCode;

    /**
     * @param objectActionCode the objectActionCode to set
     */
    public final void setObjectActionCode(String objectActionCode) {
        this.objectActionCode = objectActionCode;
    }

    /**
     * @return the objectActionCode
     */
    public final String getObjectActionCode() {
        return objectActionCode;
    }
    
    

}
