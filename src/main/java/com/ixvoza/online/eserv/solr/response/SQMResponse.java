package com.ixvoza.online.eserv.solr.response;

import java.util.List;
import java.util.Map;

/**
 * Holds a search result: model lists keyed by name, a total count and facet results. Every field
 * stays null until it is set.
 */
public class SQMResponse {

    /**
     * The list element type is unchecked, so readers must cast entries themselves.
     */
    private Map<String, List> modelMap;
    /**
     * A Long, so null means no count was set, which is different from zero.
     */
    private Long totalCount;
    private Map<String, Map<String, String>> facetFieldResultMap = null;
    /**
     * Each list element is one facet-range result map. The list is stored as given, not copied.
     */
    private List<Map<String, Map<String, String>>> facetRangeFieldResultList = null;

    /**
     * @param modelMap
     *            the modelMap to set
     */
    public final void setModelMap(final Map<String, List> modelMap) {
        this.modelMap = modelMap;
    }

    /**
     * @return <code>ModelMap</code>
     */
    public final Map<String, List> getModelMap() {
        return modelMap;
    }

    /**
     * @param totalCount
     *            the totalCount to set
     */
    public final void setTotalCount(final Long totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return the totalCount
     */
    public final Long getTotalCount() {
        return totalCount;
    }

    /**
     * @param facetFieldResultMap
     *            the facetFieldResultMap to set
     */
    public final void setFacetFieldResultMap(final Map<String, Map<String, String>> facetFieldResultMap) {
        this.facetFieldResultMap = facetFieldResultMap;
    }

    /**
     * @return the facetFieldResultMap
     */
    public final Map<String, Map<String, String>> getFacetFieldResultMap() {
        return facetFieldResultMap;
    }

    /**
     * @param facetRangeFieldResultList
     *            the facetRangeFieldResultList to set
     */
    public final void setFacetRangeFieldResultList(final List<Map<String, Map<String, String>>> facetRangeFieldResultList) {
        this.facetRangeFieldResultList = facetRangeFieldResultList;
    }

    /**
     * @return the facetRangeFieldResultList
     */
    public final List<Map<String, Map<String, String>>> getFacetRangeFieldResultList() {
        return facetRangeFieldResultList;
    }

}
