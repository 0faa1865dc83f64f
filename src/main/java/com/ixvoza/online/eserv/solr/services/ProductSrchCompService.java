/*
 * Runs product searches through SolrQueryManager instances borrowed from SQMFactory and turns the
 * SQMResponse model map into SQProductsAggregate or CompositeBundles objects. getSQProductsInfo
 * and loadTemplateComposerAPI resolve an SQMTemplate from the SQueryContext in one of three ways:
 * by template name, by page category plus customer and browse segment, or from a template already
 * stored on the context. They then build an SQMQuery with paging and extra filter queries, execute
 * it and release the manager in a finally block. The object lists, keyed by ResultListType result
 * strings, are grouped into per-product maps and attached to each ProductAggregate.
 * updateSQProductsInfo enriches an existing aggregate with one id-based search per auxiliary type
 * through invokeSQM, then merges the maps carried in a TypedMap; getCompositeBundles runs
 * promotion and device searches and hands the results to a view-mode specific helper.
 */
package com.ixvoza.online.eserv.solr.services;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.composerapi.ComposerAPIHelper;
import com.ixvoza.online.eserv.helper.composerapi.DeviceFirstResponseHelper;
import com.ixvoza.online.eserv.helper.composerapi.PromotionFirstResponseHelper;
import com.ixvoza.online.eserv.helper.composerapi.SIMOResponseHelper;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Group;
import com.ixvoza.online.eserv.productcatalog.InclusiveAllowance;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProductInfo;
import com.ixvoza.online.eserv.solr.ProductAggregate;
import com.ixvoza.online.eserv.solr.SQMQuery;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.SQProductsAggregate;
import com.ixvoza.online.eserv.solr.SQueryContext;
import com.ixvoza.online.eserv.solr.compositebundle.CompositeBundles;
import com.ixvoza.online.eserv.solr.constants.SqmConstants;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.factory.SQMFactory;
import com.ixvoza.online.eserv.solr.helper.SQMHelper;
import com.ixvoza.online.eserv.solr.manager.SolrQueryManager;
import com.ixvoza.online.eserv.solr.response.SQMResponse;
import com.ixvoza.online.eserv.solr.util.TypedMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no mutable state of its own; every public method borrows its own SolrQueryManager from
 * SQMFactory and gives it back before returning, and the only state carried between calls is what
 * the caller keeps on the SQueryContext.
 */
public final class ProductSrchCompService {

    /**
     * Hit-count threshold used by invokeSQM: when a response reports more matches than this, the
     * same query is run a second time with rows raised to the full total.
     */
    private static final int TEN = 10;

    /**
     * Private so the class is used only through its static methods.
     */
    private ProductSrchCompService() {

    }

    /**
     * This method is entry method for performing search query in solrcloud.
     * 
     * @param queryContext
     * @return SQProductsAggregate
     * @throws SQMException
     */
    public static SQProductsAggregate getSQProductsInfo(SQueryContext queryContext) throws SQMException {
        VodafoneLogger.log("INFO", "Inside getSQProductsInfo method");
        SQProductsAggregate sqProductAggregate = null;
        SQMFactory sqmFactory = null;
        SolrQueryManager solrQueryManager = null;
        SQMTemplate sqmTemplate = null;
        SQMQuery sqmQuery = null;
        SQMResponse sqmResponse = null;
        List<String> resultTypeList = null;
        try {
            // The manager is taken from the factory before the context is checked, so one is
            // borrowed even for a null context; the finally block below hands it back in every
            // case, including when a validation error is thrown.
            sqmFactory = SQMFactory.getInstance();
            solrQueryManager = sqmFactory.getSqmObject();
            // A null context skips all work, and the method returns null rather than throwing.
            if (null != queryContext) {
                VodafoneLogger.log("DEBUG", "search scope is" + queryContext.getSearchScope());
                // Scope is checked first because both branches below, and loadSQMQuery, call
                // equals on it.
                if (null == queryContext.getSearchScope()) {
                    VodafoneLogger.log("ERROR", "search scope is null");
                    throw new SQMException("Search scope is null", "SQM_ERR_002", null, null);
                }
                // NEW always resolves a template afresh; loadSQMQuery stores the resolved template
                // on the context, which is what a later IN_CONTEXT call on the same context relies
                // on.
                if (queryContext.getSearchScope().equals(SearchScopeEnum.NEW)) {
                    VodafoneLogger.log("DEBUG", "template name is" + queryContext.getTemplateName());
                    // Null comes back when the context has neither a non-blank template name nor
                    // all three of page category, customer segment and browse segment.
                    sqmTemplate = loadSQMTemplate(solrQueryManager, queryContext);
                    if (null == sqmTemplate) {
                        VodafoneLogger.log("ERROR",
                                "templatename/pagecategory,customer segment,browsersegment is not available");
                        throw new SQMException("Templatename is not available", "SQM_ERR_002", null, null);
                    }
                    sqmQuery = loadSQMQuery(solrQueryManager, queryContext, sqmTemplate);
                    // The result type names tell executeQuery which object lists to build from the
                    // hits; a template with no result types leaves the list null and it is passed
                    // on as null.
                    if (null != sqmTemplate.getResultListType()) {
                        resultTypeList = populateResultListType(sqmTemplate.getResultListType());
                    }

                } else if (queryContext.getSearchScope().equals(SearchScopeEnum.IN_CONTEXT)) {
                    // IN_CONTEXT reuses the template left on the context by an earlier search, so
                    // the follow-up query keeps the same base query and only gains the context's
                    // filter queries; with no stored template it falls back to the same lookup as
                    // NEW.
                    if (null != queryContext.getSqmTemplate()) {
                        if (null != queryContext.getSqmTemplate().getResultListType()) {
                            resultTypeList = populateResultListType(queryContext.getSqmTemplate().getResultListType());
                        }
                        sqmQuery = loadSQMQuery(solrQueryManager, queryContext, queryContext.getSqmTemplate());
                    } else {
                        sqmTemplate = loadSQMTemplate(solrQueryManager, queryContext);
                        if (null == sqmTemplate) {
                            VodafoneLogger.log("ERROR", "scope is IN-Context but SQMtemplate is not available");
                            throw new SQMException("SQMTemplate is null", "SQM_ERR_002", null, null);
                        }
                        if (null != sqmTemplate.getResultListType()) {
                            resultTypeList = populateResultListType(sqmTemplate.getResultListType());
                        }
                        sqmQuery = loadSQMQuery(solrQueryManager, queryContext, sqmTemplate);
                    }
                }
                // A scope that is neither NEW nor IN_CONTEXT leaves sqmQuery null, so no query
                // runs and null is returned without an error.
                if (null != sqmQuery) {
                    VodafoneLogger.log("INFO", "sqmQuery is" + sqmQuery.getQuery().toString());
                    sqmResponse = solrQueryManager.executeQuery(sqmQuery, resultTypeList);
                    if (null != sqmResponse) {
                        VodafoneLogger.log("DEBUG", "going to populate response");
                        // populateSQMResponse gives null when the response holds no non-empty
                        // product list, and that null is passed to the caller unchanged.
                        sqProductAggregate = populateSQMResponse(sqmResponse);
                        VodafoneLogger.log("DEBUG", "Returning back the results");
                    }
                }
            }
        } catch (SQMException sqe) {
            // Logged and rethrown as is; the finally block still returns the manager to the
            // factory first.
            VodafoneLogger.log("ERROR", "sqmException" + sqe.getMessage());
            throw sqe;
        } finally {
            try {
                // Both checks cover the case where getInstance or getSqmObject threw before a
                // manager was obtained, so there is nothing to release.
                if (null != sqmFactory && null != solrQueryManager) {
                    VodafoneLogger.log("DEBUG", "inside finally block, releasing solrmanager object");
                    sqmFactory.releaseSqmObject(solrQueryManager);
                }
            } catch (SQMException sqme) {
                VodafoneLogger.log("ERROR", "sqmException which releasing sqm object" + sqme.getMessage());
                throw sqme;
            }

        }
        VodafoneLogger.log("INFO", "end of getSQProductsInfo method");
        return sqProductAggregate;
    }

