package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.response.common.EffectiveTimePeriodDTO;
import com.ixvoza.online.eserv.services.response.getcustomerpartylist.StatusDTO;

import java.util.List;
import java.util.Map;

/**
 * POJO object for the mapping of the values to the QueryInstalledProductListResponse.
 * 
 */ 
public class QueryInstalledProductListResponseDTO extends BaseVodafoneDTO {
   /**
    * Every field starts as null and no setter checks its argument, so callers must treat any
    * getter result, including the lists and the map, as possibly null. All accessors are final, so
    * a subclass cannot intercept or validate them.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * name.
    */
   private String name;

   /**
    * description.
    */
   private String description;

   /**
    * typeCode.
    */
   private String typeCode;

   /**
    * identificationDTO.
    */
   private IdentificationDTO identificationDTO;

   /**
    * itemReferenceDTO.
    */
   private ItemReferenceDTO itemReferenceDTO;

   /**
    * compInstalledProductDTOList.
    */
   private List<ComponentInstalledProductDTO> compInstalledProductDTOList;

   /**
    * relatedInstalledProductDTOList.
    */
   private List<RelatedInstalledProductDTO> relatedInstalledProductDTOList;

   /**
    * installedProductCustomerDTOList.
    */
   private List<InstalledProductCustomerDTO> installedProductCustomerDTOList;

   /**
    * serialNumber.
    */
   private String serialNumber;

   /**
    * effectiveTimePeriod.
    */
   private EffectiveTimePeriodDTO effectiveTimePeriod;

   /**
    * ownerPartyReference.
    */
   private OwnerPartyReferenceDTO ownerPartyReference;

   /**
    * statusDTO.
    */
   private StatusDTO statusDTO;

   /**
    * billPartyRefDTO.
    */
   private BillPartyReferenceDTO billPartyRefDTO;

   /**
    * ParentInstalledProductReferenceDTO.
    */
   private ParentInstalledProductReferenceDTO parentInstalledProductReferenceDTO;

   /**
    * nextMonth.
    */
   private String nextMonth;

   /**
    * nameValuePair.
    */
   private Map<String, String> nameValuePair;

   /**
    * InstalledProductPriceDTOList.
    */
   private List<InstalledProductPriceDTO> installedProductPriceDTOList;

   /**
    * set methode for name.
    * 
    * @param name
    *           the name.
    */
   public final void setName(final String name) {
      this.name = name;
   }

   /**
    * get methode for name.
    * 
    * @return the name.
    */
   public final String getName() {
      return name;
   }

   /**
    * set methode for description.
    * 
    * @param description
    *           the description.
    */
   public final void setDescription(final String description) {
      this.description = description;
   }

   /**
    * get methode for description.
    * 
    * @return the description.
    */
   public final String getDescription() {
      return description;
   }

   /**
    * set methode for typeCode.
    * 
    * @param typeCode
    *           the typeCode.
    */
   public final void setTypeCode(final String typeCode) {
      this.typeCode = typeCode;
   }

   /**
    * get methode for typeCode.
    * 
    * @return the typeCode.
    */
   public final String getTypeCode() {
      return typeCode;
   }

   /**
    * set methode for identificationDTO.
    * 
    * @param identificationDTO
    *           the identificationDTO.
    */
   public final void setIdentificationDTO(
         final IdentificationDTO identificationDTO) {
      // IdentificationDTO is not imported, so it resolves to the type in this package, not to the
      // one of the same name under getinvoicedetails.
      this.identificationDTO = identificationDTO;
   }

   /**
    * get methode for identificationDTO.
    * 
    * @return the identificationDTO.
    */
   public final IdentificationDTO getIdentificationDTO() {
      return identificationDTO;
   }

   /**
    * set methode for itemReferenceDTO.
    * 
    * @param itemReferenceDTO
    *           the itemReferenceDTO.
    */
   public final void setItemReferenceDTO(
         final ItemReferenceDTO itemReferenceDTO) {
      this.itemReferenceDTO = itemReferenceDTO;
   }

   /**
    * get methode for itemReferenceDTO.
    * 
    * @return the itemReferenceDTO.
    */
   public final ItemReferenceDTO getItemReferenceDTO() {
      return itemReferenceDTO;
   }

   /**
    * set methode for compInstalledProductDTOList.
    * 
    * @param compInstalledProductDTOList
    *           the compInstalledProductDTOList.
    */
   public final void setCompInstalledProductDTOList(
         final List<ComponentInstalledProductDTO> compInstalledProductDTOList) {
      // The list is stored by reference, not copied. Later adds or removals on the caller's list
      // show up in this DTO, and the reverse.
      this.compInstalledProductDTOList = compInstalledProductDTOList;
   }

   /**
    * get methode for compInstalledProductDTOList.
    * 
    * @return the compInstalledProductDTOList.
    */
   public final List<ComponentInstalledProductDTO> getCompInstalledProductDTOList() {
      // Returns the stored list itself, so changes made through it alter this DTO.
      return compInstalledProductDTOList;
   }

   /**
    * set method for relatedInstalledProductDTOList.
    * 
    * @param relatedInstalledProductDTOList
    *           the relatedInstalledProductDTOList.
    */
   public final void setRelatedInstalledProductDTOList(
         final List<RelatedInstalledProductDTO> relatedInstalledProductDTOList) {
      // Kept by reference like the other lists; a null argument is stored as is and is distinct
      // from an empty list.
      this.relatedInstalledProductDTOList = relatedInstalledProductDTOList;
   }

   /**
    * get method for relatedInstalledProductDTOList.
    * 
    * @return the relatedInstalledProductDTOList.
    */
   public final List<RelatedInstalledProductDTO> getRelatedInstalledProductDTOList() {
      return relatedInstalledProductDTOList;
   }

