package com.ixvoza.online.eserv.services.response.getinvoicedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * AlternateObjectKey class.
 *
 */
public class AlternateObjectKeyDTO extends BaseVodafoneDTO {
  /**
   * Serial version UID.
   */
   private static final long serialVersionUID = 1L;
   
   /**
    * Identity.
    */
   private String identity;

   /**
    * Set method for identity.
    * @param identity
    *            the identity
    */
   public final void setIdentity(final String identity) {
     // identity is stored as given. Null and empty strings are accepted, and because the accessors
     // are final, a subclass cannot add a check.
     this.identity = identity;
   }

   /**
    * Get method for identity.
    * @return the identity
    */
   public final String getIdentity() {
     return identity;
   }
}
