/*
 * Exercises static basket-editing operations with JUnit 4 by building baskets, sales packages and
 * optional products in memory and passing them to the service. Each test builds its own object
 * graph, so tests share no state, and setUp and tearDown do nothing. Most assertions only check
 * that a result or container is non-null, so the tests mainly show that each call completes
 * without throwing. main runs the class through JUnitCore without a build tool.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.component.BasketAPI.BasketManipulationService;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class BasketAPIJunitUS02bTest {

	public static final String ASSERTMSG = "Junit_Testing";
	/**
	 * Long values passed to BigDecimal.valueOf as the net and VAT amounts in
	 * testcalculateBasketPrice.
	 */
	public static final long HUNDRED_ONE = 101L;
	public static final long HUNDRED = 100L;
	public static final long TEN = 10L;
	public static final long TWENTY = 20L;
	public static final long THIRTY = 30L;
	public static final long FOURTY = 40L;
	public static final long FIFTY = 50L;
	
	
	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testaddOptionalPrdToSalesPackage() throws BasketAPIException {
		String productId = "productId";
		String parentProductLineRef = "parentProductLineRef";
		SalesPackage salesPackage = new SalesPackage();
		String productLine = "Band C";
		// The test sets no target package or product lines on the new sales package, so this
		// covers adding to a bare package; only a non-null returned id is checked.
		String optionalId = BasketManipulationService.addOptionalPrdToSalesPackage(salesPackage, 
				productId, parentProductLineRef, productLine);
		Assert.assertNotNull(ASSERTMSG, optionalId);
	}
	
	
	
	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testcalculateBasketPrice() throws BasketAPIException  {
		Basket basket = new Basket();
		BasketContents basketContents = new BasketContents();
		List<SalesPackage> salesPackages = new ArrayList<>();
		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackages = new TargetPackage();
		// The graph nests basket, contents, one sales package, target package and two optional
		// products, each with a monthly and a one-off PriceInfo.
		List<OptionalProduct> optionalProducts = new ArrayList<>();
		OptionalProduct optionalProduct1 = new OptionalProduct();
		PriceInfo priceInfo1 = new PriceInfo();
		priceInfo1.setNet(BigDecimal.valueOf(HUNDRED_ONE));
		priceInfo1.setVat(BigDecimal.valueOf(HUNDRED));
		PriceInfo priceInfo2 = new PriceInfo();
		priceInfo2.setNet(BigDecimal.valueOf(TEN));
		priceInfo2.setVat(BigDecimal.valueOf(TWENTY));
		optionalProduct1.setMonthlyCost(priceInfo1);
		optionalProduct1.setOneOffCost(priceInfo2);
		OptionalProduct optionalProduct2 = new OptionalProduct();
		PriceInfo priceInfo3 = new PriceInfo();
		priceInfo3.setNet(BigDecimal.valueOf(THIRTY));
		priceInfo3.setVat(BigDecimal.valueOf(THIRTY));
		PriceInfo priceInfo4 = new PriceInfo();
		priceInfo4.setNet(BigDecimal.valueOf(FOURTY));
		priceInfo4.setVat(BigDecimal.valueOf(FIFTY));
		// Summed over both products, the inputs are monthly net 101 + 30 = 131 and VAT 100 + 30 =
		// 130, and one-off net 10 + 40 = 50 and VAT 20 + 50 = 70.
		optionalProduct2.setMonthlyCost(priceInfo3);
		optionalProduct2.setOneOffCost(priceInfo4);
		optionalProducts.add(optionalProduct1);
		optionalProducts.add(optionalProduct2);
		targetPackages.setOptionalProducts(optionalProducts);
		salesPackage.setTargetPackage(targetPackages);
		salesPackages.add(salesPackage);
		basketContents.setSalesPackages(salesPackages);
		basket.setBasketContents(basketContents);
		BasketManipulationService.calculateBasketPrice(basket);
		// basket is a local reference that is never reassigned, so this passes whenever
		// calculateBasketPrice returns without throwing.
		Assert.assertNotNull("basket", basket);
	}

	
	/**
	 * @throws BasketAPIException
	 *             BasketAPIException
	 */
	@Test
	public final void testRemoveOptionalProduct() throws BasketAPIException {
		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackage = new TargetPackage();
		List<OptionalProduct> listOptionalProduct = new ArrayList<>();
		OptionalProduct optionalProduct = new OptionalProduct();
		OptionalProduct optionalProduct1 = new OptionalProduct();
		optionalProduct.setProductLineId("ProductLineId2");
		optionalProduct.setParentProductLineRef("Parent2");
		optionalProduct1.setProductLineId("Parent");
		optionalProduct1.setParentProductLineRef("ProductLineId1");
		listOptionalProduct.add(optionalProduct);
		listOptionalProduct.add(optionalProduct1);
		targetPackage.setOptionalProducts(listOptionalProduct);
		salesPackage.setTargetPackage(targetPackage);
		// "Parent1" equals none of the product line ids ("ProductLineId2", "Parent") or parent
		// references ("Parent2", "ProductLineId1") set above, so the call runs with no matching
		// product.
		BasketManipulationService.removeOptionalProduct(salesPackage, "Parent1");
		Assert.assertNotNull("salesPackage", salesPackage);
	}
	
	/**
	 * @throws BasketAPIException
	 *             BasketAPIException
	 */
	@Test
	public final void testRemovePackage() throws BasketAPIException {
		Basket basket = new Basket();
		SalesPackage salesPackage = new SalesPackage();
		SalesPackage salesPackage1 = new SalesPackage();
		BasketContents basketContents = new BasketContents();
		List<SalesPackage> listSalesPackage = new ArrayList<>();
		salesPackage.setPackageLineId("PackageLineId3");
		salesPackage1.setPackageLineId("PackageLineId2");
		listSalesPackage.add(salesPackage1);
		listSalesPackage.add(salesPackage);
		basketContents.setSalesPackages(listSalesPackage);
		basket.setBasketContents(basketContents);
		// "PackageLineId1" matches neither package line id in the list, so this runs the removal
		// with no match and then only checks that the list is still present.
		BasketManipulationService.removePackage(basket, "PackageLineId1");
		Assert.assertNotNull("", basket.getBasketContents().getSalesPackages());
	}

	
	/**
	 * @throws Exception
	 *             Exception
	 */
	@Before
	public void setUp() throws Exception {
		// do nothing
	}

	/**
	 * @throws Exception
	 *             Exception
	 */
	@After
	public void tearDown() throws Exception {
		// do nothing
	}

	/**
	 * Runs the tests of this class.
	 * 
	 * @param args
	 *            args
	 */
	public static void main(final String[] args) {

		// Running through JUnitCore applies the same @Before, @Test and @After annotations as a
		// build-tool run.
		JUnitCore testsuite = new JUnitCore();
		// The raw Class array needs the rawtypes suppression; the Result that run returns is not
		// read here.
		@SuppressWarnings("rawtypes")
		Class[] resultarray = { BasketAPIJunitUS02bTest.class };
		testsuite.run(resultarray);
	}
}
