/*
 * Replaces the Bundle in "returnObj" with a list of asset relationships that pairs the bundle's
 * products with the installed products in "IPL". execute only acts when "returnObj" holds a
 * Bundle; otherwise it leaves the context untouched. customAggregateForGHPL matches each installed
 * product to BundleProduct members by numeric product id, wraps each hit through
 * convertBundleProductToAssetRelationship and collects the hits' parent relationship ids. A second
 * pass then adds every ClassRelation whose relationship id was collected, through
 * convertClassRelationToAssetRelationship. Later readers of "returnObj" therefore see a List, not
 * a Bundle.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class GHPLAggregatorClientFilter implements Filter {

    public GHPLAggregatorClientFilter() {
        super();
    }

    @Override
    public final boolean postprocess(final Context aContext, final Exception aException) {
        if (aException != null) {
        	VodafoneLogger.log("ERROR", "exception in  GHPLAggregatorClientFilter filter execute method===" + aException);
        }
        return false;
    }

    @Override
    public final boolean execute(final Context context) {
        VodafoneLogger.log("DEBUG","In GHPLAggregatorClientFilter execute method starts.");
        
        Bundle bndlObj = null;
        Object returnObject = context.get("returnObj");
        VodafoneLogger.log("DEBUG","Return Object in GHPLAggregatorClientFilter.java "+returnObject);
        // "IPL" may be absent, and a null list makes the aggregation return an empty list.
        List<InstalledProduct> iplList = (List<InstalledProduct>) context.get("IPL");
        if(null == returnObject || !(returnObject instanceof Bundle)){
        	//end of filters
        }else{
        	bndlObj = (Bundle)returnObject;
        	VodafoneLogger.log("ERROR","Bundle ID and Bundle desc :: " + bndlObj.getCommercialBundleID()+"  "+bndlObj.getBundleDescription());
        	// The key is overwritten in place, so a second run on the same context finds a List
        	// and skips.
        	returnObject = customAggregateForGHPL(bndlObj,iplList);
        	VodafoneLogger.log("DEBUG","returnObj :: " + returnObject);
        	context.put("returnObj", returnObject); 
        }
    	return false;
    }
    
	/**
	 * Method for GHPL aggregation.
	 *
	 * @param pBndlObj Bundle
	 * @param iplList List<InstalledProduct>
	 * @return List<IAssetRelationship>
	 */
	private final List<IAssetRelationship> customAggregateForGHPL(final Bundle pBndlObj,
			final List<InstalledProduct> iplList) {
		VodafoneLogger.log("DEBUG", "Start customAggregateForGHPL");
		List<IRelationShip> bndlCompositeOrBndlCompProdList = pBndlObj
				.getBundleCompositionList();
		List<String> classRelListIds = new ArrayList<String>();

		List<IAssetRelationship> results = new ArrayList<IAssetRelationship>();
		// Both lists must be non-empty; otherwise the method returns an empty list, never null.
		if (bndlCompositeOrBndlCompProdList != null
				&& !bndlCompositeOrBndlCompProdList.isEmpty() && iplList != null
				&& !iplList.isEmpty()) {
			for (InstalledProduct installedProduct : iplList) {
				for (IRelationShip bndlCompOrBndlCompProd : bndlCompositeOrBndlCompProdList) {
					// BigInteger turns the installed id into plain decimal, so "00123" matches a
					// bundle product id of 123; a non-numeric id throws NumberFormatException.
					if (bndlCompOrBndlCompProd instanceof BundleProduct
							&& bndlCompOrBndlCompProd
							.getProductID()
							.toString()
							.equalsIgnoreCase(
									new BigInteger(
											(installedProduct).getProductID())
									.toString())) {
						VodafoneLogger.log("DEBUG",
								"RelationShip added :: "
										+ bndlCompOrBndlCompProd.getProductID());
						// A match without a parent relation does not stop the inner loop, so one
						// installed product can add several entries.
						results.add(convertBundleProductToAssetRelationship(
								bndlCompOrBndlCompProd, installedProduct));
						// only a match with a parent relation ends the search for this installed product
						if (bndlCompOrBndlCompProd
								.getParentRelationshipID() != null) {
							if (classRelListIds == null
									|| classRelListIds
									.contains((bndlCompOrBndlCompProd)
											.getParentRelationshipID()) == false) {
								// Each id is kept once, so a parent shared by several matches
								// still adds each matching ClassRelation only once.
								classRelListIds
										.add((bndlCompOrBndlCompProd)
												.getParentRelationshipID());
							}
							break;
						}
					}
				}
			}

			if (classRelListIds != null && !classRelListIds.isEmpty()) {

				// This pass runs after every installed product has been matched, so class
				// relations follow the bundle products in the result, in composition-list order.
				for (IRelationShip bndlCompositeOrBndlCompProd : bndlCompositeOrBndlCompProdList) {
					if (bndlCompositeOrBndlCompProd instanceof ClassRelation
							&& classRelListIds
									.contains(bndlCompositeOrBndlCompProd
											.getRelationshipID())) {
						VodafoneLogger.log("DEBUG",
								"ClassRelation relationShip added :: "
										+ bndlCompositeOrBndlCompProd
												.getProductID());
						results.add(convertClassRelationToAssetRelationship(bndlCompositeOrBndlCompProd));
					}
				}
			}
		}
		VodafoneLogger.log("DEBUG",
				"coherence product list size:: results :: " + results.size());
		VodafoneLogger.log("DEBUG", "End customAggregateForGHPL");
		return results;
	}
	
	/**
	 * If either argument is null, the returned AssetBundleProduct is left empty. Otherwise it
	 * holds the bundle product and the asset installed product taken from the installed product's
	 * own AssetBundleProduct, which therefore must be non-null.
	 */
	private IAssetRelationship convertBundleProductToAssetRelationship(
			final IRelationShip bndlCompOrBndlCompProd,
			final InstalledProduct installedProduct) {
		IAssetRelationship iAssetRelationship = new AssetBundleProduct();
		if (null != bndlCompOrBndlCompProd && null != installedProduct) {

			((AssetBundleProduct) iAssetRelationship)
					.setBundleProduct(((BundleProduct) bndlCompOrBndlCompProd));
			((AssetBundleProduct) iAssetRelationship)
					.setAssetInstalledProduct(installedProduct
							.getAssetBundleProduct()
							.getAssetInstalledProduct());
		}
		return iAssetRelationship;

	}

	/**
	 * A null relation yields an AssetClassRelation with no class relation set.
	 */
	private IAssetRelationship convertClassRelationToAssetRelationship(
			final IRelationShip bndlCompOrBndlCompProd) {
		IAssetRelationship iAssetRelationship = new AssetClassRelation();
		if (null != bndlCompOrBndlCompProd) {
			((AssetClassRelation) iAssetRelationship)
			.setClassRelation(((ClassRelation) bndlCompOrBndlCompProd));
		}
		return iAssetRelationship;

	}
}
