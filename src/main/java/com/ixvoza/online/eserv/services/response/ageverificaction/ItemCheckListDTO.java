package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This class is used as the DTO Object for ItemCheckList parameters present in
 * Response for CheckIdentity Service
 */

public class ItemCheckListDTO implements Serializable {

    private static final long serialVersionUID = -4712452315645376806L;
    private String backendName;
    private MismatchesListDTO[] mismatchesListDTO;

    /**
     * setter method for setting backendName in ItemCheckLIst Details .
     *
     * @param backendName
     */
    public final void setBackendName(final String backendName) {
        this.backendName = backendName;
    }

    /**
     * getter method for getting backendName.
     *
     * @return backendName
     */
    public final String getBackendName() {
        return backendName;
    }

    /**
     * setter for setting MismatchesListDTO
     *
     * @param mismatchesListDTO
     */

    public final void setMismatchesListDTO(final MismatchesListDTO[] mismatchesListDTO) {

        // The array itself is copied, so later changes to the caller's array don't reach this
        // field. The MismatchesListDTO elements are still shared. A null argument is stored as
        // null.
        this.mismatchesListDTO = (null == mismatchesListDTO) ? null : Arrays.copyOf(mismatchesListDTO,
                mismatchesListDTO.length);

    }

    /**
     * getter method for getting MismatchesListDTO.
     *
     * @return MismatchesListDTO
     */
    public final MismatchesListDTO[] getMismatchesListDTO() {
        if (null != this.mismatchesListDTO) {
            // Returns a copy so callers can't replace elements of the stored array.
            return mismatchesListDTO.clone();
        } else {
            return null;
        }
    }

}
