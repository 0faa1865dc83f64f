package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * <b>Description:</b>
 * <h2>
 * UpdateContentControlRequestDTO contains all the fields that are required to
 * build up a request to the UpdateContentControl Call Action.
 * </h2>
 */
public class UpdateContentControlRequestDTO extends BaseVodafoneDTO {

    /**
     * Other classes in this package share this value. Keep it unchanged so requests that were
     * already serialized can still be read back.
     */
    private static final long serialVersionUID = 164152378126L;

    /**
     * ContentControlDTO contentControlDTO.
     */
    private ContentControlDTO contentControlDTO;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field contentControlDTO of type {@link ContentControlDTO} .
     * </p>
     * 
     * @param contentControlDTO
     *            - ContentControlDTO to set.
     */
    public final void setContentControlDTO(final ContentControlDTO contentControlDTO) {
        // Held by reference; a null content control is stored unchanged.
        this.contentControlDTO = contentControlDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field contentControlDTO of type {@link ContentControlDTO} .
     * </p>
     * 
     * @return ContentControlDTO - ContentControlDTO.
     */
    public final ContentControlDTO getContentControlDTO() {
        return contentControlDTO;
    }

}
