package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;
import java.util.List;

/**
 * POJO object for the mapping of the values to the
 * queryResponseDataArea.
 * 
 */
public class QueryResponseDataAreaTypeDTO implements Serializable {
   /**
    * This class implements Serializable directly. Keep this value fixed, since changing it makes
    * instances serialized before the change fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * relevanceScore.
    */
   private double relevanceScore;

   /**
    * queryResponseDTOList.
    */
   private List<QueryInstalledProductListResponseDTO> queryResponseDTOList;

   /**
    * queryResponseDTO.
    */
   private QueryInstalledProductListResponseDTO queryResponseDTO;

   /**
    * set methode for relevanceScore.
    * 
    * @param relevanceScore
    *           the relevanceScore.
    */
   public final void setRelevanceScore(final double relevanceScore) {
      // A primitive double defaults to 0.0 and cannot be null, so an unset score cannot be told
      // apart from a score of zero.
      this.relevanceScore = relevanceScore;
   }

   /**
    * get methode for relevanceScore.
    * 
    * @return the relevanceScore.
    */
   public final double getRelevanceScore() {
      return relevanceScore;
   }

   /**
    * set methode for queryResponseDTOList.
    * 
    * @param queryResponseDTOList
    *           the queryResponseDTOList.
    */
   public final void setQueryResponseDTOList(
         final List<QueryInstalledProductListResponseDTO> queryResponseDTOList) {
      this.queryResponseDTOList = queryResponseDTOList;
   }

   /**
    * get methode for queryResponseDTOList.
    * 
    * @return the queryResponseDTOList.
    */
   public final List<QueryInstalledProductListResponseDTO> getQueryResponseDTOList() {
      return queryResponseDTOList;
   }

   /**
    * set methode for queryResponseDTO.
    * 
    * @param queryResponseDTO
    *           the queryResponseDTO.
    */
   public final void setQueryResponseDTO(final QueryInstalledProductListResponseDTO queryResponseDTO) {
      // The single queryResponseDTO and queryResponseDTOList are independent; setting one neither
      // fills nor clears the other.
      this.queryResponseDTO = queryResponseDTO;
   }

   /**
    * get methode for queryResponseDTO.
    * 
    * @return the queryResponseDTO.
    */
   public final QueryInstalledProductListResponseDTO getQueryResponseDTO() {
      return queryResponseDTO;
   }
}
