package com.ixvoza.online.eserv.utility.productschema;

import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;

import java.util.Comparator;

/**
 * The Class ProductComparator.
 */
public class ProductComparator implements Comparator {

	/**
	 * Sorts the asset product based on ordering attribute.
	 * @param bundleObj1
	 *            the AssetBundleProduct object 1
	 * @param bundleObj2
	 *            the AssetBundleProduct object 2
	 * @return an int
	 */
	@Override
	public final int compare(final Object bundleObj1, final Object bundleObj2) {
		if (bundleObj1 instanceof AssetBundleProduct
				&& bundleObj2 instanceof AssetBundleProduct) {
			AssetBundleProduct prodObj1 = (AssetBundleProduct) bundleObj1;
			AssetBundleProduct prodObj2 = (AssetBundleProduct) bundleObj2;
			// The order value's text must parse as an int, otherwise Integer.valueOf throws
			// NumberFormatException. Sorts ascending. A pair that is not both AssetBundleProduct
			// compares equal.
			final int orderingAttributesID1 = Integer
					.valueOf(prodObj1.getBundleProduct().getCommercialProduct()
							.getOrder().toString());
			final int orderingAttributesID2 = Integer
					.valueOf(prodObj2.getBundleProduct().getCommercialProduct()
							.getOrder().toString());
			return orderingAttributesID1 - orderingAttributesID2;
		} else {
			return 0;
		}

	}

}
