/*
 * Checks EcareFMWKFacade.getEligibleDeliveryOptions against products and postcode restrictions
 * written into the product schema cache. Each test first stores delivery products in ProductCache.
 * It then stores a map for an outward code in RestrictedPostCodesCache, grouping restrictions by
 * inward digit. The facade is given a full postcode, and its OutCome lists the products that
 * remain. The ids helper folds the status and the sorted product ids into one string, so each case
 * fits one assertion.
 */
package com.ixvoza.online.eserv.filterfmwk;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.RestrictedPostCode;
import com.tangosol.net.CacheFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The delivery-option chain (ELIGIBLE_DELIVERY_OPTIONS of settings/ECARE_PRODCATALOGUE_CHAIN_CONF.xml) on the
 * catalogue in this JVM's Coherence: the delivery products of ProductCache less those restricted for the postcode.
 */
public class EcareFMWKFacadeTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	/**
	 * Every product stored here gets the same line and display, sell and order flags. In the first
	 * test, 4003 therefore differs from the others only in its product class.
	 */
	private static Product delivery(String id, String productClass) throws Exception {
		Product product = new Product();
		product.setProductID(id);
		product.setProductClass(productClass);
		product.setServicesProduct(Boolean.FALSE);
		product.setProductLineList(Arrays.asList("Delivery Options"));
		product.setDisplayableAcq(true);
		product.setDisplayableRet(true);
		product.setEservOrderEligible(true);
		product.setSellableRet(true);
		ProductSchemaCacheClient.put("ProductCache", id, product);
		return product;
	}

	@Test
	public void eligibleDeliveryOptionsLeaveOutThoseRestrictedForThePostcode() throws Exception {
		// 4001 and 4002 are delivery charges; 4003 is a handset and must not be offered.
		delivery("4001", "Delivery Charge");
		delivery("4002", "Delivery Charge");
		delivery("4003", "Handset");
		RestrictedPostCode restricted = new RestrictedPostCode();
		restricted.setOutCode("KW15");
		restricted.setInCode("1");
		restricted.setPartNumber("4002");
		Map<String, List<RestrictedPostCode>> byInCode = new HashMap<String, List<RestrictedPostCode>>();
		// Restrictions are grouped by inward digit. For KW15 1AB the key "1" holds the restriction
		// on part 4002.
		byInCode.put("1", Arrays.asList(restricted));
		ProductSchemaCacheClient.put("RestrictedPostCodesCache", "KW15", byInCode);

		// The full postcode is passed; its outward code KW15 picks the cache entry and its inward
		// digit 1 picks the restriction list.
		OutCome outcome = EcareFMWKFacade.getEligibleDeliveryOptions("KW15 1AB");

		Set<String> ids = new TreeSet<String>();
		for (Object option : outcome.getListObject()) {
			ids.add(((Product) option).getProductID());
		}
		assertEquals("SUCCESS", outcome.getStatus());
		// The TreeSet sorts the ids so the string is stable. 4002 is restricted and 4003 is not a
		// delivery charge, which leaves [4001].
		assertEquals("[4001]", ids.toString());
	}

	/**
	 * Restrictions stored under the null key hold for every inward code of the outward code, and an empty list of
	 * restrictions for the inward digit restricts nothing.
	 */
	@Test
	public void restrictionsForAllInwardCodesAndEmptyRestrictionsAreApplied() throws Exception {
		delivery("4001", "Delivery Charge");
		delivery("4002", "Delivery Charge");
		RestrictedPostCode restricted = new RestrictedPostCode();
		restricted.setOutCode("KW16");
		restricted.setPartNumber("4002");
		Map<String, List<RestrictedPostCode>> forAllInCodes = new HashMap<String, List<RestrictedPostCode>>();
		// The null key stands for every inward code of KW16.
		forAllInCodes.put(null, Arrays.asList(restricted));
		ProductSchemaCacheClient.put("RestrictedPostCodesCache", "KW16", forAllInCodes);
		Map<String, List<RestrictedPostCode>> noneForInCode = new HashMap<String, List<RestrictedPostCode>>();
		// KW17 has an entry for inward digit 3, but that entry holds no restrictions.
		noneForInCode.put("3", new ArrayList<RestrictedPostCode>());
		ProductSchemaCacheClient.put("RestrictedPostCodesCache", "KW17", noneForInCode);

		// For KW16 2AB, digit 2 has no key of its own, yet the null-key restriction still drops
		// 4002.
		assertEquals("SUCCESS[4001]", ids(EcareFMWKFacade.getEligibleDeliveryOptions("KW16 2AB")));
		// For KW17 3AB, the empty list for digit 3 leaves both delivery products in place.
		assertEquals("SUCCESS[4001, 4002]", ids(EcareFMWKFacade.getEligibleDeliveryOptions("KW17 3AB")));
	}

	private static String ids(OutCome outcome) {
		Set<String> ids = new TreeSet<String>();
		// A failed outcome may carry no list, so the status and error code are returned instead,
		// and the failing assertion shows them.
		if (outcome.getListObject() == null) {
			return outcome.getStatus() + " " + outcome.getErrorCode();
		}
		for (Object option : outcome.getListObject()) {
			ids.add(((Product) option).getProductID());
		}
		return outcome.getStatus() + ids;
	}

	@Test
	public void emptyPostcodeIsRefused() {
		// An empty postcode is answered with error code PCF_ERR_0005, not with an exception.
		assertEquals("PCF_ERR_0005", EcareFMWKFacade.getEligibleDeliveryOptions("").getErrorCode());
	}
}
