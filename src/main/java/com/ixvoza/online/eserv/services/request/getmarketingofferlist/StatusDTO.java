package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class StatusDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    /**
     * Any string, null included, is stored; no status values are enforced here.
     */
    private String code;

    /**
     * @param code the code to set
     */
    public final void setCode(String code) {
        this.code = code;
    }

    /**
     * @return the code
     */
    public final String getCode() {
        return code;
    }
    
    
}
