/*
 * Puts an accessory and a handset into the Coherence ProductCache, adds them to a sales package
 * through BasketManipulationService, and checks their names, parent line references and one-off
 * prices. A third test removes packages by line ID. The test writes the catalogue and price
 * entries before calling the service, and the cluster is stopped after the class.
 */
package com.ixvoza.online.eserv.component.BasketAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.EquipmentProductInfo;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.tangosol.net.CacheFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A catalogue product (ProductCache in this JVM's Coherence) added by BasketManipulationService to a package of an
 * acquisition basket, and the basket's totals worked out.
 */
public class BasketManipulationServiceTest {

	/**
	 * Runs once after all tests in the class, shutting down the Coherence node that the cache puts
	 * brought up in this JVM.
	 */
	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void addedProductIsPricedAndThePackageKept() throws Exception {
		PriceDetail price = new PriceDetail();
		// Net 25.00 plus VAT 5.00 gives the gross 30.00 that the added product is expected to
		// carry as its one-off cost.
		price.setPriceType("ONE-TIME");
		price.setPriceNet(new BigDecimal("25.00"));
		price.setPriceVAT(new BigDecimal("5.00"));
		price.setPriceGross(new BigDecimal("30.00"));
		EquipmentProductInfo equipment = new EquipmentProductInfo();
		equipment.setPriceDetail(price);
		Product charger = new Product();
		charger.setProductID("2201");
		charger.setProductClass("Accessory");
		charger.setDisplayName("Fast charger");
		charger.setServicesProduct(Boolean.FALSE);
		charger.setEquipmentProductInfo(equipment);
		// The cache key "2201" is the ID passed to addOptionalPrdToSalesPackage below.
		ProductSchemaCacheClient.put("ProductCache", "2201", charger);
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		// The basket's contents are replaced at once with a single package, so the test knows
		// where the product lands.
		Basket basket = BasketManipulationService.initialiseAcquisitionBasket(systemInfo);
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setTargetPackage(new TargetPackage());
		// The optional products list starts empty, so the added product is expected at index 0.
		salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
		basket.setBasketContents(new BasketContents());
		basket.getBasketContents().setSalesPackages(new ArrayList<SalesPackage>(Arrays.asList(salesPackage)));

		// No product line is given (null); for this accessory the add is expected to succeed,
		// unlike the handset in the next test.
		BasketManipulationService.addOptionalPrdToSalesPackage(salesPackage, "2201", "HANDSET-LINE", null);
		BasketManipulationService.calculateBasketPrice(basket);

		OptionalProduct added = basket.getBasketContents().getSalesPackages().get(0).getTargetPackage()
				.getOptionalProducts().get(0);
		assertEquals("Fast charger", added.getName());
		assertEquals("HANDSET-LINE", added.getParentProductLineRef());
		// BigDecimal.equals compares scale, so the expected "30.00" must keep two decimals; "30"
		// would not match.
		assertEquals(new BigDecimal("30.00"), added.getOneOffCost().getGross());
	}

	@Test
	public void handsetTakesTheBundlePriceOfItsLineAndNeedsALine() throws Exception {
		PriceDetail price = new PriceDetail();
		price.setPriceType("ONE-TIME");
		price.setPriceNet(new BigDecimal("150.00"));
		price.setPriceVAT(new BigDecimal("30.00"));
		price.setPriceGross(new BigDecimal("180.00"));
		EquipmentProductInfo equipment = new EquipmentProductInfo();
		equipment.setPriceDetail(price);
		Product handset = new Product();
		handset.setProductID("220202");
		handset.setProductClass("Handset");
		handset.setDisplayName("Red phone");
		handset.setServicesProduct(Boolean.FALSE);
		// The handset is marked as a device on the "Handsets" line, the line the bundle price
		// below is recorded under.
		handset.setDeviceproduct(true);
		handset.setProductLineList(Arrays.asList("Handsets"));
		handset.setEquipmentProductInfo(equipment);
		ProductSchemaCacheClient.put("ProductCache", "220202", handset);
		// PlanFirstPriceNamedCache is keyed by the promotion ID set on the package. DevicePrice
		// takes the product ID, net 99.99, gross 119.99, VAT 20.00 and the line, and 99.99 plus
		// 20.00 is 119.99.
		ProductSchemaCacheClient.put("PlanFirstPriceNamedCache", "170001", new ArrayList<DevicePrice>(Arrays.asList(
				new DevicePrice(new BigInteger("220202"), new BigDecimal("99.99"), new BigDecimal("119.99"),
						new BigDecimal("20.00"), "Handsets"))));
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setTargetPackage(new TargetPackage());
		salesPackage.getTargetPackage().setPromotionId("170001");
		salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
		try {
			// A handset added without a product line is expected to throw BasketAPIException with
			// code BasketAPI_006 and to leave the package's list empty.
			BasketManipulationService.addOptionalPrdToSalesPackage(salesPackage, "220202", "PLAN-LINE", null);
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BasketAPI_006", e.getErrorCode());
		}
		assertTrue(salesPackage.getTargetPackage().getOptionalProducts().isEmpty());

		// With the "Handsets" line, the handset is priced from the bundle entry (119.99 gross,
		// 99.99 net) rather than from the catalogue's 180.00.
		BasketManipulationService.addOptionalPrdToSalesPackage(salesPackage, "220202", "PLAN-LINE", "Handsets");

		OptionalProduct added = salesPackage.getTargetPackage().getOptionalProducts().get(0);
		assertEquals(new BigDecimal("119.99"), added.getOneOffCost().getGross());
		assertEquals(new BigDecimal("99.99"), added.getOneOffCost().getNet());
	}

	@Test
	public void removedPackageLeavesNoPackageOfItsLine() throws Exception {
		Basket basket = new Basket();
		basket.setBasketContents(new BasketContents());
		basket.getBasketContents().setSalesPackages(new ArrayList<SalesPackage>());
		// Two packages share PKG-1, so removePackage is expected to drop both and leave one
		// package, PKG-2.
		for (String packageLineId : new String[] { "PKG-1", "PKG-1", "PKG-2" }) {
			SalesPackage salesPackage = new SalesPackage();
			salesPackage.setPackageLineId(packageLineId);
			basket.getBasketContents().getSalesPackages().add(salesPackage);
		}

		BasketManipulationService.removePackage(basket, "PKG-1");

		assertEquals(1, basket.getBasketContents().getSalesPackages().size());
		assertEquals("PKG-2", basket.getBasketContents().getSalesPackages().get(0).getPackageLineId());
	}
}
