package com.ixvoza.online.eserv.stockAvailability.solrQuery;

import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.solr.ComProductSModel;
import com.ixvoza.online.eserv.solr.StockLevelSModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * This class contains all the methods for querying Solr for fetching the
 * StockLevel objects.
 *
 */
public final class StockLevelSolrQueryApi {

    /**
     * Private constructor to avoid instantiation.
     * 
     */
    private StockLevelSolrQueryApi() {

    }

    /**
     * Prefix of the id query.
     */
    private static final String IDVALUE = "id:";


    /**
     * Suffix of the stock document ids.
     */
    private static final String STCVALUE = "_STC ";
    
        /**
     * Suffix of the product document ids.
     */
    private static final String PRDVALUE = "_PRD ";
    

    /**
     * Method for fetching the Stock details .
     * 
     * @param productId : it holds the inventory Id
     * @return stockObject
     */
    public static final StockLevelSModel getStockInfoForProduct(final String productId) {
        // Builds one id clause, e.g. productId "ABC" gives "id:ABC_STC ". The trailing space in
        // STCVALUE lets several clauses be joined without another separator.
        VodafoneLogger.log("DEBUG", "Start of getStockInfoForProduct method");
        StockLevelSModel stockObject = null;
        StringBuilder query = new StringBuilder();
        query.append(IDVALUE).append(productId).append(STCVALUE);
        VodafoneLogger.log("DEBUG", "Query is  " + query);

        QueryResponse response = querySolr(query.toString(), null, null);
        // Takes only the first matching bean. If nothing matches, the product has no stock and
        // null is returned.
        List<StockLevelSModel> stockObjects = response.getBeans(StockLevelSModel.class);
        if (!stockObjects.isEmpty()) {
            stockObject = stockObjects.get(0);
        }

        VodafoneLogger.log("DEBUG", "End of getStockInfoForProduct method");
        return stockObject;
    }

    /**
     * Method for fetching the Stock details for a list of Products.
     * 
     * @param productIdList : it holds the list of inventory Ids
     * @return List of stockObjects
     */
    public static final List<StockLevelSModel> getStockInfoForListOfProducts(final List<String> productIdList) {
        VodafoneLogger.log("DEBUG", "Start of getStockInfoForListOfProducts method");
        List<StockLevelSModel> stockObjectList = null;

        StringBuilder query = new StringBuilder();
		
		
        // Each id adds one space-separated clause, e.g. ["A","B"] gives "id:A_STC id:B_STC ". An
        // empty list gives an empty query string.
        for (String productId : productIdList) {
            query.append(IDVALUE).append(productId).append(STCVALUE);
        }

        VodafoneLogger.log("DEBUG", " Query is" + query);
        QueryResponse response = querySolr(query.toString(), null, null);
        // Converting the response into the stock model objects
        stockObjectList = response.getBeans(StockLevelSModel.class);
               

        VodafoneLogger.log("DEBUG", "End of getStockInfoForListOfProducts  method");
        return stockObjectList;
    }

    /**
     * 
     * Method for fetching the Product and its Stock details for a Product.
     * 
     * @param productId : it holds the inventory Id
     * @return productObject
     */
    public static final ComProductSModel getProductInfoForProduct(final String productId) {
        VodafoneLogger.log("DEBUG", "Start of getProductInfoForProduct method");
        ComProductSModel productObject = null;
        StockLevelSModel stockObject = null;
        StringBuilder query = new StringBuilder();
      // Same id with the "_PRD " suffix, e.g. "ABC" gives "id:ABC_PRD ".
      query.append(IDVALUE).append(productId).append(PRDVALUE);
        VodafoneLogger.log("DEBUG", "Query is " + query);

        QueryResponse response = querySolr(query.toString(), null, null);
        // Converting the response into the productModel Object
        productObject = response.getBeans(ComProductSModel.class).get(0);

        // A second Solr query for the same id. Its result is attached only if there is one and the
        // product SID equals the stock productID, ignoring case.
        stockObject = getStockInfoForProduct(productId);
        if (null != stockObject && productObject.getProductSID().equalsIgnoreCase(stockObject.getProductID())) {
            productObject.setStockProduct(stockObject);
        }

        VodafoneLogger.log("DEBUG", "End of getProductInfoForProduct method");
        return productObject;
    }

    /**
     * 
     * Method for fetching the Products and its Stock details for a List of Products.
     * 
     * @param productIdList : it holds the list of inventory Ids
     * @return List of products
     */
    public static final List<ComProductSModel> getProductInfoForListOfProducts(
            final List<String> productIdList) {
        VodafoneLogger.log("DEBUG", "Start of getProductInfoForListOfProducts method");
        List<StockLevelSModel> stockObjectList = null;
        List<ComProductSModel> productObjectList = null;
        // Stock keyed by productID. If two stock documents share a productID, the later one in the
        // response replaces the earlier.
        Map<String, StockLevelSModel> stockMap = new HashMap<>();

        StringBuilder query = new StringBuilder();
        for (String productId : productIdList) {
            query.append(IDVALUE).append(productId).append(PRDVALUE);
        }

        VodafoneLogger.log("DEBUG", "Query  is" + query);
        QueryResponse response = querySolr(query.toString(), null, null);
        // Converting the response into the productModel Object
        productObjectList = response.getBeans(ComProductSModel.class);
        // Reuses the same ids, so the stock query asks for the "_STC" documents of the products
        // fetched above.
        stockObjectList = getStockInfoForListOfProducts(productIdList);

        for (StockLevelSModel stockProduct : stockObjectList) {
            stockMap.put(stockProduct.getProductID(), stockProduct);
        }
        // A product with no stock document under its SID is given null, because HashMap.get
        // returns null for a missing key.
        for (ComProductSModel product : productObjectList) {
            product.setStockProduct(stockMap.get(product.getProductSID()));
        }

        VodafoneLogger.log("DEBUG", "End of getProductInfoForListOfProducts method");
        return productObjectList;
    }

    /**
     * Method for fetching the StockLevel details from Solr.
     * 
     * @param query : query string
     * @param fieldList : fieldList instance
     * @param facetFieldsList : facetField List
     * @return response : Query response
     */
    public static final QueryResponse querySolr(final String query, final List<String> fieldList,
            final List<String> facetFieldsList) {

        // Exceptions are logged, not thrown. On failure the caller gets null.
        ProductSchemaSolrClient solrClient = null;
        QueryResponse response = null;

        try {
            solrClient = ProductSchemaSolrClient.getInstance();
            VodafoneLogger.log("DEBUG", " solrClient"+solrClient);
            response = solrClient.executeQuery(query, fieldList, facetFieldsList);
              VodafoneLogger.log("DEBUG", "Query result is ::" + response.getResults());
        } catch (ResourceLoadException e) {
            VodafoneLogger.log("ERROR", "ResourceLoadException" + e);
        } catch (Exception e) {
            VodafoneLogger.log("ERROR", "Solr Exception Occured "+e.getMessage());
        }

        return response;
    }


}
