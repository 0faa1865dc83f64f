package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * POJO object for the mapping of the values to the
 * ResponseFilter.
 * 
 */

public class ResponseFilterDTO implements Serializable{
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * qualifiedElementPath.
    */
   private String qualifiedElementPath;

   /**
    * set methode for qualifiedElementPath.
    * 
    * @param qualifiedElementPath
    *           the qualifiedElementPath.
    */
   public final void setQualifiedElementPath(final String qualifiedElementPath) {
      // The path is kept as an opaque String. Nothing here validates its syntax, and null is
      // accepted.
      this.qualifiedElementPath = qualifiedElementPath;
   }

   /**
    * get methode for qualifiedElementPath.
    * 
    * @return the qualifiedElementPath.
    */
   public final String getQualifiedElementPath() {
      return qualifiedElementPath;
   }
}
