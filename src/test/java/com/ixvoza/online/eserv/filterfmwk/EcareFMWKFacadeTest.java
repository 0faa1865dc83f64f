package com.ixvoza.online.eserv.filterfmwk;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.RestrictedPostCode;
import com.tangosol.net.CacheFactory;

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
		delivery("4001", "Delivery Charge");
		delivery("4002", "Delivery Charge");
		delivery("4003", "Handset");
		RestrictedPostCode restricted = new RestrictedPostCode();
		restricted.setOutCode("KW15");
		restricted.setInCode("1");
		restricted.setPartNumber("4002");
		Map<String, List<RestrictedPostCode>> byInCode = new HashMap<String, List<RestrictedPostCode>>();
		byInCode.put("1", Arrays.asList(restricted));
		ProductSchemaCacheClient.put("RestrictedPostCodesCache", "KW15", byInCode);

		OutCome outcome = EcareFMWKFacade.getEligibleDeliveryOptions("KW15 1AB");

		Set<String> ids = new TreeSet<String>();
		for (Object option : outcome.getListObject()) {
			ids.add(((Product) option).getProductID());
		}
		assertEquals("SUCCESS", outcome.getStatus());
		assertEquals("[4001]", ids.toString());
	}

	@Test
	public void emptyPostcodeIsRefused() {
		assertEquals("PCF_ERR_0005", EcareFMWKFacade.getEligibleDeliveryOptions("").getErrorCode());
	}
}
