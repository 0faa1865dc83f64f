package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;
import java.util.Arrays;

/**
 * This class is used as the DTO Object for Check Identity Response set
 * parameters present in Response for CheckIdentity Service
 */

public class CheckIdentityResponseSetDTO implements Serializable {

    private static final long serialVersionUID = -8314738621841089622L;

    private ItemCheckListDTO[] itemCheckList;

    /**
     * setter for the item check list; stores a copy of the given array.
     *
     * @param itemcheckList
     */
    public final void setItemCheckList(final ItemCheckListDTO[] itemcheckList) {
        // The array is copied, but the ItemCheckListDTO elements are shared with the caller. A
        // null argument is stored as null.
        itemCheckList = (null == itemcheckList) ? null : Arrays.copyOf(itemcheckList, itemcheckList.length);
    }

    /**
     * getter for the item check list; returns a copy, or null if not set.
     *
     * @return itemCheckList
     */
    public final ItemCheckListDTO[] getItemCheckList() {
        if (null != this.itemCheckList) {
            return itemCheckList.clone();
        } else {
            return null;
        }
    }

}
