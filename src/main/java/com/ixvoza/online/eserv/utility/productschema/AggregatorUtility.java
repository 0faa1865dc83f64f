package com.ixvoza.online.eserv.utility.productschema;

import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The Class AggregatorUtility is used to filter the product based on
 * relationship path and subclass.
 * Filter methods internally using getProduct method to check relationship path
 * and product subclass e.g ProductA is avialbale in X relationship then it is
 * added to filtered list otherwise not.
 */
public class AggregatorUtility {


	/** The ucm Map. */
	private Map<String, List<String>> ucmMap = new HashMap<String, List<String>>();
	private static final String CONSTANT_SPLIT = "\\.";
	private static final String CONSTANT_AMPERSAND = "&&";
	private static final String CONSTANT_STAR = "*";

	public AggregatorUtility() {
		super();
	}

	public AggregatorUtility(Map<String, List<String>> ucmMap) {
		super();
		this.ucmMap = ucmMap;		
	}

	/**
	 * Method used to filter the product by relation ship and class e.g
	 * ProductA is avialbale in X relationship then it is added to filterd list
	 * otherwise not. Each product will contain relation path and sub class
	 * information.
	 * 
	 * @param productList
	 *            Object of <code>List</code>
	 * @return <code>List</code>
	 */
	public final List<Product> getFilteredProduct(
			final List<AssetBundleProduct> productList) {
		// Keeps input order and returns the commercial products, not the wrappers. Elements must
		// be non-null, and elements without a bundle product are dropped.
		List<Product> filteredProdList = new ArrayList<Product>();
		Product prodObj = null;
		for (AssetBundleProduct bundleProduct : productList) {
			prodObj = getProduct(bundleProduct.getBundleProduct());
			if (null != prodObj) {
				filteredProdList.add(prodObj);
			}
		}
		return filteredProdList;
	}

	/**
	 * Gets the bundle product with relationship.
	 * 
	 * @param bundleProductList
	 *            the bundle product list
	 * @return the bundle product with relationship
	 */
	public final List<AssetBundleProduct> getFilteredBundlePL(
			final List<AssetBundleProduct> bundleProductList) {
		// Same matching as getFilteredProduct, but keeps the original AssetBundleProduct elements
		// in input order.
		List<AssetBundleProduct> filteredBundleProdList = new ArrayList<AssetBundleProduct>();
		Product prodObj = null;
		for (AssetBundleProduct bundleProduct : bundleProductList) {
			prodObj = getProduct(bundleProduct.getBundleProduct());
			if (null != prodObj) {
				filteredBundleProdList.add(bundleProduct);
			}
		}
		return filteredBundleProdList;
	}

	/**
	 * Gets the bundle product with relationship.
	 * 
	 * @param bundleProductList
	 *            the bundle product list
	 * @return the bundle product with relationship
	 */
	public final List<BundleProduct> getFilteredBundleProdL(
			final List<BundleProduct> bundleProductList) {
		// Null elements are dropped, since getProduct returns null for them.
		List<BundleProduct> filteredBundleProdList = new ArrayList<BundleProduct>();
		Product prodObj = null;
		for (BundleProduct bundleProduct : bundleProductList) {
			prodObj = getProduct(bundleProduct);
			if (null != prodObj) {
				filteredBundleProdList.add(bundleProduct);
			}
		}
		return filteredBundleProdList;
	}

	/**
	 * Sets the ucmMap Object.
	 * 
	 * @param ucmMap
	 *            the new ucmMap
	 */
	public final void setUcmMap(final Map<String, List<String>> ucmMap) {
		// The given map is stored as is, so later changes to it affect filtering. Null makes
		// getProduct reject everything.
		this.ucmMap = ucmMap;
	}

	/**
	 * Gets the System ucmMap Object.
	 * 
	 * @return ucmMap
	 */
	public final Map<String, List<String>> getUcmMap() {
		return ucmMap;
	}