    /**
     * this method loads sqmtemplate for a given template name or for pageCategory,customerSegment and browser segment
     * 
     * @param solrQryMngr
     * @param queryCntxt
     * @return
     * @throws SQMException
     */
    private static SQMTemplate loadSQMTemplate(SolrQueryManager solrQryMngr, SQueryContext queryCntxt)
            throws SQMException {
        VodafoneLogger.log("INFO", "start of loadSQMTemplate method");
        // A non-blank template name takes priority and the segment values are then only logged;
        // only when the name is null or blank are page category, customer segment and browse
        // segment used, and all three must be non-blank. If neither set is complete the method
        // returns null, which every caller turns into an SQMException.
        SQMTemplate sqmTemplate = null;
        /*
         * SQueryContext is object which contains attributes required to execute search query.
         */
        if (null != queryCntxt && null != queryCntxt.getTemplateName() && !queryCntxt.getTemplateName().trim().isEmpty()) {
            VodafoneLogger.log("DEBUG", "template name value is" + queryCntxt.getTemplateName());
            VodafoneLogger.log("DEBUG", "pagecategory,customer,browsersegment value given is "
                    + queryCntxt.getPageCategory() + "," + queryCntxt.getCustomerSegemnt() + ","
                    + queryCntxt.getBrowseSegment());
            VodafoneLogger.log("DEBUG", "going to load template using template name" + queryCntxt.getTemplateName());
            VodafoneLogger.log("DEBUG", "loadbasetemplate value is " + queryCntxt.isLoadBaseTemplate());
            // The flag from isLoadBaseTemplate is passed straight through with the name; it has no
            // effect on the segment-based lookup below.
            sqmTemplate = solrQryMngr.loadQueryTemplate(queryCntxt.getTemplateName(), queryCntxt.isLoadBaseTemplate());

        } else if (null != queryCntxt && null != queryCntxt.getPageCategory() && null != queryCntxt.getCustomerSegemnt()
                && null != queryCntxt.getBrowseSegment() && !queryCntxt.getPageCategory().trim().isEmpty()
                && !queryCntxt.getCustomerSegemnt().trim().isEmpty() && !queryCntxt.getBrowseSegment().trim().isEmpty()) {
            VodafoneLogger.log("DEBUG", "going to load template using pagecategory,customer,browsersegment");
            // Lookup by the three context values; a value made only of spaces in any of them
            // counts as blank and skips this branch, leaving the template null.
            sqmTemplate = solrQryMngr.loadQueryTemplate(queryCntxt.getPageCategory(), queryCntxt.getCustomerSegemnt(),
                    queryCntxt.getBrowseSegment());
        }
        VodafoneLogger.log("INFO", " End of loadSQMTemplate method");
        return sqmTemplate;
    }

    /**
     * This method reads values available in sQueryContext and set the values to query instance.
     * 
     * @param solrQryMngr
     * @param queryCntxt
     * @param sqmTemplate
     * @return
     * @throws SQMException
     */
    private static SQMQuery loadSQMQuery(SolrQueryManager solrQryMngr, SQueryContext queryCntxt, SQMTemplate sqmTemplate)
            throws SQMException {
        VodafoneLogger.log("INFO", "Start of loadSQMQuery method");
        SQMQuery sqmQuery = null;
        try {
            // A null template yields a null query, which callers treat as nothing to execute.
            if (null != sqmTemplate) {
                // getQuery builds the query from the template; the steps below then adjust that
                // query with the context's paging and filters.
                sqmQuery = solrQryMngr.getQuery(sqmTemplate);
                if (null != queryCntxt)/* populating sqmQuery instance with values set in querycontext */{
                    // Start and rows are copied from the context on every call, so paging through
                    // results only needs new values on the context before searching again.
                    sqmQuery.setStart(queryCntxt.getStart());
                    VodafoneLogger.log("DEBUG", "Start value from querycontext" + queryCntxt.getStart());
                    sqmQuery.setRows(queryCntxt.getRows());
                    VodafoneLogger.log("DEBUG", "rows value from querycontext" + queryCntxt.getRows());
                    // Storing the template back on the context is what lets a later IN_CONTEXT
                    // search reuse it without another template lookup.
                    queryCntxt.setSqmTemplate(sqmTemplate);
                    // Filter queries are added only for IN_CONTEXT searches, so a NEW search
                    // ignores any fqList on the context; both public callers have already rejected
                    // a null scope before this point.
                    if (queryCntxt.getSearchScope().equals(SearchScopeEnum.IN_CONTEXT)) {
                        if (null != queryCntxt.getFqList() && !queryCntxt.getFqList().isEmpty()) {
                            for (String fieldQuery : queryCntxt.getFqList()) /*
                                                                              * iterating filter query list & adding to
                                                                              * sqmquery.
                                                                              */{
                                VodafoneLogger.log("DEBUG", "filter query from queryContext is" + fieldQuery);
                                // Each entry becomes its own filter query, so a list of two
                                // entries narrows the base query by both conditions together.
                                sqmQuery.addAdditionalFilterQuery(fieldQuery);
                            }
                            VodafoneLogger.log("INFO", "sqmQuery after adding additional filterquery"
                                    + sqmQuery.getQuery().toString());
                        }
                    }
                }
            }
        } catch (SQMException sqmexception) {
            throw sqmexception;
        }
        VodafoneLogger.log("INFO", "End of loadSQMQuery method");
        return sqmQuery;
    }

    /**
     * Ths method populates the object type of search query.
     * 
     * @param resultList
     * @return
     */
    private static List<String> populateResultListType(List<ResultListType> resultList) {
        VodafoneLogger.log("INFO", "Start of populateResultListType method");
        List<String> resultListType = null;
        // A null or empty list gives null rather than an empty list; otherwise each enum's result
        // string is added in the same order as the template lists them.
        if (null != resultList && !resultList.isEmpty()) {
            resultListType = new ArrayList<String>();
            for (ResultListType resultType : resultList) {
                VodafoneLogger.log("DEBUG", "result list type for scope in-context" + resultType);
                resultListType.add(resultType.getResult());
            }
        }
        VodafoneLogger.log("INFO", "End of populateResultListType method");
        return resultListType;
    }

