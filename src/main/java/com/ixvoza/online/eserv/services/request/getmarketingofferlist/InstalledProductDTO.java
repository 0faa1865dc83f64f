/*
 * Identifies the installed product in CustomDTO by a single serial number string.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class InstalledProductDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Stored as given with no format check, and null until setSerialNumber runs.
     */
    private String serialNumber;

    /**
     * @param serialNumber the serialNumber to set
     */
    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * @return the serialNumber
     */
    public final String getSerialNumber() {
        return serialNumber;
    }
    
   

}
