/*
 * Carries one named preference as three plain strings: a name, a data type code and a value kept
 * as text.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PreferencesDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Stored as text like the value; this class never converts the value according to this code,
     * so any parsing has to happen outside it.
     */
    private String dataTypecode;
    private String value;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void setDataTypecode(String dataTypecode) {
        this.dataTypecode = dataTypecode;
    }

    public final String getDataTypecode() {
        return dataTypecode;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }


}
