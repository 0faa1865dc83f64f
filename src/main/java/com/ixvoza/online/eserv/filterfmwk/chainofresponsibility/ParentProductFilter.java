/*
 * Marks deep bundle products in the "returnObj" list as blocked or unblocked, depending on whether
 * the parent product named in their relationship path is installed on the subscription. execute
 * takes the subscription from the context, or from the session API when absent, resolves each
 * parent name from the path and searches the installed products by name. When none matches, it
 * calls getBlockingParentProductId on "BundleCompositionList" to find the blocking product's ID or
 * class. Results are written into each product's additional data in place, so ParentProductCmd
 * reads them back from the same list object. prepareMapoOfRelations only feeds a debug log line.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * <p/>
 * This class filter installed Parent Product .
 * 
 */
public class ParentProductFilter implements Filter {

	/**
	 * Used both as the level threshold (only products above level 3 are checked) and as the offset
	 * into the split relationship path.
	 */
	private static final int THREE = 3;

	/**
	 * Removes the available product list from the context and logs the
	 * exception, if any, raised while executing the chain.
	 * 
	 * @param context
	 *            -- Command Context object.
	 * @param exception
	 *            -- exception raised during execution, or null.
	 * @return -- always false.
	 */
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// Cleanup happens only when the chain passes an exception; returning false tells Commons
		// Chain the exception was not handled, so it is rethrown.
		if (null != exception) {
			context.remove("AVPL");
			VodafoneLogger
					.log("ERROR",
							"exception in  ProductClassFilter filter execute method==="
									+ exception);
		}
		return false;
	}

	/**
	 * <p/>
	 * This Method filter for Parent Product . Parent Product is not in
	 * Installed Product List for any AssetBundleProduct(product which passed
	 * ProductClassFilter) then this product is marked as blocked.
	 * 
	 * @param context
	 *            -- Command Context object.
	 * @return true if Error,false otherwise.
	 */
	public final boolean execute(final Context context) {

		// The list is never replaced in the context; its AssetBundleProduct items are changed in
		// place.
		List<IAssetRelationship> assetRelationShipList = (List<IAssetRelationship>) context
				.get("returnObj");

		// Read only when a parent is not installed; a null list then throws inside
		// getBlockingParentProductId and execute returns true.
		List<IRelationShip> bundleCompositionList = (List<IRelationShip>) context
				.get("BundleCompositionList");

		VodafoneLogger.log("DEBUG",
				" Start ProductClassFilter.execute ::" + assetRelationShipList);

		// Any exception below (non-numeric level, short path, null data) ends processing with a
		// true return; products already handled keep their changes and the rest are skipped.
		try {
			
			String relationshipLevel = null;
			String parentRelationshipId = null;
			AssetBundleProduct assetBundleProduct = null;
			int relationshipLevelInteger = Integer.valueOf(0);
			String relationshipPath = null;
			String[] pathArray = null;
			String prodName = null;
			String blcokingParentProductId = null;
			List<InstalledProduct> installedProdList = new ArrayList<InstalledProduct>();
			InstalledProduct installedProdObj = null;
			boolean prodFound = Boolean.FALSE.booleanValue();
			List<String> blockingProductList = new ArrayList<String>();

			// Active subscription from the context, or from the session when absent.
			Subscription subscriptioObject = (Subscription) context
					.get("SubscriptionObject");

			if (null == subscriptioObject) {

				subscriptioObject = SessionContextSubscriptionAPI
						.getActiveSubscription();
			} else {
				VodafoneLogger.log("DEBUG", "Subscription ::"
						+ subscriptioObject.getSerialNumber());
			}

			if (null != assetRelationShipList
					&& !assetRelationShipList.isEmpty()) {

				// The map is built only for this log line and is computed whether or not debug
				// output is written.
				VodafoneLogger.log("DEBUG", "AssetRelationShipMap"
						+ prepareMapoOfRelations(assetRelationShipList));

				for (IAssetRelationship assetRelationShip : assetRelationShipList) {

					VodafoneLogger.log("DEBUG",
							" RelationshipType for bundleProduct with Product Id::"
									+ assetRelationShip.getRelationShip().getProductID()
									+ " is::"
									+ assetRelationShip.getRelationShip().getRelationshipType()
									+ "ProductClass"
									+ assetRelationShip.getRelationShip().getProductClass()
									+ "ProductLevel"
									+ assetRelationShip.getRelationShip().getRelationshipLevel());

					// Items that are not AssetBundleProduct are only logged and never blocked or
					// unblocked.
					if (assetRelationShip instanceof AssetBundleProduct) {

						assetBundleProduct = (AssetBundleProduct) assetRelationShip;

						VodafoneLogger.log("DEBUG", " Product found with product id "
								+ assetBundleProduct.getBundleProduct().getProductID()
								+ "at relationshiplevel::"
								+ assetBundleProduct.getBundleProduct().getRelationshipLevel());

						relationshipLevel = assetBundleProduct.getBundleProduct().getRelationshipLevel();
						// The level must be a decimal integer string; null or non-numeric text
						// throws NumberFormatException, caught below.
						relationshipLevelInteger = Integer.valueOf(relationshipLevel);

						// Levels 3 and below are left untouched; only 4 and above are checked.
						if(relationshipLevelInteger > Integer.valueOf(THREE)){

							// Reset for each product so a match found for one product does not
							// carry over to the next.
							prodFound = Boolean.FALSE.booleanValue();

							parentRelationshipId = assetBundleProduct.getBundleProduct().getParentRelationshipID();

							VodafoneLogger.log("DEBUG",
									" Parent Relationship Id for bundleProduct with Product Id::"
											+ assetBundleProduct.getBundleProduct().getProductID()
											+ " is ::" + parentRelationshipId
											+ " and relationship name is ::"
											+ assetBundleProduct.getBundleProduct().getRelationshipName()
											+ "relationship path is:: "
											+ assetBundleProduct.getBundleProduct().getRelationShipPath()
											+ "relationship level is:: "
											+ assetBundleProduct.getBundleProduct().getRelationshipLevel());

							relationshipPath = assetBundleProduct.getBundleProduct().getRelationShipPath();

							// split takes a regex, but '&' is literal, so "A&&B&&C" gives [A, B,
							// C]; trailing empty segments are dropped.
							pathArray = relationshipPath.split("&&");

							VodafoneLogger.log("DEBUG", "Length of Path Array after splitting::"
									+ pathArray.length);

							relationshipLevel = assetBundleProduct.getBundleProduct().getRelationshipLevel();

							// Example: level 5 with path "A&&B&&C&&D" gives index 2, so the parent
							// name is "C"; level 4 gives index 1, "B". A path with fewer than
							// level minus 2 segments throws ArrayIndexOutOfBoundsException, caught
							// below.
							prodName = pathArray[(Integer.valueOf(relationshipLevel) - THREE)];

							VodafoneLogger.log("DEBUG",
									"Parent Product Name for ::"
											+ assetBundleProduct.getBundleProduct().getRelationshipName()
											+ " is:: " + prodName);

							// Without a subscription the list is not refreshed here and keeps its
							// earlier value.
							if (subscriptioObject != null) {
								installedProdList = subscriptioObject.getInstalledProducts();
							}

							// With no installed products the whole decision is skipped, so the
							// product is neither blocked nor unblocked.
							if (installedProdList != null
									&& !installedProdList.isEmpty()) {

								VodafoneLogger.log("DEBUG", "Installed Product List Size ::"
										+ installedProdList.size());

								for (int indexOfInstalledProd = 0; indexOfInstalledProd < installedProdList
										.size(); indexOfInstalledProd++) {

									installedProdObj = installedProdList.get(indexOfInstalledProd);

									VodafoneLogger.log("DEBUG", "Installed Product Name ::"
											+ installedProdObj.getName());
									VodafoneLogger.log("DEBUG",
											"Installed Product Description ::"
													+ installedProdObj.getDescription());
									// Names are compared ignoring case; the first match wins and
									// ends the search.
									if (installedProdObj.getName() != null
											&& installedProdObj.getName().equalsIgnoreCase(prodName)) {

										assetBundleProduct.getProductAdditionalData().setProductBlocked(Boolean.FALSE);
										// The installed product's ID goes through Long.valueOf
										// into a BigInteger; a value Long.valueOf rejects throws
										// and ends execute with true.
										assetBundleProduct.getBundleProduct().getCommercialProduct()
												.setParentProductId(BigInteger.valueOf(Long.valueOf(installedProdObj.getProductID())));

										VodafoneLogger.log("DEBUG", "Parent Product is installed::"
												+ assetBundleProduct.getBundleProduct().getProductID());

										prodFound = Boolean.TRUE.booleanValue();

										break;

									}
								}
								if (prodFound == Boolean.FALSE.booleanValue()) {
									VodafoneLogger.log("DEBUG", "ProdFound is false.");
									// Both values are set by this point whenever the code reaches
									// here, since the split and the level parse already succeeded.
									if (null != prodName
											&& null != relationshipLevel) {

										// Example: a blocked product at level 5 looks up its
										// blocking product at level 3 in the bundle composition.
										blcokingParentProductId = getBlockingParentProductId(
												prodName,
												relationshipLevel,
												bundleCompositionList,
												assetBundleProduct.getProductAdditionalData());
										assetBundleProduct.getProductAdditionalData().setBlockingProduct(blcokingParentProductId);
										// A fresh list per product, holding one entry that may be
										// null when no composition entry matched, so products
										// never share a list.
										blockingProductList = new ArrayList<String>();
										blockingProductList.add(blcokingParentProductId);
										assetBundleProduct.getProductAdditionalData().setBlockingProductID(blockingProductList);

									} else {
										VodafoneLogger.log("DEBUG",
												"prodName is null or relationshiplevel is null:");
									}
									// ParentProductCmd checks the "BLOCKED" reason and copies the
									// unblocking action and blocking ID list into its
									// ProductBlockingData.
									assetBundleProduct.getProductAdditionalData().setProductBlocked(Boolean.TRUE);
									assetBundleProduct.getProductAdditionalData().setUnblockingAction("ADD");
									assetBundleProduct.getProductAdditionalData().setBlockingReason("BLOCKED");
									VodafoneLogger.log("DEBUG", "Product is blocked::"
											+ assetBundleProduct.getRelationShip().getProductID());
									VodafoneLogger.log("DEBUG",
											"REquires Classs::"
													+ assetBundleProduct.getProductAdditionalData()
															.isIsNotEligibleDependentCall());
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
			VodafoneLogger.log("DEBUG",
					"Exception in ProductClassFilter :: " + expMsg);
			// ParentProductCmd calls this method without reading its result, so an error here does
			// not stop it.
			return true;
		}
		VodafoneLogger.log("DEBUG", " End ProductClassFilter.execute ::");

		return false;
	}

	/**
	 * <p/>
	 * Helper method for preparing Map of Relations.
	 * 
	 * @param assetRelationShipList
	 *            List of all available relations.
	 * @return Map of Relations,which are derived from AvailableProduct List
	 */

	@SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
	private Map<String, IAssetRelationship> prepareMapoOfRelations(
			final List<IAssetRelationship> assetRelationShipList) {

		// Keyed by relationship ID; a duplicate ID overwrites the earlier entry, so the last
		// relation wins.
		Map<String, IAssetRelationship> assetRelationShipMap = new HashMap<String, IAssetRelationship>();

		for (IAssetRelationship assetRelationShip : assetRelationShipList) {
			VodafoneLogger.log("DEBUG", "Size of the List::"
					+ assetRelationShipList.size());
			VodafoneLogger.log("DEBUG", "Relationship Level is :: "
					+ assetRelationShip.getRelationShip().getRelationshipLevel());
			assetRelationShipMap.put(
					assetRelationShip.getRelationShip().getRelationshipID(),
					assetRelationShip);
		}
		VodafoneLogger.log("DEBUG", "Size of the AssetRelationShipMap is ::"
				+ assetRelationShipMap.size());

		VodafoneLogger.log("DEBUG", "AssetRelationShipMap:: "
				+ assetRelationShipMap);

		return assetRelationShipMap;
	}

	/**
	 * <p/>
	 * Helper method to retrieve the Parent Product Id, or its product class,
	 * based on the Product Name and its Level.
	 * 
	 * @param productName
	 *            Name of the Product.
	 * @param relationShipLevel
	 *            relationShipLevel
	 * @param relationshipList
	 *            relations of the bundle composition.
	 * @param product
	 *            additional data of the blocked product.
	 * @return productId ProductId or product class of the blocking product.
	 */
	private String getBlockingParentProductId(final String productName,
			final String relationShipLevel,
			final List<IRelationShip> relationshipList,
			final ProductAdditionalData product) {

		VodafoneLogger.log("DEBUG", "Start of getBlockingParentProductId method ::");

		String blockingId = null;

		// Example: level "5" gives "3". A non-numeric level throws NumberFormatException, which
		// reaches the catch in execute.
		String blockingProductLevel = String.valueOf((Integer.parseInt(relationShipLevel) - 2));

		VodafoneLogger.log("DEBUG",
				"blocked product relationShipLevel ::" + relationShipLevel + " blockingProductLevel ::"
						+ blockingProductLevel);

		// List order matters: the first relation that matches is returned.
		for (IRelationShip relation : relationshipList) {

			VodafoneLogger.log("DEBUG", " RelationshipType for bundleProduct with Product Id ::"
					+ relation.getProductID() + " is  ::" + relation.getRelationshipType()
					+ "Product Class" + relation.getProductClass() + "Product Level"
					+ relation.getRelationshipLevel());

			// A BundleProduct whose relationship name equals the parent name, ignoring case, at
			// the computed level yields its product ID.
			if (relation instanceof BundleProduct
					&& productName.equalsIgnoreCase(relation.getRelationshipName())
					&& null != relation.getRelationshipLevel()
					&& relation.getRelationshipLevel()
							.equalsIgnoreCase(blockingProductLevel)) {

				VodafoneLogger.log("DEBUG", "Inside if conditions ::" + blockingId);
				blockingId = relation.getProductID().toString();
				break;
			} else if (null != relation.getProductClass()) {

				if (productName.equalsIgnoreCase(relation.getRelationshipName())

						&& null != relation.getRelationshipLevel()
						&& relation.getRelationshipLevel().equalsIgnoreCase(
								blockingProductLevel)) {

					// A class match returns the product class rather than an ID and marks the
					// blocked product's additional data as isNotEligibleDependentCall.
					blockingId = relation.getProductClass().toString();
					product.setIsNotEligibleDependentCall(true);

					VodafoneLogger.log("DEBUG", "Inside class blocking id ::" + blockingId);
					break;
				}

			}

		}

		VodafoneLogger.log("DEBUG", "End of getBlockingParentProductId method ::" + blockingId);

		// Null when no relation matches both name and level.
		return blockingId;
	}
}