	/**
	 * Method is used to check whether BundleProduct having proper relationship
	 * path and sub class based on the ucm map. Each product will
	 * contain relation path and sub class information.
	 * 
	 * @param bundleProduct
	 *            Object of <code>BundleProduct</code>
	 * @return Product
	 */
	public final Product getProduct(final BundleProduct bundleProduct) {
		VodafoneLogger.log("DEBUG", "Inside getProduct method of filter");		
		boolean status = false;
		Product product = null;
		if (bundleProduct != null) {
			product = bundleProduct.getCommercialProduct();
			if (ucmMap == null) {
				return null;
			}
			Set<String> paths = ucmMap.keySet();
			String relashipPath = bundleProduct.getRelationShipPath();
			VodafoneLogger.log("DEBUG", "Relationship path = " + relashipPath);
			// A null or empty relationship path never matches, and neither does a null map.
			if (relashipPath == null) {
				return null;
			} else {
				relashipPath = relashipPath.toUpperCase(Locale.UK);
			}
			String[] relashipPathArray = null;			
			// Relationship segments are split on "&&" and uppercased with the UK locale. Key
			// segments are dot-separated, compared ignoring case, and "*" matches any one segment.
			if (null != relashipPath && !relashipPath.isEmpty()) {
				relashipPathArray = relashipPath
						.split(CONSTANT_AMPERSAND);
				String[] pathArray = null;
				for (String path : paths) {
					VodafoneLogger.log("DEBUG", "Inside path loop = " + path);
					// Example: key "A.*" matches relationship path "a&&b", and also "a&&b&&c",
					// where the third segment is never checked. It does not match "a" or
					// "a&&b&&c&&d".
					pathArray = path.split(CONSTANT_SPLIT);
					// Skip paths longer than the relationship path or
					// shorter than it by more than one segment
					if(pathArray.length > relashipPathArray.length || relashipPathArray.length > pathArray.length+1 ){
						continue;
					}
					// Indexing the relationship array stays in range because the length check
					// keeps it at least as long as the key.
					for (int i = 0; i < pathArray.length; i++) {
						if (pathArray[i].equals(CONSTANT_STAR)) {
							status = true;
							continue;
						} else if (pathArray[i]
								.equalsIgnoreCase(relashipPathArray[i])) {
							status = true;
							continue;
						} else {
							status = false;
						}
						break;
					}
					if (status) {
						// A null or empty subclass list accepts any subclass. Otherwise the
						// uppercased product subclass must be in the list, so entries must be
						// uppercase to match. A product without a subclass matches only if the
						// list holds null.
						List<String> subClassList = ucmMap.get(path);
						VodafoneLogger.log("DEBUG", "subClassList = "
								+ subClassList);
						if (subClassList != null && !subClassList.isEmpty()) {
							String productSubClassName = null;
							if (null != product
									&& null != product.getProductSubClass()
									&& StringUtil.isNotEmpty(product
											.getProductSubClass())) {
								productSubClassName = product
										.getProductSubClass();
								if (null != productSubClassName) {
									productSubClassName = productSubClassName
											.toUpperCase(Locale.UK);
								}
								VodafoneLogger.log("DEBUG",
										"Product subclass = "
												+ productSubClassName);
							}
							if (subClassList.contains(productSubClassName)) {
								status = true;
							} else {
								status = false;
							}
						} else {
							status = true;
						}
					}
					// The first key matching both path and subclass ends the search. A key that
					// matches the path but not the subclass lets later keys be tried, so key
					// iteration order does not change the result.
					if (status) {
						break;
					}
				}
				VodafoneLogger.log("DEBUG", "status = " + status);
				// The commercial product is returned, and it can be null even on a match. The
				// filters then drop that bundle as if it had not matched.
				if (status) {
					return product;
				}
			} else {
				return null;
			}
		}
		return null;
	}
}
