package com.ixvoza.online.eserv.services.request.getreceivedpaymentlist;

/**
 * Pairs an element path with a value as free-form strings; neither is checked, trimmed or required
 * to be non-null here.
 */
public class ValueExpressionDTO {
    private String elementPath;
    private String value;
    
    /**
     * @param elementPath the elementPath to set
     */
    public final void setElementPath(String elementPath) {
        this.elementPath = elementPath;
    }
    /**
     * @return the elementPath
     */
    public final String getElementPath() {
        return elementPath;
    }
    /**
     * @param value the value to set
     */
    public final void setValue(String value) {
        this.value = value;
    }
    /**
     * @return the value
     */
    public final String getValue() {
        return value;
    }
    
}
