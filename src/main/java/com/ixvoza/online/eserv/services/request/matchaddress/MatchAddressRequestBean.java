package com.ixvoza.online.eserv.services.request.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

/**
 * The Class MatchAddressRequestBean.
 */
public class MatchAddressRequestBean implements JTCMappableBean {

    /**
     * Both accessors carry the same mapping annotation, which names the field and the mapper as
     * strings. The compiler does not check those strings, so renaming the property means editing
     * them too.
     */
    private String postcode;

     /**
     * Sets the postcode.
     *
     * @param postcode the postcode to set
     */
    @JTCMaps(@JTCMap(field = "postcode", mapper = "MatchAddressRequestMapper"))
    public final void setPostcode(final String postcode) {
        this.postcode = postcode;
    } 

    /**
     * Gets the postcode.
     *
     * @return the postcode
     */
    @JTCMaps(@JTCMap(field = "postcode", mapper = "MatchAddressRequestMapper"))
    public final String getPostcode() {
        return postcode;
    }
}
