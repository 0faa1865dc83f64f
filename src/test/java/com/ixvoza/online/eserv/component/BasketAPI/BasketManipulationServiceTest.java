package com.ixvoza.online.eserv.component.BasketAPI;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.productcatalog.EquipmentProductInfo;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.tangosol.net.CacheFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * A catalogue product (ProductCache in this JVM's Coherence) added by BasketManipulationService to a package of an
 * acquisition basket, and the basket's totals worked out.
 */
public class BasketManipulationServiceTest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void addedProductIsPricedAndThePackageKept() throws Exception {
		PriceDetail price = new PriceDetail();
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
		ProductSchemaCacheClient.put("ProductCache", "2201", charger);
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		Basket basket = BasketManipulationService.initialiseAcquisitionBasket(systemInfo);
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setTargetPackage(new TargetPackage());
		salesPackage.getTargetPackage().setOptionalProducts(new ArrayList<OptionalProduct>());
		basket.setBasketContents(new BasketContents());
		basket.getBasketContents().setSalesPackages(new ArrayList<SalesPackage>(Arrays.asList(salesPackage)));

		BasketManipulationService.addOptionalPrdToSalesPackage(salesPackage, "2201", "HANDSET-LINE", null);
		BasketManipulationService.calculateBasketPrice(basket);

		OptionalProduct added = basket.getBasketContents().getSalesPackages().get(0).getTargetPackage()
				.getOptionalProducts().get(0);
		assertEquals("Fast charger", added.getName());
		assertEquals("HANDSET-LINE", added.getParentProductLineRef());
		assertEquals(new BigDecimal("30.00"), added.getOneOffCost().getGross());
	}
}
