package com.ixvoza.online.eserv.solr.enums;

/**
 * <code>SearchScopeEnum</code> is an enumerated type used to define various scopes for which a searh can be
 * performed.
 */
public enum SearchScopeEnum {

    /**
     * The scope text differs from the constant name; for example, IN_CONTEXT holds "In-Context".
     */
    NEW("New"), IN_CONTEXT("In-Context");

    private String scope;

    /**
     * Constructor.
     * 
     * @param searchListType
     */
    private SearchScopeEnum(final String searchListType) {
        this.scope = searchListType;
    }

    /**
     * @param scope
     *            the scope to set
     */
    public final void setScope(final String scope) {
        // Each constant is shared, so a new scope here is seen by every user.
        this.scope = scope;
    }

    /**
     * @return the scope value
     */
    public final String getScope() {
        return this.scope;
    }

}