    /**
     * Convert the response received from solrcloud into operational objects.
     * 
     * @param sqmResponse
     * @return
     */
    private static final SQProductsAggregate populateSQMResponse(SQMResponse sqmResponse) {
        VodafoneLogger.log("INFO", "inside populateSQMResponse method ");
        SQProductsAggregate sqProductAggregate = null;
        Map<String, ProductStockLevel> productStockMap = null;
        Map<String, List<DevicePrice>> devicePriceMap = null;
        Map<String, List<InclusiveAllowance>> inclusiveAllowanceMap = null;
        Map<String, List<Group>> specificationGroupMap = null;
        List<Product> productList = null;
        List<InclusiveAllowance> inclusiveAllowanceList = null;
        List<DevicePrice> devicePriceList = null;
        List<Group> specificationGroupList = null;
        List<ProductStockLevel> productStockList = null;
        ProductAggregate productAggregate = null;
        List<ProductAggregate> productAggregateList = null;
        List<DevicePrice> devicePriceListFrmMap = null;
        List<InclusiveAllowance> inclsvAllowncListFrmMap = null;
        List<Group> specificationGrpListFrmMap = null;
        ServiceProductInfo serviceProductInfo = null;
        if (null != sqmResponse && null != sqmResponse.getModelMap() && !sqmResponse.getModelMap().isEmpty()) {
            // Allowances are grouped into lists by product id, keeping response order within each
            // list; entries with a null product id are dropped.
            if (null != sqmResponse.getModelMap().get(ResultListType.ALLOWANCE_PRODUCT.getResult())) {
                VodafoneLogger.log("DEBUG", "inside creating Local Map for Allowance.");
                inclusiveAllowanceList = (List<InclusiveAllowance>) sqmResponse.getModelMap().get(
                        ResultListType.ALLOWANCE_PRODUCT.getResult());
                if (null != inclusiveAllowanceList && !inclusiveAllowanceList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "inclusiveallowance list size from response is"
                            + inclusiveAllowanceList.size());
                    inclusiveAllowanceMap = new HashMap<String, List<InclusiveAllowance>>();
                    for (InclusiveAllowance inclusiveAllowance : inclusiveAllowanceList) {
                        if (null != inclusiveAllowance.getProductID()) {
                            VodafoneLogger.log("DEBUG", "inclusiveallowance productid is"
                                    + inclusiveAllowance.getProductID());
                            // An id seen before appends to its existing list, otherwise a new
                            // one-element list is started; allowances for ids A, B, A give A with
                            // two entries and B with one.
                            if (inclusiveAllowanceMap.containsKey(inclusiveAllowance.getProductID())) {
                                inclsvAllowncListFrmMap = inclusiveAllowanceMap.get(inclusiveAllowance.getProductID());
                                inclsvAllowncListFrmMap.add(inclusiveAllowance);
                                inclusiveAllowanceMap.put(inclusiveAllowance.getProductID(), inclsvAllowncListFrmMap);
                            } else {
                                inclsvAllowncListFrmMap = new ArrayList<InclusiveAllowance>();
                                inclsvAllowncListFrmMap.add(inclusiveAllowance);
                                inclusiveAllowanceMap.put(inclusiveAllowance.getProductID(), inclsvAllowncListFrmMap);
                            }
                        }
                    }
                }
                VodafoneLogger.log("DEBUG", "completed creating Local Map for Allowance");
            }
            // Stock is one object per product id, so if two entries share an id the later one
            // replaces the earlier in the map.
            if (null != sqmResponse.getModelMap().get(ResultListType.PRODUCTSTOCKLEVEL.getResult())) {
                productStockList = (List<ProductStockLevel>) sqmResponse.getModelMap().get(
                        ResultListType.PRODUCTSTOCKLEVEL.getResult());
                VodafoneLogger.log("DEBUG", "inside creating Local Map for PRODUCTSTOCKLEVEL:");
                if (null != productStockList && !productStockList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "stock list size from response is::" + productStockList.size());
                    productStockMap = new HashMap<String, ProductStockLevel>();
                    for (ProductStockLevel stock : productStockList) {
                        if (null != stock.getProductID()) {
                            VodafoneLogger.log("DEBUG", "stock product id is:" + stock.getProductID());
                            productStockMap.put(stock.getProductID(), stock);
                        }
                    }
                }
                VodafoneLogger.log("DEBUG", "completed creating Local Map for PRODUCTSTOCKLEVEL:");
            }
            // Prices are grouped under the string form of each price's own id and later looked up
            // with the product's id, so a price attaches only when those two values are equal.
            if (null != sqmResponse.getModelMap().get(ResultListType.DEVICEPRICING.getResult())) {
                devicePriceList = (List<DevicePrice>) sqmResponse.getModelMap().get(
                        ResultListType.DEVICEPRICING.getResult());
                VodafoneLogger.log("DEBUG", "inside creating Local Map for DEVICEPRICING.");
                if (null != devicePriceList && !devicePriceList.isEmpty()) {
                    devicePriceMap = new HashMap<String, List<DevicePrice>>();
                    for (DevicePrice devicePrice : devicePriceList) {
                        if (null != devicePrice.getId()) {
                            if (devicePriceMap.containsKey(devicePrice.getId().toString())) {
                                devicePriceListFrmMap = devicePriceMap.get(devicePrice.getId().toString());
                                devicePriceListFrmMap.add(devicePrice);
                                devicePriceMap.put(devicePrice.getId().toString(), devicePriceListFrmMap);
                            } else {
                                devicePriceListFrmMap = new ArrayList<DevicePrice>();
                                devicePriceListFrmMap.add(devicePrice);
                                devicePriceMap.put(devicePrice.getId().toString(), devicePriceListFrmMap);
                            }
                        }
                    }
                }
                VodafoneLogger.log("DEBUG", "completed creating Local Map for DEVICEPRICING");
            }
            if (null != sqmResponse.getModelMap().get(ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult())) {
                specificationGroupList = (List<Group>) sqmResponse.getModelMap().get(
                        ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult());
                VodafoneLogger.log("DEBUG", "inside creating Local Map for SPECIFICATIONGROUPS.");
                if (null != specificationGroupList && !specificationGroupList.isEmpty()) {
                    specificationGroupMap = new HashMap<String, List<Group>>();
                    for (Group specificationGroup : specificationGroupList) {
                        // The map key is the part of the group id before the first underscore, so
                        // groups P1_screen and P1_camera both land under P1; an id with no
                        // underscore is used whole.
                        if (null != specificationGroup.getId() && null != specificationGroup.getId().split("_")[0]) {
                            if (specificationGroupMap.containsKey(specificationGroup.getId().split("_")[0])) {
                                specificationGrpListFrmMap = specificationGroupMap.get(specificationGroup.getId()
                                        .split("_")[0]);
                                specificationGrpListFrmMap.add(specificationGroup);
                                specificationGroupMap.put(specificationGroup.getId().split("_")[0],
                                        specificationGrpListFrmMap);
                            } else {
                                specificationGrpListFrmMap = new ArrayList<Group>();
                                specificationGrpListFrmMap.add(specificationGroup);
                                specificationGroupMap.put(specificationGroup.getId().split("_")[0],
                                        specificationGrpListFrmMap);
                            }
                        }
                    }
                }
                VodafoneLogger.log("DEBUG", "completed creating Local Map for SPECIFICATIONGROUPS");
            }

