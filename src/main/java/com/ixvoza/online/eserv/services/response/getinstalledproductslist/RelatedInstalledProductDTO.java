package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * POJO object for the mapping of the values to the
 * RelatedInstalledProduct.
 * 
 */
public class RelatedInstalledProductDTO implements Serializable{

   /**
    * Serial version UID.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * identificationDTO.
    */
   private IdentificationDTO identificationDTO;
   
   /**
    * relationship code.
    */
   private String relationshipCode;
   /**
    * Set methode for identificationDTO.
    * @param identificationDTO
    *                        the identificationDTO.
    */
   public final void setIdentificationDTO(final IdentificationDTO identificationDTO) 
   {
      // IdentificationDTO resolves to the type in this package, not to the invoice-details type of
      // the same name.
      this.identificationDTO = identificationDTO;
   }
   
   /**
    * Get methode for identificationDTO.
    * @return the identificationDTO.
    */
   public final IdentificationDTO getIdentificationDTO() 
   {
      return identificationDTO;
   }
   
   /**
    * Set methode for relationshipCode.
    * @param relationshipCode
    *                        the relationshipCode.
    */
   public final void setRelationshipCode(final String relationshipCode) 
   {
      // The code is stored as given, with no check against a fixed set of values, and null is
      // accepted.
      this.relationshipCode = relationshipCode;
   }
   
   /**
    * Get methode for relationshipCode.
    * @return the relationshipCode.
    */
   public final String getRelationshipCode() 
   {
      return relationshipCode;
   }
   
}
