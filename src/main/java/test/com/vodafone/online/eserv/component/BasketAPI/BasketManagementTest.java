package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Round-trip tests of the static BasketAPI, plus three price calculations. Each calculation is fed
 * one sales package holding two optional products.
 */
public class BasketManagementTest {

	public BasketManagementTest() {
	}

	/**
	 * These figures agree with each other: 100 net at a 0.20 VAT rate gives 20 VAT, and 100 + 20
	 * gives the 120 gross. Change them together.
	 */
	public static final int NETCOST = 100;
	public static final int GROSSCOST = 120;
	public static final double VATCODE = 0.20;
	public static final int VATCOST =20 ;
	public static final String PARENT_PRODUCTLINEREF ="ParentProductLineRef";
	/**
	 * Nothing is reset between tests. Each test creates its own basket, so none depends on a key
	 * made by another.
	 */
	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}
	
	/**
	 * To check the Junit testing for createBasket overloaded method
	 */
	@Test 
	  public final void testCreateBasket1() throws BasketAPIException{
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		Assert.assertNotNull("Junit for createBasket overloaded method :",basketKey);

	  }
	
	/**
	 * To check the Junit testing for readBasket 
	 */
	@Test 
	  public final void testReadBasket1() throws BasketAPIException{
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		basket = BasketAPI.readBasket(basketKey);
		Assert.assertNotNull("Junit for readBasket overloaded method :",basket);

	  }
		
	/**
	 * To check the Junit testing for updateBasket  
	 */
	@Test 
	  public final void testUpdateBasket1() throws BasketAPIException{
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		BasketAPI.updateBasket(basketKey,basket);
		Basket basket1 = BasketAPI.readBasket(basketKey);
		// assertSame needs readBasket to return the very instance passed to updateBasket, not an
		// equal copy.
		Assert.assertSame("Junit for updateBasket overloaded method :",basket1,basket);

	  }
	
	/**
	 * To check the Junit testing for deleteBasket  
	 */
	@Test 
	  public final void testDeleteBasket1() throws BasketAPIException{
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		BasketAPI.deleteBasket(basketKey);
		// A deleted key must read back as null rather than throw BasketAPIException.
		Assert.assertNull("Junit for deleteBasket overloaded method :",BasketAPI.readBasket(basketKey));

	  }
		
	/**
	 * To check the Junit testing for calculateInitialMonthlyCost
	 */
	@Test 
	  public final void testcalculateInitialMonthlyCost() throws BasketAPIException{
		BigDecimal vatCode;
		BigDecimal netCost;
		BigDecimal vatCost;
		BigDecimal grossCost = null;
		BigDecimal amt;
		
		Basket basket = new Basket();		
		// valueOf goes through the double's shortest decimal text, so the rate is exactly 0.2. new
		// BigDecimal(0.20) would carry the binary expansion instead.
		vatCode =BigDecimal.valueOf(VATCODE) ;
		netCost= new BigDecimal(NETCOST);
		vatCost = new BigDecimal(VATCOST);
		amt = BigDecimal.TEN;		
		// 100 + 20 = 120, the same value as the GROSSCOST used by the other two tests.
		grossCost = netCost.add(vatCost);
		
		/*Initialize the data for PriceInfo Object*/
		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);
		
		/*Initialize the data for Discount Object*/
		Discount discountObj = new Discount();
		discountObj.setAmount(amt);
		// Amount 10 with type "Percentage". Its effect on the totals is not asserted.
		discountObj.setType("Percentage");		
		
		/*Initialize the data for SalesPackage Object*/
		SalesPackage salesPackage = new SalesPackage();
		
		/*Initialize the data for TargetPackage Object*/
		TargetPackage targetPackageObj = new TargetPackage();
		
		/*Initialize the data for OptionalProduct Object*/
		OptionalProduct optionalProductObj = new OptionalProduct();
		optionalProductObj.setProductLineId("ProductLineId");
		optionalProductObj.setProductId("ProductId");
		optionalProductObj.setProductClass("ProductClass");
		optionalProductObj.setParentProductLineRef(PARENT_PRODUCTLINEREF);
		optionalProductObj.setVatCode(vatCode);
		optionalProductObj.setMonthlyCost(monthlyCost);
		
		/*Initialize the data for OptionalProduct Object for Discount Price*/
		OptionalProduct discountOptionalProductObj = new OptionalProduct();
		// The discount line has no monthly cost of its own. It shares the parent reference set on
		// the priced product above.
		discountOptionalProductObj.setParentProductLineRef(PARENT_PRODUCTLINEREF);
		discountOptionalProductObj.setProductClass("Discount");
		discountOptionalProductObj.setDiscount(discountObj);
		discountOptionalProductObj.setVatCode(vatCode);		
		
		/*Initialize the data for List<OptionalProduct> OptionalProducts Object*/
		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);
		targetPackageObj.setOptionalProducts(optionalProductList);
		salesPackage.setTargetPackage(targetPackageObj);
		
		/*Initialize the data for List<SalesPackage> SalesPackages Object*/
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);		
		
		/*Initialize the data for BasketContents Object*/
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		
		basket.setBasketContents(basketContentsObj);		
		
		PriceInfo priceInfoObj = BasketAPI.calculateInitialMonthlyCost(basket);
		// The checked object is the joined string, which is never null. So this line fails only
		// when the calculation throws or returns null; the figures themselves are not compared.
		Assert.assertNotNull("Junit for calculateInitialMonthlyCost method : Net :: ",priceInfoObj.getNet()
				+ "Gross::" + priceInfoObj.getGross() 
				+ "Vat::" + priceInfoObj.getVat());
	}
	
	
	/**
	 * To check the Junit testing for calculateNonDiscountedMonthlyCost
	 */
	@Test 
	  public final void testcalculateNonDiscountedMonthlyCost() throws BasketAPIException{
		BigDecimal vatCost;
		BigDecimal netCost;
		BigDecimal grossCost;		
		
		Basket basket = new Basket();		
		
		netCost= new BigDecimal(NETCOST);
		grossCost = new BigDecimal(GROSSCOST);
		vatCost = new BigDecimal(VATCOST);
		
		/*Initialize the data for PriceInfo Object*/
		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);	
		
		/*Initialize the data for SalesPackage Object*/
		SalesPackage salesPackage = new SalesPackage();
		
		/*Initialize the data for TargetPackage Object*/
		TargetPackage targetPackageObj = new TargetPackage();
		
		/*Initialize the data for OptionalProduct Object*/
		OptionalProduct optionalProductObj = new OptionalProduct();		
		optionalProductObj.setMonthlyCost(monthlyCost);		
		
		/*Initialize the data for OptionalProduct Object for Discount Price*/
		OptionalProduct discountOptionalProductObj = new OptionalProduct();		
		// Both products hold the same PriceInfo instance, so the basket has two lines of 100 net,
		// 20 VAT and 120 gross each. Changing one changes both.
		discountOptionalProductObj.setMonthlyCost(monthlyCost);		
		
		/*Initialize the data for List<OptionalProduct> OptionalProducts Object*/
		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);
		targetPackageObj.setOptionalProducts(optionalProductList);
		salesPackage.setTargetPackage(targetPackageObj);
		
		/*Initialize the data for List<SalesPackage> SalesPackages Object*/
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);		
		
		/*Initialize the data for BasketContents Object*/
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		
		basket.setBasketContents(basketContentsObj);		
		
		PriceInfo priceInfoObj = BasketAPI.calculateNonDiscountedMonthlyCost(basket);
		// The two lines of 100 net, 20 VAT and 120 gross must add up.
		Assert.assertEquals("Junit for calculateNonDiscountedMonthlyCost method : Net :: ",0,netCost.add(netCost).compareTo(priceInfoObj.getNet()));
		Assert.assertEquals("Junit for calculateNonDiscountedMonthlyCost method : Gross.::",0,grossCost.add(grossCost).compareTo(priceInfoObj.getGross()));
		Assert.assertEquals("Junit for calculateNonDiscountedMonthlyCost method : Vat ::",0,vatCost.add(vatCost).compareTo(priceInfoObj.getVat()));
	}
	
	
	/**
	 * To check the Junit testing for calculateBasketPrice
	 */
	@Test 
	  public final void testcalculateBasketPrice() throws BasketAPIException{
		BigDecimal vatCost;
		BigDecimal netCost;
		BigDecimal grossCost;		
		
		Basket basket = new Basket();		
		
		netCost= new BigDecimal(NETCOST);
		grossCost = new BigDecimal(GROSSCOST);
		vatCost = new BigDecimal(VATCOST);
		
		/*Initialize the data for PriceInfo Object*/
		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);	
		
		/*Initialize the data for SalesPackage Object*/
		SalesPackage salesPackage = new SalesPackage();
		
		/*Initialize the data for TargetPackage Object*/
		TargetPackage targetPackageObj = new TargetPackage();
		
		/*Initialize the data for OptionalProduct Object*/
		OptionalProduct optionalProductObj = new OptionalProduct();		
		// Here the shared PriceInfo is set as the one-off cost, not the monthly cost, despite the
		// variable name. Both products again point at the same instance.
		optionalProductObj.setOneOffCost(monthlyCost);		
		
		/*Initialize the data for OptionalProduct Object for Discount Price*/
		OptionalProduct discountOptionalProductObj = new OptionalProduct();		
		discountOptionalProductObj.setOneOffCost(monthlyCost);		
		
		/*Initialize the data for List<OptionalProduct> OptionalProducts Object*/
		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);
		targetPackageObj.setOptionalProducts(optionalProductList);
		salesPackage.setTargetPackage(targetPackageObj);
		
		/*Initialize the data for List<SalesPackage> SalesPackages Object*/
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);		
		
		/*Initialize the data for BasketContents Object*/
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		
		basket.setBasketContents(basketContentsObj);		
		
		PriceInfo priceInfoObj = BasketAPI.calculateBasketPrice(basket);
		Assert.assertEquals("Junit for calculateBasketPrice method : Net :: ",0,netCost.add(netCost).compareTo(priceInfoObj.getNet()));
		Assert.assertEquals("Junit for calculateBasketPrice method : Gross ::",0,grossCost.add(grossCost).compareTo(priceInfoObj.getGross()));
		Assert.assertEquals("Junit for calculateBasketPrice method : Vat :: ",0,vatCost.add(vatCost).compareTo(priceInfoObj.getVat()));
	}
	
	
	/**
	 * Runs the tests of BasketManagementTest with JUnit.
	 * @param argv command line arguments, not used
	 */
	public static void main(String argv[]) {
        // The Result returned by run is not kept and no listener is attached, so this entry point
        // prints nothing about passes or failures.
        new JUnitCore().run(BasketManagementTest.class);
    }
	


}
