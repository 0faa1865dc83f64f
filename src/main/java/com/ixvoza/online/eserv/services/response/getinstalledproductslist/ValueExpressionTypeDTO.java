package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * POJO object for the mapping of the values to the
 * ValueExpressionType.
 * 
 */
public class ValueExpressionTypeDTO implements Serializable{
   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * elementPath.
    */
   private String elementPath;

   /**
    * value.
    */
   private String value;

   /**
    * set methode for elementPath.
    * 
    * @param elementPath
    *           the elementPath.
    */
   public final void setElementPath(final String elementPath) {
      // elementPath and value are set independently. Nothing here ensures both are present, so
      // either may be null while the other is set.
      this.elementPath = elementPath;
   }

   /**
    * get methode for elementPath.
    * 
    * @return the elementPath.
    */
   public final String getElementPath() {
      return elementPath;
   }

   /**
    * set methode for value.
    * 
    * @param value
    *           the value.
    */
   public final void setValue(final String value) {
      // Kept as text; no conversion to the element's type happens here.
      this.value = value;
   }

   /**
    * get methode for value.
    * 
    * @return the value.
    */
   public final String getValue() {
      return value;
   }
}
