package com.ixvoza.online.eserv.component.productschema;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.tangosol.net.CacheFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * Catalogue products read by ProductSchemaService from ProductCache in this JVM's Coherence, through the catalogue
 * chain PRODUCTLIST_CHAIN.
 */
public class ProductSchemaServiceTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	private static Product product(String id, String productClass) {
		Product product = new Product();
		product.setProductID(id);
		product.setProductClass(productClass);
		product.setServicesProduct(Boolean.FALSE);
		return product;
	}

	@Test
	public void productsByIdComeFromTheProductCache() throws Exception {
		ProductSchemaCacheClient.put("ProductCache", "2001", product("2001", "Handset"));
		ProductSchemaCacheClient.put("ProductCache", "2002", product("2002", "SIM"));
		ProductSchemaCacheClient.put("ProductCache", "2003", product("2003", "Insurance"));

		List<Product> products = ProductSchemaService.getProductsById(Arrays.asList("2001", "2002", "2009"));

		Set<String> classes = new TreeSet<String>();
		for (Product product : products) {
			classes.add(product.getProductID() + ":" + product.getProductClass());
		}
		assertEquals("[2001:Handset, 2002:SIM]", classes.toString());
	}

	@Test
	public void bundlesOfAProductLineComeFromTheBundleCache() throws Exception {
		ProductSchemaCacheClient.put("BundleCache", "120001",
				new Bundle("120001", "Home 50", null, null, null, null, null, "Postpaid", Arrays.asList("Broadband")));
		ProductSchemaCacheClient.put("BundleCache", "120002",
				new Bundle("120002", "Red 4GB", null, null, null, null, null, "Prepaid", Arrays.asList("Mobile")));

		List<Bundle> bundles = ProductSchemaService.getCommercialBundlesByLines(Arrays.asList("Broadband"));

		assertEquals(1, bundles.size());
		assertEquals("120001", bundles.get(0).getID());
	}

	@Test(expected = ProductSchemaException.class)
	public void emptyBundleIdIsRefused() throws Exception {
		ProductSchemaService.getCommercialBundle("");
	}
}
