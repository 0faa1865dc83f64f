package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Account category and sub-category as free strings. CustomerPartyAccountDTO and
 * CustomerPartyAccountTypeDTO both hold one by reference, so one instance set on both is shared
 * and a change shows in each.
 */
public class CustomDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * AccountCategory attribute value.
     */
    private String accountCategory;

    /**
     * AccountSubCategory attribute value.
     */
    private String accountSubCategory;

    /**
     * @param pAccountCategory to the accountCategory attribute
     */
    public final void setAccountCategory(String pAccountCategory) {
        accountCategory = pAccountCategory;
    }

    /**
     * @return String accountCategory
     */
    public final String getAccountCategory() {
        return accountCategory;
    }

    /**
     * @param pAccountSubCategory to the accountSubCategory attribute
     */
    public final void setAccountSubCategory(String pAccountSubCategory) {
        accountSubCategory = pAccountSubCategory;
    }

    /**
     * @return String accountSubCategory
     */
    public final String getAccountSubCategory() {
        return accountSubCategory;
    }
}