   /**
    * set methode for installedProductCustomerDTOList.
    * 
    * @param installedProductCustomerDTOList
    *           the installedProductCustomerDTOList.
    */
   public final void setInstalledProductCustomerDTOList(
         final List<InstalledProductCustomerDTO> installedProductCustomerDTOList) {
      // Stored by reference; the caller's later changes to the list are visible here.
      this.installedProductCustomerDTOList = installedProductCustomerDTOList;
   }

   /**
    * get methode for installedProductCustomerDTOList.
    * 
    * @return the installedProductCustomerDTOList.
    */
   public final List<InstalledProductCustomerDTO> getInstalledProductCustomerDTOList() {
      return installedProductCustomerDTOList;
   }

   /**
    * set methode for serialNumber.
    * 
    * @param serialNumber
    *           the serialNumber.
    */
   public final void setSerialNumber(final String serialNumber) {
      this.serialNumber = serialNumber;
   }

   /**
    * get methode for serialNumber.
    * 
    * @return the serialNumber.
    */
   public final String getSerialNumber() {
      return serialNumber;
   }

   /**
    * set methode for ownerPartyReference.
    * 
    * @param ownerPartyReference
    *           the ownerPartyReference.
    */
   public final void setOwnerPartyReference(
         final OwnerPartyReferenceDTO ownerPartyReference) {
      this.ownerPartyReference = ownerPartyReference;
   }

   /**
    * get methode for ownerPartyReference.
    * 
    * @return the ownerPartyReference.
    */
   public final OwnerPartyReferenceDTO getOwnerPartyReference() {
      return ownerPartyReference;
   }

   /**
    * set methode for statusDTO.
    * 
    * @param statusDTO
    *           the statusDTO.
    */
   public final void setStatusDTO(final StatusDTO statusDTO) {
      // StatusDTO is the type imported from the getcustomerpartylist package, so a change to that
      // class also changes this response.
      this.statusDTO = statusDTO;
   }

   /**
    * get methode for statusDTO.
    * 
    * @return the statusDTO.
    */
   public final StatusDTO getStatusDTO() {
      return statusDTO;
   }

   /**
    * set methode for billPartyRefDTO.
    * 
    * @param billPartyRefDTO
    *           the billPartyRef.
    */
   public final void setBillPartyRefDTO(final BillPartyReferenceDTO billPartyRefDTO) {
      this.billPartyRefDTO = billPartyRefDTO;
   }

   /**
    * get methode for billPartyRefDTO.
    * 
    * @return the billPartyRefDTO.
    */
   public final BillPartyReferenceDTO getBillPartyRefDTO() {
      return billPartyRefDTO;
   }

   /**
    * set method for parentInstalledProductReference.
    * 
    * @param parentInstalledProductReferenceDTO
    *           the parentInstalledProductReferenceDTO.
    */
   public final void setParentInstalledProductReference(
         final ParentInstalledProductReferenceDTO parentInstalledProductReferenceDTO) {
      // The setter and getter names drop the DTO suffix of the field, so bean-based mapping sees
      // the property as parentInstalledProductReference, not parentInstalledProductReferenceDTO.
      this.parentInstalledProductReferenceDTO = parentInstalledProductReferenceDTO;
   }

   /**
    * get method for parentInstalledProductReference.
    * 
    * @return the parentInstalledProductReferenceDTO.
    */
   public final ParentInstalledProductReferenceDTO getParentInstalledProductReference() {
      return parentInstalledProductReferenceDTO;
   }

   /**
    * nextMonth is a plain String. It is returned exactly as set, with no parsing or format check.
    */
   public final String getNextMonth() {
      return nextMonth;
   }

   /**
    * Accepts null and any text; nothing here ties the value to the effective time period.
    */
   public final void setNextMonth(final String nextMonth) {
      this.nextMonth = nextMonth;
   }

   /**
    * set methode for effectiveTimePeriod.
    * 
    * @param effectiveTimePeriod
    *           the effectiveTimePeriod.
    */
   public final void setEffectiveTimePeriod(
         final EffectiveTimePeriodDTO effectiveTimePeriod) {
      // EffectiveTimePeriodDTO comes from the shared common response package, not from this
      // package.
      this.effectiveTimePeriod = effectiveTimePeriod;
   }

   /**
    * get methode for effectiveTimePeriod.
    * 
    * @return the effectiveTimePeriod.
    */
   public final EffectiveTimePeriodDTO getEffectiveTimePeriod() {
      return effectiveTimePeriod;
   }

   /**
    * set methode for nameValuePair.
    * 
    * @param nameValuePair
    *           the nameValuePair.
    */
   public final void setNameValuePair(final Map<String, String> nameValuePair) {
      // The map is kept by reference. Entries the caller adds later appear here, and a null map is
      // stored as is.
      this.nameValuePair = nameValuePair;
   }

   /**
    * get methode for nameValuePair.
    * 
    * @return the nameValuePair.
    */
   public final Map<String, String> getNameValuePair() {
      return nameValuePair;
   }

   /**
    * set methode for InstalledProductPriceDTOList.
    * 
    * @param installedProductPriceDTOList
    *           the installedProductPriceDTOList.
    */
   public final void setInstalledProductPriceDTOList(
         final List<InstalledProductPriceDTO> installedProductPriceDTOList) {
      // Stored by reference, not copied; null means no price list was set, distinct from an empty
      // list.
      this.installedProductPriceDTOList = installedProductPriceDTOList;
   }

   /**
    * get methode for InstalledProductPriceDTOList.
    * 
    * @return the installedProductPriceDTOList.
    */
   public final List<InstalledProductPriceDTO> getInstalledProductPriceDTOList() {
      return installedProductPriceDTOList;
   }
}
