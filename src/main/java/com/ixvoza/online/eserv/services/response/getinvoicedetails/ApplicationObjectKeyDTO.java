package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * ApplicationObjectKey class.
 */
public class ApplicationObjectKeyDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
   private static final long serialVersionUID = 1L;
   
   /**
    * Identity. 
    */
   private String identity;

   /**
    * Set methode for identity.
    * @param identity the identity
    */
   public final void setIdentity(final String identity) {
     // Stored unchanged; null and empty values are accepted. It is independent of any
     // AlternateObjectKeyDTO identity.
     this.identity = identity;
   }

   /**
    * Get methode for identity.
    * @return the identity.
    */
   public final String getIdentity() {
     return identity;
   }
}
