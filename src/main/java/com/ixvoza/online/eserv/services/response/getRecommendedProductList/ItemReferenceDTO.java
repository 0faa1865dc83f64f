/*
 * Describes one recommended item in the product list: its identifying key, its type and priority
 * codes, a description, a note, and the custom block that carries the recommendation details. All
 * six fields are plain references set independently, so any of them may be null.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * ItemReferenceDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[]
 */
public class ItemReferenceDTO extends BaseVodafoneDTO {
    private static final long serialVersionUID = 1L;
    private ItemIdentificationDTO itemIdentification;
    /**
     * Kept as text exactly as received; the class does not parse or check the code value, and the
     * same holds for priorityCode.
     */
    private String typeCode;
    /**
     * Nested holder whose recommendation carries the drivers list, the upgrade amount and the
     * compatibility and recommendation flags for this item.
     */
    private CustomDTO custom;
    private String description;
    private String priorityCode;
    private NoteDTO note;

    public final void setItemIdentification(ItemIdentificationDTO itemIdentification) {
        this.itemIdentification = itemIdentification;
    }

    public final ItemIdentificationDTO getItemIdentification() {
        return itemIdentification;
    }

    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public final String getTypeCode() {
        return typeCode;
    }

    public final void setCustom(CustomDTO custom) {
        this.custom = custom;
    }

    public final CustomDTO getCustom() {
        return custom;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public final String getPriorityCode() {
        return priorityCode;
    }

    public final void setNote(NoteDTO note) {
        this.note = note;
    }

    public final NoteDTO getNote() {
        return note;
    }

}
