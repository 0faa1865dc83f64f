/*
 * Tests the static read helpers of BasketManipulationService by building small baskets, sales
 * packages and optional products by hand and checking what each lookup returns. The lookups are by
 * package line id, by product line id and by attribute key, plus the whole-list reads. Every test
 * makes its own objects and setUp and tearDown do nothing, so no state is shared and the tests run
 * in any order. Each test puts in two or three entries, so a lookup has to pick the right one and
 * a count has to cover them all.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.component.BasketAPI.BasketManipulationService;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class BasketAPIJunitUS02dTest {
	
	/**
	 * One message is passed to every assertion. It does not name the case, so a failure is placed
	 * by the test method named in the report.
	 */
	public static final String ASSERTMSG = "Junit_Testing";

	@Before
	public void setUp() throws Exception {
		
		
	}

	@After
	public void tearDown() throws Exception {
		
	}

	@Test
	public final void testReadPackage() throws BasketAPIException {
		

		// "Testing" is a prefix of "Testing1", so the lookup below must return the first package
		// and not the one whose id merely starts with the same text.
		String testing = "Testing";
		String testingone = "Testing1";
		
		Basket basket = new Basket();
		BasketContents basketContents = new BasketContents();
		List<SalesPackage> listSalesPackage = new ArrayList<SalesPackage>();
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setPackageLineId(testing);
		listSalesPackage.add(salesPackage);
		SalesPackage salesPackage1 = new SalesPackage();
		salesPackage1.setPackageLineId(testingone);
		listSalesPackage.add(salesPackage1);
		basketContents.setSalesPackages(listSalesPackage);
		basket.setBasketContents(basketContents);
		String packgeLineRef = testing;
		
		// The assertions compare line ids, not object identity, so a returned copy with the same
		// id also passes.
		SalesPackage resultSalesPackage = BasketManipulationService.readPackage(basket, packgeLineRef);
		
		Assert.assertNotNull(ASSERTMSG, resultSalesPackage);
		Assert.assertEquals(ASSERTMSG, salesPackage.getPackageLineId(), resultSalesPackage.getPackageLineId());
		
	}

	@Test
	public final void testReadPackages() throws BasketAPIException {
		
		Basket basket = new Basket();
		String testings = "TestingR";
		String testingone = "TestingR1";
		BasketContents basketContents = new BasketContents();
		List<SalesPackage> listSalesPackage = new ArrayList<SalesPackage>();
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setPackageLineId(testings);
		listSalesPackage.add(salesPackage);
		SalesPackage salesPackage1 = new SalesPackage();
		salesPackage1.setPackageLineId(testingone);
		listSalesPackage.add(salesPackage1);
		basketContents.setSalesPackages(listSalesPackage);
		basket.setBasketContents(basketContents);
		// Only the size is checked. It must be 2, one for each package added above; the ids and
		// their order are not checked.
		List<SalesPackage> resultSalesPackage = BasketManipulationService.readPackages(basket);
		
		Assert.assertNotNull(ASSERTMSG, resultSalesPackage);
		Assert.assertEquals(ASSERTMSG, 2, resultSalesPackage.size());
		
	}

	@Test
	public final void testReadPackageOptionalProduct() throws BasketAPIException {
		
		String strproductLideIdone = "ProductLineId11";
		String strproductLineIdtwo = "ProductLineId12";
		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackage = new TargetPackage();
		List<OptionalProduct> listOptionalProduct = new ArrayList<OptionalProduct>();
		OptionalProduct optionalProduct = new OptionalProduct();
		OptionalProduct optionalProduct1 = new OptionalProduct();
		optionalProduct.setProductLineId(strproductLideIdone);
		optionalProduct1.setProductLineId(strproductLineIdtwo);
		listOptionalProduct.add(optionalProduct);
		listOptionalProduct.add(optionalProduct1);
		targetPackage.setOptionalProducts(listOptionalProduct);
		// Only the target package's optional-product list is filled. The sales package has no line
		// id, context or other data, so the lookup is given nothing else to work with.
		salesPackage.setTargetPackage(targetPackage);
		
		// The two product line ids differ only in their last digit, so finding "ProductLineId11"
		// needs an exact match against the first product.
		OptionalProduct resultOptionalProduct = BasketManipulationService.readPackageOptionalProduct(salesPackage, strproductLideIdone);
		
		Assert.assertNotNull(ASSERTMSG, resultOptionalProduct);
		Assert.assertEquals(ASSERTMSG, resultOptionalProduct.getProductLineId(), strproductLideIdone);
		
	}

	@Test
	public final void testReadPackageOptionalProducts() throws BasketAPIException {
		
		String strproductLideIdone = "ProductLineId1";
		String strproductLineIdtwo = "ProductLineId2";
		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackage = new TargetPackage();
		List<OptionalProduct> listOptionalProduct = new ArrayList<OptionalProduct>();
		OptionalProduct optionalProduct = new OptionalProduct();
		OptionalProduct optionalProduct1 = new OptionalProduct();
		optionalProduct.setProductLineId(strproductLideIdone);
		optionalProduct1.setProductLineId(strproductLineIdtwo);
		listOptionalProduct.add(optionalProduct);
		listOptionalProduct.add(optionalProduct1);
		targetPackage.setOptionalProducts(listOptionalProduct);
		salesPackage.setTargetPackage(targetPackage);
		
		// No product line id is passed, so the helper has to return the whole optional-product
		// list: two entries here.
		List <OptionalProduct>  resultOptionalProduct =  BasketManipulationService.readPackageOptionalProducts(salesPackage);
		
		Assert.assertNotNull(ASSERTMSG, resultOptionalProduct);
		Assert.assertEquals(ASSERTMSG,  resultOptionalProduct.size(), 2);
		
	}

	@Test
	public final void testReadOptionalProductsAttributeValue () throws BasketAPIException {
		
		String strkeys1= "key11";
		String strkeys2= "key12";
		String strkeys3= "key13";
		String strvaluesone = "value11";
		String strvaluestwo = "value12";
		String strvaluesthree = "value13";
		OptionalProduct optionalProduct = new OptionalProduct();
		// A HashMap keeps no insertion order, so the helper has to find the value by key. Here
		// "key11" must give "value11".
		Map<String,String> attributes = new HashMap<String, String>();
		attributes.put(strkeys1, strvaluesone);
		attributes.put(strkeys2, strvaluestwo);
		attributes.put(strkeys3, strvaluesthree);
		optionalProduct.setAttributes(attributes);
		
		String result = BasketManipulationService.readOptionalProductsAttributeValue(optionalProduct,strkeys1);
		
		Assert.assertNotNull(ASSERTMSG, result);
		Assert.assertEquals(ASSERTMSG, result, strvaluesone);
		
	}
	
	@Test
	public final void testReadOptionalProductAttributes() throws BasketAPIException {
		
		String strkeys1= "key1";
		String strkeys2= "key2";
		String strkeys3= "key3";
		String strvalues1 = "value1";
		String strvalues2 = "value2";
		String strvalues3 = "value3";
		OptionalProduct optionalProduct = new OptionalProduct();
		Map<String,String> attributes = new HashMap<String, String>();
		attributes.put(strkeys1, strvalues1);
		attributes.put(strkeys2, strvalues2);
		attributes.put(strkeys3, strvalues3);
		optionalProduct.setAttributes(attributes);
		
		// The result is a raw Map. If "key1" is missing, get returns null and toString throws
		// NullPointerException, so the test errors instead of failing an assertion.
		Map resultMap =	BasketManipulationService.readOptionalProductAttributes(optionalProduct);
		
		Assert.assertNotNull(ASSERTMSG, resultMap);
		Assert.assertEquals(ASSERTMSG, resultMap.get(strkeys1).toString(), strvalues1);
		
	}

	/**
	 * Runs all tests of this class directly through JUnitCore. The returned Result is not
	 * examined.
	 */
	public static void  main(String[] args) {
		new JUnitCore().run(BasketAPIJunitUS02dTest.class);
	}

}
