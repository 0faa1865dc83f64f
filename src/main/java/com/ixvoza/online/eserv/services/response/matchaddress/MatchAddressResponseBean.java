package com.ixvoza.online.eserv.services.response.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;

import java.util.ArrayList;
import java.util.List;

public class MatchAddressResponseBean implements JTCMappableBean {

    private List<PostcodeBean> postcodeList;

    /**
     * Used to add Postcode objects.
     *
     * @param postcode {@link PostcodeBean} instance
     */
    public final void addPostcode(final PostcodeBean postcode) {
        // The list is created lazily on the first add, so getPostcodeList returns null until
        // addPostcode or setPostcodeList is called.
        if (null == postcodeList) {
            postcodeList = new ArrayList<PostcodeBean>();
        }
        this.postcodeList.add(postcode);
    }

    /**
     * @param postcodeList the postcodeList to set
     */
    public final void setPostcodeList(final List<PostcodeBean> postcodeList) {
        // Keeps the caller's list itself, so later addPostcode calls append to that same list.
        this.postcodeList = postcodeList;
    }

    /**
     * @return the postcodeList
     */
    public final List<PostcodeBean> getPostcodeList() {
        return postcodeList;
    }


}
