/*
 * Fills in a bundle composition in place by attaching cached product records to its bundle product
 * entries. execute makes three passes over the data. It gathers the distinct product IDs, fetches
 * the matching entries from "ProductCache" with a single Coherence "ID in" filter query, and then
 * sets each bundle product's commercial product from a map keyed by product ID. Any exception is
 * logged and returned as false rather than rethrown.
 */
package com.ixvoza.online.eserv.listener.impl;

import com.tangosol.util.Filter;
import com.tangosol.util.QueryHelper;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.listener.BundleUpdateListener;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BundleUpdateListenerImpl implements BundleUpdateListener{
	
	@Override
	public boolean execute(List<IRelationShip> bundleComposition) {
		VodafoneLogger.log("INFO","Inside enrichment::");
		long start = System.currentTimeMillis();
		List<String> productList = new ArrayList<String>();
		BundleProduct bp = null;
		boolean success = Boolean.FALSE;
		// local cache for the products.
		Map<String, Product> finalProductMap = new HashMap<String, Product>();
		try{
			// prepare the list of products
			
			Iterator<IRelationShip> bundleIterator = bundleComposition.iterator();
			
			while (bundleIterator.hasNext()) {
				IRelationShip bpIterator = bundleIterator.next();
				if (bpIterator instanceof BundleProduct) {
					bp = (BundleProduct) bpIterator;
					// Duplicates are skipped, so the IDs 101, 101, 205 give the list [101, 205].
					if (null != bp && null != bp.getProductID() && !productList.contains(bp.getProductID().toString())) {
						productList.add(bp.getProductID().toString());
					}
				}
			}
			VodafoneLogger.log("INFO","Inside enrichment: productList ::" + productList);
			Map<String, Object> mapData = new HashMap<String, Object>();
			// The filter's bind variable :myList is filled from this array, and an empty array
			// still goes through the query.
			mapData.put("myList", productList.toArray(new String[]{}));
			Filter filter = QueryHelper.createFilter("ID in :myList", mapData);
			Set productResultSet = ProductSchemaCacheClient.queryCache("ProductCache",filter);
			Iterator<Map.Entry<String, Product>> productIterator = productResultSet.iterator();
			while(productIterator.hasNext()) {
				Map.Entry<String, Product> pairs = productIterator.next();
				Product p = pairs.getValue();
				// Keyed by the cached product's ID, which has to match the toString form that the
				// lookup below uses.
				finalProductMap.put(p.getProductID(),p);
			}
			
			Iterator<IRelationShip> iterator2 = bundleComposition.iterator();
			while (iterator2.hasNext()) {
				IRelationShip bpIterator2 = iterator2.next();
				if (bpIterator2 instanceof BundleProduct) {
					bp = (BundleProduct) bpIterator2;
					if (null != bp.getProductID()) {
						// A product missing from the cache result sets the commercial product to
						// null.
						bp.setCommercialProduct(finalProductMap.get(bp.getProductID().toString()));
					}
				}
			}

			VodafoneLogger.log("INFO","Inside enrichment: finalProductMap ::size :: " + finalProductMap.size());
			VodafoneLogger.log("INFO","Total time taken in milliseconds: " + (System.currentTimeMillis() - start));
			 // Reached only when every pass finishes; a failure partway through returns false but
			 // leaves earlier entries already filled in.
			 success = Boolean.TRUE;
			 
		}catch (Exception e) {
			VodafoneLogger.log("INFO",": Exception occured  ::" +e.getMessage());
		}
		
		return success;
	}
	


}