            // Aggregates are built only from the PRODUCT list; auxiliary entries whose id matches
            // no returned product are never used.
            if (null != sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult())) {
                VodafoneLogger.log("DEBUG", "iterating products received from SQMresponse ");
                productList = (List<Product>) sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult());
                if (null != productList && !productList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "productist size is " + productList.size());
                    productAggregateList = new ArrayList<ProductAggregate>();
                    for (Product commercialProduct : productList) {
                        // One fresh aggregate per product: allowances and specification groups go
                        // onto the product itself, while stock and prices go onto the aggregate.
                        productAggregate = new ProductAggregate();
                        if (null != inclusiveAllowanceMap
                                && inclusiveAllowanceMap.containsKey(commercialProduct.getProductID())) {
                            VodafoneLogger.log("DEBUG", "setting inclusiveallowance to product"
                                    + commercialProduct.getProductID());
                            // Allowances are kept on ServiceProductInfo; one is created when the
                            // product has none, and an allowance list already on it is replaced by
                            // the grouped one.
                            if (null != commercialProduct.getServiceProductInfo()) {
                                commercialProduct.getServiceProductInfo().setInclusiveAllowanceList(
                                        inclusiveAllowanceMap.get(commercialProduct.getProductID()));
                            } else {
                                serviceProductInfo = new ServiceProductInfo();
                                serviceProductInfo.setInclusiveAllowanceList(inclusiveAllowanceMap
                                        .get(commercialProduct.getProductID()));
                                commercialProduct.setServiceProductInfo(serviceProductInfo);
                            }
                        }
                        if (null != specificationGroupMap
                                && specificationGroupMap.containsKey(commercialProduct.getProductID())) {
                            VodafoneLogger.log("DEBUG", "setting SpecificationGroups to product"
                                    + commercialProduct.getProductID());
                            commercialProduct.setSpecificationGroups(specificationGroupMap.get(commercialProduct
                                    .getProductID()));
                        }
                        if (null != productStockMap && productStockMap.containsKey(commercialProduct.getProductID())) {
                            VodafoneLogger.log("DEBUG", "setting Stock to productAggregate"
                                    + commercialProduct.getProductID());
                            productAggregate.setStock(productStockMap.get(commercialProduct.getProductID()));
                        }
                        if (null != devicePriceMap && devicePriceMap.containsKey(commercialProduct.getProductID())) {
                            VodafoneLogger.log("DEBUG", "setting DevicePricing to productAggregate"
                                    + commercialProduct.getProductID());
                            productAggregate.setDevicePricingList(devicePriceMap.get(commercialProduct.getProductID()));
                        }
                        productAggregate.setCommercialProduct(commercialProduct);
                        productAggregateList.add(productAggregate);
                        VodafoneLogger.log("DEBUG", "productAggregate list size is " + productAggregateList.size());
                    }
                    // The aggregate exists only when at least one product came back, so response
                    // code RR and the total count are set only alongside a non-empty product list.
                    sqProductAggregate = new SQProductsAggregate();
                    sqProductAggregate.setProductList(productAggregateList);
                    sqProductAggregate.setResponseCode("RR");
                    sqProductAggregate.setTotalResponseCount(sqmResponse.getTotalCount());
                    VodafoneLogger.log("DEBUG", "response code is" + sqProductAggregate.getResponseCode());
                    // Facet field results and facet range results are copied only when present, so
                    // either can stay unset on the returned aggregate.
                    if (null != sqmResponse.getFacetFieldResultMap()) {
                        VodafoneLogger.log("DEBUG", "setting facetdata information to sqProductAggregate");
                        sqProductAggregate.setFacetData(sqmResponse.getFacetFieldResultMap());
                        VodafoneLogger.log("DEBUG", "Facetdata information" + sqProductAggregate.getFacetData());
                    }
                    if (null != sqmResponse.getFacetRangeFieldResultList()) {
                        VodafoneLogger.log("DEBUG", "setting FacetRangeData information to sqProductAggregate");
                        sqProductAggregate.setFacetRangeData(sqmResponse.getFacetRangeFieldResultList());
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "returning sqProductAggregate to getserviceproductinfo method ");
        return sqProductAggregate;
    }

    /**
     * Collects the product ids of the given aggregate and updates it with the requested auxiliary data.
     * 
     * @param sqProductsAggregate
     * @param auxiliaryDataList
     * @return SQProductsAggregate
     * @throws SQMException
     */
    public static SQProductsAggregate updateSQProductsInfo(SQProductsAggregate sqProductsAggregate,
            List<String> auxiliaryDataList) throws SQMException {
        VodafoneLogger.log("INFO", "Inside updateSQProductsInfo method.");
        List<ProductAggregate> lstProdAggregates = null;
        SQProductsAggregate sqPAggregate = null;
        List<String> lstProductIds = new ArrayList<String>();

        // Only aggregates whose commercial product has a non-null id contribute an id; a null
        // aggregate leaves the id list empty, which leads to the exception below.
        if (null != sqProductsAggregate) {
            lstProdAggregates = sqProductsAggregate.getProductList();
            for (ProductAggregate productAgregate : lstProdAggregates) {
                if (null != productAgregate.getCommercialProduct().getProductID()) {
                    VodafoneLogger.log("DEBUG",
                            "commercial  productid is:" + productAgregate.getCommercialProduct().getProductID());
                    lstProductIds.add(productAgregate.getCommercialProduct().getProductID());
                }
            }
        }

        // With at least one id, the overloaded method works on the same aggregate object, and a
        // non-null result is marked with response code FR.
        if (null != lstProductIds && !lstProductIds.isEmpty()) {
            sqPAggregate = updateSQProductsInfo(lstProductIds, auxiliaryDataList, sqProductsAggregate);
            if (null != sqPAggregate) {
                sqPAggregate.setResponseCode("FR");
            }
        } else {
            // Having no ids to look up is treated as an error rather than returning the aggregate
            // unchanged.
            throw new SQMException("SQMException" + "  ProductList is null", "SQM_ERR_002", null, null);
        }
        VodafoneLogger.log("INFO", "End of  updateSQProductsInfo method");
        return sqPAggregate;
    }

    /**
     * Product List and Auxilary List are passed to this method. Two cases are handled here. Case 1: If the auxilary
     * list is null, the products are loaded by id and their PRODUCTSTOCKLEVEL and DEVICEPRICING are fetched from solr.
     * Case 2: If the auxilary list has values, the products are fetched from solr and the listed auxilary data is
     * merged into them.
     * 
     * @param lstProductIDs
     * @param auxiliaryDataList
     * @param sQProductsAggregate
     * @return SQProductsAggregate
     * @throws SQMException
     */
    public static SQProductsAggregate updateSQProductsInfo(List<String> lstProductIDs, List<String> auxiliaryDataList,
            SQProductsAggregate sQProductsAggregate) throws SQMException {
        VodafoneLogger.log("INFO", "Inside Overloaded updateSQProductsInfo method");
        List<Product> commercialProducts = null;
        ProductAggregate productAggregate = null;
        List<ProductAggregate> productAggregateList = null;
        SQMResponse sqmresponse = null;
        SQMResponse response = null;
        List<String> validResultListString = null;
        Map<String, List<DevicePrice>> devicePriceMap = null;
        Map<String, List<Group>> specificationGrpMap = null;
        Map<String, List<InclusiveAllowance>> allowanceMap = null;
        Map<String, ProductStockLevel> stockLevelMap = null;
        // The TypedMap carries each auxiliary map under its SqmConstants key into
        // mergeProductAggre; keys that were never set are not merged.
        TypedMap typedMap = new TypedMap();
        Map<String, ProductStockLevel> mappedStocks = null;

        // A null list, not an empty one, selects case 1; an empty list takes case 2, passes
        // validation trivially and ends up refreshing only the product data.
        if (null == auxiliaryDataList) /*
         * Case 1: If AuxilaryArgumentType is not there then load Product with
         * stock and device price
         */{

            // With a null or empty id list, case 1 returns the aggregate untouched and no search
            // runs.
            if (null != lstProductIDs && !lstProductIDs.isEmpty()) {
                VodafoneLogger.log("DEBUG", " Product Ids :::::" + lstProductIDs.toString());

                try {

                    // In this case products come from ProductSchemaService instead of a search,
                    // and they replace the aggregate's product list only when at least one is
                    // found.
                    commercialProducts = ProductSchemaService.getProductsById(lstProductIDs);
                    if (null != commercialProducts && !commercialProducts.isEmpty()) {
                        productAggregateList = new ArrayList<ProductAggregate>();
                        for (Product product : commercialProducts) {
                            productAggregate = new ProductAggregate();
                            // A null product still adds an aggregate entry, only without a
                            // commercial product set.
                            if (null != product) {
                                productAggregate.setCommercialProduct(product);
                            }
                            productAggregateList.add(productAggregate);
                        }
                        sQProductsAggregate.setProductList(productAggregateList);
                    }
                    /*
                     * STOCK LEVEL
                     */
                    response = invokeSQM(lstProductIDs, ResultListType.PRODUCTSTOCKLEVEL);
                    // invokeSQM returns null when its search fails, so stock is then skipped while
                    // the pricing search below still runs.
                    if (null != response) {
                        mappedStocks = getStockLevelinfo(response);
                        // In case 1 a map is put into the TypedMap only when it is non-empty, so
                        // mergeProductAggre sees only the data that was found.
                        if (null != mappedStocks && !mappedStocks.isEmpty()) {
                            typedMap.set(SqmConstants.KEYPRODUCTSTOCK, mappedStocks);
                        }
                    }

                    /*
                     * Device Price
                     */
                    response = invokeSQM(lstProductIDs, ResultListType.DEVICEPRICING);
                    if (null != response) {
                        devicePriceMap = getDevicePricinginfo(response);
                        if (null != devicePriceMap && !devicePriceMap.isEmpty()) {
                            typedMap.set(SqmConstants.KEYDEVICEPRICE, devicePriceMap);
                        }
                    }

                    /*
                     * Merging all MAPS to Product Aggregate
                     */
                    sQProductsAggregate = mergeProductAggre(sQProductsAggregate, typedMap);
                } catch (ProductSchemaException e) {
                    // A failure of the product lookup is rethrown as an SQMException with the
                    // original exception passed along, so callers only handle SQMException.
                    throw new SQMException("ERROR", "Exception in updateSQProductsInfo", e.getMessage(), e);
                }
            }
        } else/*
             * AuxilaryArgumentType List is available
             */{
            VodafoneLogger.log("INFO", "AuxilaryDatalist is not null..");
            // The accepted names are the strings returned by SQMHelper.convertEnumToStrings; a
            // single auxiliary entry outside them, compared without case, rejects the whole
            // request.
            validResultListString = SQMHelper.convertEnumToStrings();
            // For checking with valid data list
            if (!validateauxiliaryDataList(validResultListString, auxiliaryDataList)) {
                VodafoneLogger.log("INFO", "Auxilary data list no valid..");
                throw new SQMException("Auxilary data is not valid", "SQM_ERR_002", null, null);
            }
            VodafoneLogger.log("INFO", "AuxilaryDatalist is valid..");
            /*
             * Validation is done. Case 2: fetch the products from SOLR through SQM, then the requested auxilary data.
             */

            sqmresponse = invokeSQM(lstProductIDs, ResultListType.PRODUCT);
            /*
             * 1. product == Populating SQM Response to ProductAggregate
             */
            sQProductsAggregate = populateSQMResponse(sqmresponse, sQProductsAggregate);

            // Each auxiliary type is matched without case, so a lower-case spelling of a result
            // name still counts, and each requested type costs one more search through invokeSQM.
            if (containsCaseInsensitive(ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult(),
                    auxiliaryDataList)) /*
                                         * 2. SPECIFICATIONGROUPS
                                         */{
                response = invokeSQM(lstProductIDs, ResultListType.SPECIFICATIONGROUPS_PRODUCT);
                if (null != response) {
                    specificationGrpMap = getSpecificationGroupinfo(response);
                    // Unlike case 1 the map is stored even when it is null; mergeProductAggre
                    // skips any entry that is null or empty.
                    typedMap.set(SqmConstants.KEYSPECIFICATIONGROUP, specificationGrpMap);
                }
            }
            if (containsCaseInsensitive(ResultListType.PRODUCTSTOCKLEVEL.getResult(), auxiliaryDataList)) /*
                                                                                                          * 3.
                                                                                                          * PRODUCTSTOCKLEVEL
                                                                                                          */{
                response = invokeSQM(lstProductIDs, ResultListType.PRODUCTSTOCKLEVEL);
                if (null != response) {
                    stockLevelMap = getStockLevelinfo(response);
                    typedMap.set(SqmConstants.KEYPRODUCTSTOCK, stockLevelMap);
                }
            }
            if (containsCaseInsensitive(ResultListType.DEVICEPRICING.getResult(), auxiliaryDataList)) /*
                                                                                                      * 4.
                                                                                                      * DEVICEPRICING
                                                                                                      */{
                response = invokeSQM(lstProductIDs, ResultListType.DEVICEPRICING);
                if (null != response) {
                    devicePriceMap = getDevicePricinginfo(response);
                    typedMap.set(SqmConstants.KEYDEVICEPRICE, devicePriceMap);
                }
            }
            if (containsCaseInsensitive(ResultListType.ALLOWANCE_PRODUCT.getResult(), auxiliaryDataList)) /*
                                                                                                          * 5.
                                                                                                          * ALLOWANCE_PRODUCT
                                                                                                          */{
                response = invokeSQM(lstProductIDs, ResultListType.ALLOWANCE_PRODUCT);
                if (null != response) {
                    allowanceMap = getAllowanceinfo(response);
                    typedMap.set(SqmConstants.KEYALLOWANCE, allowanceMap);
                }
            }
            VodafoneLogger.log("INFO", "Merging auxilary data to sQProductAggregate..");
            // Merging runs after all searches and onto the product list that populateSQMResponse
            // just rebuilt, so auxiliary data reaches only products returned by the product
            // search.
            sQProductsAggregate = mergeProductAggre(sQProductsAggregate, typedMap);
        }
        return sQProductsAggregate;
    }

    /**
     * Builds an SQMTemplate in memory, with no template lookup, whose query ORs one id clause per
     * product id under an objectType filter and whose result list holds only resultlistType. For
     * the PRODUCT type with ids A and B and suffix _PRD, the part after the objectType clause
     * reads (id:A_PRD OR id:B_PRD ).
     */
    public static SQMTemplate loadSQMTemplate(List<String> lstProductIDs, String objectType, String suffix,
            ResultListType resultlistType) /*
     * Points 1. Forming the query string here. 2. Forming template object here
     */{
        VodafoneLogger.log("INFO", "Start of loadSQMTemplate method");
        SQMTemplate template = new SQMTemplate();
        String query = "objectType:" + objectType + " AND (";
        List<ResultListType> resultListType = new ArrayList<ResultListType>();
        String productIDString = null;

        // The field searched depends on the object type, compared without case: products by id,
        // prices by deviceID, stock and every other type by productID.
        if (objectType.equalsIgnoreCase(ResultListType.PRODUCT.getResult())) {
            productIDString = "id:";
        } else if (objectType.equalsIgnoreCase(ResultListType.DEVICEPRICING.getResult())) {
            productIDString = "deviceID:";
            // Prices and stock are matched on bare ids, so the suffix is cleared; this changes
            // only the local parameter, not anything the caller holds.
            suffix = "";
        } else if (objectType.equalsIgnoreCase(ResultListType.PRODUCTSTOCKLEVEL.getResult())) {
            productIDString = "productID:";
            suffix = "";
        } else {
            productIDString = "productID:";
        }
        resultListType.add(resultlistType);
        for (String productID : lstProductIDs) {
            query = query.concat(productIDString).concat(productID).concat(suffix).concat(" OR ");
        }
        // Each id appends a trailing OR connector with spaces, so the last one is cut; removing
        // three characters leaves a space before the closing bracket. With no ids the query ends
        // in an open bracket, nothing is cut, and the result is an empty pair of brackets.
        if (query.trim().endsWith("OR")) {
            query = query.substring(0, query.length() - 3);
        }
        query = query + ")";
        VodafoneLogger.log("DEBUG", " Query :::::" + query);
        template.setQuery(query);
        template.setResultListType(resultListType);
        VodafoneLogger.log("INFO", "End of loadSQMTemplate method");
        return template;
    }

    /**
     * Every auxiliary entry must appear in the valid list, ignoring case; the first unknown entry
     * returns false, and an empty auxiliary list returns true.
     */
    private static Boolean validateauxiliaryDataList(List<String> validlist, List<String> auxiliaryDataList) {
        for (String auxilarydata : auxiliaryDataList) {
            if (!containsCaseInsensitive(auxilarydata, validlist)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Linear case-insensitive search; a null key never matches, since equalsIgnoreCase returns
     * false for null.
     */
    public static boolean containsCaseInsensitive(String key, List<String> validList) {
        for (String string : validList) {
            if (string.equalsIgnoreCase(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a template for the given product ids and result type, executes it through a SolrQueryManager taken from
     * SQMFactory and releases the manager afterwards.
     * 
     * @param lstProductIDs
     * @param resultType
     * @return SQMResponse
     * @throws SQMException
     */
    private static SQMResponse invokeSQM(List<String> lstProductIDs, ResultListType resultType) throws SQMException {
        SQMTemplate template = null;
        SQMFactory factory = null;
        SolrQueryManager manager = null;
        SQMQuery sqmQuery = null;
        SQMResponse sqmresponse = null;
        // A single result type name tells executeQuery which object list to build from the hits.
        List<String> resultList = new ArrayList<String>();

        try {

            // _PRD is the suffix for the id clauses; loadSQMTemplate drops it again for pricing
            // and stock searches.
            template = loadSQMTemplate(lstProductIDs, resultType.getResult(), "_PRD", resultType);
            factory = SQMFactory.getInstance();
            manager = factory.getSqmObject();
            sqmQuery = manager.getQuery(template);
            resultList.add(resultType.getResult());
            if (null != sqmQuery) {
                sqmresponse = manager.executeQuery(sqmQuery, resultList);
                // The first run uses the rows the query got from the template; when the reported
                // total is above TEN the same query runs again with rows set to that total, so a
                // total of 37 reruns with rows 37 and the second response can hold all 37 matches.
                if (null != sqmresponse && sqmresponse.getTotalCount() > TEN) {
                    sqmQuery.setRows(sqmresponse.getTotalCount().intValue());
                    sqmresponse = manager.executeQuery(sqmQuery, resultList);
                }
            }
        } catch (SQMException e) {
            // A failed search is logged and not rethrown; the method then returns whatever
            // response it already had, which is null if the first run failed, and every caller
            // treats null as no data for that type.
            VodafoneLogger.log("ERROR", " invokeSQM Method :::::" + e.getMessage());
        } finally {
            // The manager goes back to the factory after a failed search as well.
            if (null != manager && null != factory) {
                factory.releaseSqmObject(manager);
            }
        }
        return sqmresponse;
    }

    /**
     * Groups the DEVICEPRICING list by the string form of each price's id, keeping response order
     * inside a group; prices with a null id are dropped, and null is returned when the list is
     * missing or empty. Both callers check the response for null first.
     */
    private static Map<String, List<DevicePrice>> getDevicePricinginfo(SQMResponse sqmResponse) {

        List<DevicePrice> devicePriceList = null;
        Map<String, List<DevicePrice>> devicePriceMap = null;
        List<DevicePrice> devicePriceListFrmMap = null;

        if (null != sqmResponse.getModelMap().get(ResultListType.DEVICEPRICING.getResult())) {
            devicePriceList = (List<DevicePrice>) sqmResponse.getModelMap().get(
                    ResultListType.DEVICEPRICING.getResult());
            VodafoneLogger.log("DEBUG", "inside creating Local Map for DEVICEPRICING");
            if (null != devicePriceList && !devicePriceList.isEmpty()) {
                devicePriceMap = new HashMap<String, List<DevicePrice>>();
                for (DevicePrice devicePrice : devicePriceList) {
                    if (null != devicePrice.getId()) {
                        if (devicePriceMap.containsKey(devicePrice.getId().toString())) {
                            devicePriceListFrmMap = devicePriceMap.get(devicePrice.getId().toString());
                            devicePriceListFrmMap.add(devicePrice);
                            devicePriceMap.put(devicePrice.getId().toString(), devicePriceListFrmMap);
                        } else {
                            devicePriceListFrmMap = new ArrayList<DevicePrice>();
                            devicePriceListFrmMap.add(devicePrice);
                            devicePriceMap.put(devicePrice.getId().toString(), devicePriceListFrmMap);
                        }
                    }
                }
            }
            VodafoneLogger.log("INFO", "completed creating Map for DEVICEPRICING");
        }
        return devicePriceMap;
    }

    /**
     * Maps each stock entry by product id, so with two entries for one id the later one wins;
     * returns null when the list is missing or empty.
     */
    private static Map<String, ProductStockLevel> getStockLevelinfo(SQMResponse sqmResponse) {
        List<ProductStockLevel> productStockList = null;
        Map<String, ProductStockLevel> productStockMap = null;

        if (null != sqmResponse.getModelMap().get(ResultListType.PRODUCTSTOCKLEVEL.getResult())) {
            productStockList = (List<ProductStockLevel>) sqmResponse.getModelMap().get(
                    ResultListType.PRODUCTSTOCKLEVEL.getResult());
            VodafoneLogger.log("DEBUG", "inside creating Local Map for PRODUCTSTOCKLEVEL");
            if (null != productStockList && !productStockList.isEmpty()) {
                VodafoneLogger.log("DEBUG", "stock list size from response is" + productStockList.size());
                productStockMap = new HashMap<String, ProductStockLevel>();
                for (ProductStockLevel stock : productStockList) {
                    if (null != stock.getProductID()) {
                        VodafoneLogger.log("DEBUG", "stock product id is" + stock.getProductID());
                        productStockMap.put(stock.getProductID(), stock);
                    }
                }
            }
            VodafoneLogger.log("DEBUG", "completed creating Local Map for PRODUCTSTOCKLEVEL");
        }
        return productStockMap;
    }

    /**
     * Groups allowances by product id in response order; entries with a null id are skipped, and
     * null is returned for a missing or empty list.
     */
    private static Map<String, List<InclusiveAllowance>> getAllowanceinfo(SQMResponse sqmResponse) {
        List<InclusiveAllowance> inclusiveAllowanceList = null;
        Map<String, List<InclusiveAllowance>> inclusiveAllowanceMap = null;
        List<InclusiveAllowance> inclsvAllowncListFrmMap = null;

        if (null != sqmResponse.getModelMap().get(ResultListType.ALLOWANCE_PRODUCT.getResult())) {
            VodafoneLogger.log("DEBUG", "inside creating Local Map for Allowance");
            inclusiveAllowanceList = (List<InclusiveAllowance>) sqmResponse.getModelMap().get(
                    ResultListType.ALLOWANCE_PRODUCT.getResult());
            if (null != inclusiveAllowanceList && !inclusiveAllowanceList.isEmpty()) {
                VodafoneLogger.log("DEBUG", "inclusiveallowance list size from response is::"
                        + inclusiveAllowanceList.size());
                inclusiveAllowanceMap = new HashMap<String, List<InclusiveAllowance>>();
                for (InclusiveAllowance inclusiveAllowance : inclusiveAllowanceList) {
                    if (null != inclusiveAllowance.getProductID()) {
                        VodafoneLogger.log("DEBUG", "inclusiveallowance productid is:"
                                + inclusiveAllowance.getProductID());
                        if (inclusiveAllowanceMap.containsKey(inclusiveAllowance.getProductID())) {
                            inclsvAllowncListFrmMap = inclusiveAllowanceMap.get(inclusiveAllowance.getProductID());
                            inclsvAllowncListFrmMap.add(inclusiveAllowance);
                            inclusiveAllowanceMap.put(inclusiveAllowance.getProductID(), inclsvAllowncListFrmMap);
                        } else {
                            inclsvAllowncListFrmMap = new ArrayList<InclusiveAllowance>();
                            inclsvAllowncListFrmMap.add(inclusiveAllowance);
                            inclusiveAllowanceMap.put(inclusiveAllowance.getProductID(), inclsvAllowncListFrmMap);
                        }
                    }
                }
            }
            VodafoneLogger.log("DEBUG", "completed creating Map for Allowance.");
        }
        return inclusiveAllowanceMap;
    }

    /**
     * Groups specification groups under the part of their id before the first underscore, so
     * P7_audio and P7_size both go to P7, while an id with no underscore is used whole; returns
     * null for a missing or empty list.
     */
    private static Map<String, List<Group>> getSpecificationGroupinfo(SQMResponse sqmResponse) {
        Map<String, List<Group>> specificationGroupMap = null;
        List<Group> specificationGrpListFrmMap = null;
        List<Group> specificationGroupList = null;
        String key = null;

        if (null != sqmResponse.getModelMap().get(ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult())) {
            specificationGroupList = (List<Group>) sqmResponse.getModelMap().get(
                    ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult());
            VodafoneLogger.log("DEBUG", "inside creating Local Map for SPECIFICATIONGROUPS");
            if (null != specificationGroupList && !specificationGroupList.isEmpty()) {
                specificationGroupMap = new HashMap<String, List<Group>>();
                for (Group specificationGroup : specificationGroupList) {
                    if (null != specificationGroup.getId()) {
                        key = specificationGroup.getId().split("_")[0];

                        VodafoneLogger.log("DEBUG", "Key ID : " + key);
                        if (specificationGroupMap.containsKey(key)) {
                            specificationGrpListFrmMap = specificationGroupMap.get(key);
                            specificationGrpListFrmMap.add(specificationGroup);
                            specificationGroupMap.put(key, specificationGrpListFrmMap);
                        } else {
                            specificationGrpListFrmMap = new ArrayList<Group>();
                            specificationGrpListFrmMap.add(specificationGroup);
                            specificationGroupMap.put(specificationGroup.getId().split("_")[0],
                                    specificationGrpListFrmMap);
                        }
                    }
                }
            }
            VodafoneLogger.log("DEBUG", "completed creating Map for SPECIFICATIONGROUPS");
        }
        return specificationGroupMap;
    }

    /**
     * Attaches each auxiliary map from the TypedMap to the aggregates, looking every map up by the
     * commercial product's getID value; products absent from a map keep what they had. A null or
     * empty TypedMap returns the aggregate unchanged, and otherwise the aggregate's product list
     * is iterated directly, so it must be set.
     */
    private static SQProductsAggregate mergeProductAggre(SQProductsAggregate sqProductsAggregate, TypedMap map) {
        VodafoneLogger.log("INFO", "Start of method mergeProductAggregate");
        Map<String, List<DevicePrice>> devicePriceMap = null;
        Map<String, List<Group>> specificationGrpMap = null;
        Map<String, ProductStockLevel> stockLevelMap = null;
        Map<String, List<InclusiveAllowance>> allowanceMap = null;
        if (null != map && !map.isEmpty()) {
            // Prices and stock are set on the aggregate, while specification groups and allowances
            // go onto the commercial product; each type present in the TypedMap is fetched and
            // cast again for every aggregate.
            for (ProductAggregate productAggregate : sqProductsAggregate.getProductList()) {
                /*
                 * DEVICEPRICE
                 */
                if (null != map.get(SqmConstants.KEYDEVICEPRICE)) {
                    devicePriceMap = (Map<String, List<DevicePrice>>) map.get(SqmConstants.KEYDEVICEPRICE);
                    if (null != devicePriceMap && !devicePriceMap.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "DevicePriceMap is not null..");
                        if (devicePriceMap.containsKey(productAggregate.getCommercialProduct().getID())) {
                            productAggregate.setDevicePricingList(devicePriceMap.get(productAggregate
                                    .getCommercialProduct().getID()));
                        }
                    }
                }
                /*
                 * SPECIFICATIONGROUPS
                 */
                if (null != map.get(SqmConstants.KEYSPECIFICATIONGROUP)) {
                    specificationGrpMap = (Map<String, List<Group>>) map.get(SqmConstants.KEYSPECIFICATIONGROUP);
                    if (null != specificationGrpMap && !specificationGrpMap.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "specificationGrpMap is not null..");
                        if (specificationGrpMap.containsKey(productAggregate.getCommercialProduct().getID())) {
                            VodafoneLogger.log("DEBUG", "Populated specificationGrpMap.."
                                    + productAggregate.getCommercialProduct().getID());
                            productAggregate.getCommercialProduct().setSpecificationGroups(
                                    specificationGrpMap.get(productAggregate.getCommercialProduct().getID()));
                        }
                    }
                }
                /*
                 * PRODUCTSTOCKLEVEL
                 */
                if (null != map.get(SqmConstants.KEYPRODUCTSTOCK)) {
                    stockLevelMap = (Map<String, ProductStockLevel>) map.get(SqmConstants.KEYPRODUCTSTOCK);
                    if (null != stockLevelMap && !stockLevelMap.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "stockLevelMap is not null..");
                        if (stockLevelMap.containsKey(productAggregate.getCommercialProduct().getID())) {
                            VodafoneLogger.log("DEBUG", "Populated productAggregate with Stock details."
                                    + productAggregate.getCommercialProduct().getID());
                            productAggregate.setStock(stockLevelMap.get(productAggregate.getCommercialProduct()
                                    .getID()));
                        }
                    }
                }
                /*
                 * ALLOWANCE_PRODUCT
                 */
                if (null != map.get(SqmConstants.KEYALLOWANCE)) {
                    allowanceMap = (Map<String, List<InclusiveAllowance>>) map.get(SqmConstants.KEYALLOWANCE);
                    if (null != allowanceMap && !allowanceMap.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "AllowancMap is not null..");
                        if (allowanceMap.containsKey(productAggregate.getCommercialProduct().getID())) {
                            VodafoneLogger.log("DEBUG", "Populated productAggregatewith allowance."
                                    + productAggregate.getCommercialProduct().getID());
                            // Allowances live on ServiceProductInfo. One is created when the product
                            // has none, as populateSQMResponse does.
                            if (null == productAggregate.getCommercialProduct().getServiceProductInfo()) {
                                productAggregate.getCommercialProduct().setServiceProductInfo(new ServiceProductInfo());
                            }
                            productAggregate.getCommercialProduct().getServiceProductInfo()
                                    .setInclusiveAllowanceList(
                                            allowanceMap.get(productAggregate.getCommercialProduct().getID()));
                        }
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of method mergeProductAggregate");
        return sqProductsAggregate;
    }

    /**
     * Populate Commercial product info to ProductAggregate List();
     * 
     * @param sqmResponse
     * @param sqProductAggregate
     */
    private static final SQProductsAggregate populateSQMResponse(SQMResponse sqmResponse,
            SQProductsAggregate sqProductAggregate) {
        VodafoneLogger.log("INFO", "inside populateSQMResponse method");
        List<Product> productList = null;
        List<ProductAggregate> productAggregateList = null;
        List<Group> specificationGrpList = null;
        ServiceProductInfo serviceProductInfo = null;
        List<InclusiveAllowance> allowancelist = null;

        if (null != sqmResponse && null != sqmResponse.getModelMap() && !sqmResponse.getModelMap().isEmpty()) {
            if (null != sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult())) {
                VodafoneLogger.log("DEBUG", "iterating products received from SQMresponse");
                productList = (List<Product>) sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult());
                if (null != productList && !productList.isEmpty()) {
                    VodafoneLogger.log("DEBUG", "productist size is" + productList.size());
                    // Nothing changes unless the existing aggregate already holds products, since
                    // the fetched products are only matched against those.
                    if (null != sqProductAggregate && null != sqProductAggregate.getProductList()
                            && !sqProductAggregate.getProductList().isEmpty()) {
                        productAggregateList = new ArrayList<ProductAggregate>();
                        // Builds a new list in the order of the fetched products; each one is
                        // compared with every existing aggregate by getID, ignoring case, so an
                        // aggregate with no fetched match is dropped and one product matching two
                        // aggregates adds both.
                        for (Product commercialProduct : productList) {
                            for (ProductAggregate productAggregate : sqProductAggregate.getProductList()) {
                                if (commercialProduct.getID().equalsIgnoreCase(
                                        productAggregate.getCommercialProduct().getID())) {

                                    // Allowance display entries and specification groups of the
                                    // old product are carried over to the fetched one before it
                                    // replaces it; the allowances become the inclusive allowance
                                    // list of a new ServiceProductInfo.
                                    if (null != productAggregate.getCommercialProduct().getAllowanceDisplay()
                                            && !productAggregate.getCommercialProduct().getAllowanceDisplay()
                                                    .isEmpty()) {
                                        allowancelist = productAggregate.getCommercialProduct().getAllowanceDisplay();
                                        serviceProductInfo = new ServiceProductInfo();
                                        serviceProductInfo.setInclusiveAllowanceList(allowancelist);
                                        commercialProduct.setServiceProductInfo(serviceProductInfo);
                                    }
                                    if (null != productAggregate.getCommercialProduct().getSpecificationGroups()
                                            && !productAggregate.getCommercialProduct().getSpecificationGroups()
                                                    .isEmpty()) {
                                        specificationGrpList = productAggregate.getCommercialProduct()
                                                .getSpecificationGroups();
                                        commercialProduct.setSpecificationGroups(specificationGrpList);
                                    }
                                    // The existing aggregate object is reused, so stock and prices
                                    // set on it earlier survive the product swap.
                                    productAggregate.setCommercialProduct(commercialProduct);
                                    productAggregateList.add(productAggregate);
                                }
                            }
                            VodafoneLogger.log("DEBUG", "productAggregate list size is" + productAggregateList.size());
                        }
                        sqProductAggregate.setProductList(productAggregateList);
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "returning sqProductAggregate to getserviceproductinfo method");
        return sqProductAggregate;
    }

    /**
     * This method is entry method for performing search query in composer API.
     * 
     * @param promSQueryContext
     * @param deviceSQueryContext
     * @param viewMode
     * @param compatibilityMode
     * @return CompositeBundles
     * @throws SQMException
     */
    public static CompositeBundles getCompositeBundles(SQueryContext promSQueryContext,
            SQueryContext deviceSQueryContext, String viewMode, String compatibilityMode) throws SQMException {
        VodafoneLogger.log("INFO", "Start of getCompositeBundles");
        SQMResponse sqmResponse = null;
        CompositeBundles compositeBundles = null;
        List<Product> productList = null;
        List<Bundle> promotionList = null;
        List<Product> coherenceProducts = null;
        List<Bundle> coherenceBundles = null;
        List<String> auxPromoList = null;
        List<String> auxProdList = null;

        // View mode is matched without case and must be Device_First, Promotion_First or SIMO;
        // anything else, including null, reaches the SQM_ERR_201 business error at the end.
        if (null != viewMode
                && (viewMode.equalsIgnoreCase("Device_First")
                        || viewMode.equalsIgnoreCase("Promotion_First") || viewMode
                            .equalsIgnoreCase("SIMO"))) {

            // Device_First and Promotion_First both need both query contexts and a compatibility
            // mode of Subsidised or Full, compared without case; SIMO needs only the promotion
            // context.
            if (viewMode.equalsIgnoreCase("Device_First")
                    && (null == promSQueryContext
                            || null == deviceSQueryContext
                            || null == compatibilityMode || (!"Subsidised".equalsIgnoreCase(compatibilityMode) && !"Full"
                                .equalsIgnoreCase(compatibilityMode)))) {
                throw new SQMException("Invalid input parameters have been passed to the API Method",
                        "SQM_ERR_201", "0000", null, "BUSSINES_ERROR");
            }
            if (viewMode.equalsIgnoreCase("Promotion_First")
                    && (null == promSQueryContext
                            || null == deviceSQueryContext
                            || null == compatibilityMode || (!"Subsidised".equalsIgnoreCase(compatibilityMode) && !"Full"
                                .equalsIgnoreCase(compatibilityMode)))) {
                throw new SQMException("Invalid input parameters have been passed to the API Method",
                        "SQM_ERR_201", "0000", null, "BUSSINES_ERROR");
            }
            if (viewMode.equalsIgnoreCase("SIMO") && promSQueryContext == null) {
                throw new SQMException("Invalid input parameters have been passed to the API Method",
                        "SQM_ERR_201", "0000", null, "BUSSINES_ERROR");
            }

            // The promotion search runs whenever a promotion context is given; its auxiliary data
            // list is kept only when the response holds a PROMOTION list.
            if (null != promSQueryContext) {
                VodafoneLogger.log("DEBUG", "search scope for promotion is" + promSQueryContext.getSearchScope());
                sqmResponse = loadTemplateComposerAPI(promSQueryContext);
                if (null != sqmResponse && null != sqmResponse.getModelMap()
                        && null != sqmResponse.getModelMap().get(ResultListType.PROMOTION.getResult())) {
                    VodafoneLogger.log("DEBUG", "iteratng products received from SQMresponse");
                    promotionList = (List<Bundle>) sqmResponse.getModelMap().get(ResultListType.PROMOTION.getResult());
                    auxPromoList = promSQueryContext.getAuxillaryDataList();
                }
            }
            // The device search is skipped for SIMO even when a device context is passed;
            // sqmResponse is reused, so only the PRODUCT list is read from this second response.
            if (null != deviceSQueryContext && !viewMode.equalsIgnoreCase("SIMO")) {
                VodafoneLogger.log("DEBUG", "search scope for device is" + deviceSQueryContext.getSearchScope());
                sqmResponse = loadTemplateComposerAPI(deviceSQueryContext);

                if (null != sqmResponse && null != sqmResponse.getModelMap()
                        && null != sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult())) {
                    VodafoneLogger.log("DEBUG", "iteratng products received frm SQMresponse");
                    productList = (List<Product>) sqmResponse.getModelMap().get(ResultListType.PRODUCT.getResult());
                    auxProdList = deviceSQueryContext.getAuxillaryDataList();
                }
            }

            // Lists found by search go through ComposerAPIHelper before composition; a list that
            // was not found stays null and is handed to the view-mode helper as null.
            if (null != promotionList) {
                VodafoneLogger.log("DEBUG", "BundleList from solr : " + promotionList.size());
                coherenceBundles = ComposerAPIHelper.fetchCoherenceBundles(promotionList);
            }

            if (null != productList) {
                VodafoneLogger.log("DEBUG", "ProductList from solr : " + productList.size());
                coherenceProducts = ComposerAPIHelper.fetchCoherenceProducts(productList);
            }
            // based on viewmode composer preparing composerResponse

            if (viewMode.equalsIgnoreCase("Promotion_First")) {
                VodafoneLogger.log("DEBUG", "promotionFirst viewMode");

                // The helper composes the bundles from both lists, then updateWithAuxillaryData
                // works on the same CompositeBundles object it returned.
                PromotionFirstResponseHelper promoFirst = new PromotionFirstResponseHelper(coherenceBundles,
                        coherenceProducts, compatibilityMode);

                compositeBundles = promoFirst.populateResponse();
                promoFirst.updateWithAuxillaryData(compositeBundles, auxPromoList, auxProdList);

            } else if (viewMode.equalsIgnoreCase("Device_First")) {
                VodafoneLogger.log("DEBUG", "deviceFirst viewMode");

                DeviceFirstResponseHelper deviceFirst = new DeviceFirstResponseHelper(coherenceBundles,
                        coherenceProducts, compatibilityMode);
                compositeBundles = deviceFirst.populateResponse();
                deviceFirst.updateWithAuxillaryData(compositeBundles, auxPromoList, auxProdList);

            } else if (viewMode.equalsIgnoreCase("SIMO")) {
                VodafoneLogger.log("DEBUG", "SIMO viewMode");

                // SIMO composition receives only the promotion bundles; the product auxiliary list
                // passed on is always null here because no device search ran.
                SIMOResponseHelper simoComposition = new SIMOResponseHelper(coherenceBundles);
                compositeBundles = simoComposition.populateResponse();
                simoComposition.updateWithAuxillaryData(compositeBundles, auxPromoList, auxProdList);
            } else {
                VodafoneLogger.log("DEBUG", "viewMode is not Promotion/Device/SIMO");
            }
        } else {
            throw new SQMException("Invalid input parameters have been passed to the API Method",
                    "SQM_ERR_201", "0000", null, "BUSSINES_ERROR");
        }
        VodafoneLogger.log("INFO", "End of getCompositeBundles");
        return compositeBundles;
    }

    /**
     * 
     * @param sQueryContext
     * @return response
     * @throws SQMException
     */
    public static SQMResponse loadTemplateComposerAPI(SQueryContext sQueryContext) throws SQMException {

        VodafoneLogger.log("INFO", "Start of loadTemplateComposerAPI");
        SQMFactory sqmFactory = null;
        SolrQueryManager solrQueryManager = null;
        SQMTemplate sqmTemplate = null;
        SQMQuery sqmQuery = null;
        SQMResponse sqmResponse = null;
        List<String> resultTypeList = null;

        // The manager is borrowed before the try, and the finally block returns it on every path
        // after that, including the validation errors thrown inside.
        sqmFactory = SQMFactory.getInstance();
        solrQueryManager = sqmFactory.getSqmObject();
        try {

        // Follows the same template and query steps as getSQProductsInfo, but every input problem,
        // including a scope other than NEW or IN_CONTEXT, raises the SQM_ERR_002 business error,
        // and the SQMResponse itself is returned so the caller reads its model map directly.
        if (null != sQueryContext.getSearchScope()) {
            if (sQueryContext.getSearchScope().equals(SearchScopeEnum.NEW)) {
                VodafoneLogger.log("DEBUG", "template name in loadTemplateComposerAPI is"
                        + sQueryContext.getTemplateName());

                sqmTemplate = loadSQMTemplate(solrQueryManager, sQueryContext);

                if (null == sqmTemplate) {
                    VodafoneLogger.log("ERROR",
                            "templatename/pagecategory,customer segment,browser segment is not available");
                    throw new SQMException("Invalid input parameters have been passed to the API Method",
                            "SQM_ERR_002", "0000", null, "BUSSINES_ERROR");
                }

                sqmQuery = loadSQMQuery(solrQueryManager, sQueryContext, sqmTemplate);
                if (null != sqmTemplate.getResultListType()) {
                    resultTypeList = populateResultListType(sqmTemplate.getResultListType());
                }

            } else if (sQueryContext.getSearchScope().equals(SearchScopeEnum.IN_CONTEXT)) {
                // A stored template from an earlier call on this context is reused as is, and
                // loadSQMQuery then adds the context's filter queries to it.
                if (null != sQueryContext.getSqmTemplate()) {
                    if (null != sQueryContext.getSqmTemplate().getResultListType()) {
                        resultTypeList = populateResultListType(sQueryContext.getSqmTemplate().getResultListType());
                    }

                    sqmQuery = loadSQMQuery(solrQueryManager, sQueryContext, sQueryContext.getSqmTemplate());
                } else {
                    sqmTemplate = loadSQMTemplate(solrQueryManager, sQueryContext);
                    if (null == sqmTemplate) {
                        VodafoneLogger.log("ERROR", "scope is IN-Context but SQMtemplate isn't available");
                        throw new SQMException("Invalid input parameters have been passed to the API Method",
                                "SQM_ERR_002", "0000", null, "BUSSINES_ERROR");
                    }
                    if (null != sqmTemplate.getResultListType()) {
                        resultTypeList = populateResultListType(sqmTemplate.getResultListType());
                    }
                    sqmQuery = loadSQMQuery(solrQueryManager, sQueryContext, sqmTemplate);
                }
            } else {
                VodafoneLogger.log("ERROR", "search scope is neither New nor In context");
                throw new SQMException("Invalid input parameters have been passed to the API Method",
                        "SQM_ERR_002", "0000", null, "BUSSINES_ERROR");
            }

            if (null != sqmQuery) {
                VodafoneLogger.log("DEBUG", "sqmQuery in loadTemplateComposerAPI is"
                        + sqmQuery.getQuery().toString());
                sqmResponse = solrQueryManager.executeQuery(sqmQuery, resultTypeList);
            }
        } else {
            VodafoneLogger.log("ERROR", "search scope in loadTemplateComposerAPI is null");
            throw new SQMException("Invalid input parameters have been passed to the API Method",
                    "SQM_ERR_002", "0000", null, "BUSSINES_ERROR");
        }
        } finally {
            if (null != sqmFactory && null != solrQueryManager) {
                sqmFactory.releaseSqmObject(solrQueryManager);
            }
        }

        VodafoneLogger.log("INFO", "End of loadTemplateComposerAPI");
        return sqmResponse;

    }
}
