/*
 * Checks the failure path of the static basket manipulation service. Each test passes null for
 * every argument of one service call and passes only if that call throws BasketAPIException. A
 * boolean flag starts false, is set only in the catch block and is asserted afterwards, so a call
 * that returns normally fails the assertion. Any other exception, such as an unchecked one, is not
 * caught and escapes the test, which JUnit reports as an error rather than a failure. The tests
 * share no state, so they can run in any order.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.component.BasketAPI.BasketManipulationService;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Class is created to check the negative flow.
 */


public class BasketManipExcepFlowTest {
	
	/**
	 * Message shown by every assertion in this class; since it is identical for all tests, a
	 * failure is told apart by the test name JUnit reports, not by this text.
	 */
	public static final String ASSERT_MSG = "Junit_Testing";

	/**
	 * Public no-argument constructor, which JUnit needs to create a fresh instance for each test
	 * method.
	 */
	public BasketManipExcepFlowTest() {}
	
	/**
	 * Setup and teardown are empty because no fixture is built: every call under test receives
	 * only nulls.
	 */
	@Before
	public void setUp() throws Exception {}

	@After
	public void tearDown() throws Exception {}
	
	@Test
	  public final void testInitialiseAcquisitionBasket() {
		// This flag is the pattern used by every test below: it becomes true only if the call
		// under test reaches the catch block.
		boolean exception = false;
		try
		{
			// Single-argument form; given null, the service must raise BasketAPIException rather
			// than return.
			BasketManipulationService.initialiseAcquisitionBasket(null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	/**
	 * Declares throws BasketAPIException, yet the call is wrapped in the same try and catch, so
	 * that exception is caught here like in the other tests and never reaches the throws clause.
	 */
	@Test
	  public final void testInitialiseOfferBasket() throws BasketAPIException {
		boolean exception = false;
		try
		{
			// Seven nulls, one for each parameter of the offer form.
			BasketManipulationService.initialiseOfferBasket(null,null,null,null,null,null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testInitialiseUpgradeBasket() {
		boolean exception = false;
		try
		{
			// Six nulls, one for each parameter of the upgrade form.
			BasketManipulationService.initialiseUpgradeBasket(null,null,null,null,null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testCreateOptionalProduct() {
		boolean exception = false;
		try
		{
			BasketManipulationService.createOptionalProduct(null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testaddOptionalPrdToSalesPackage() {
		boolean exception = false;
		try
		{
			// Four nulls; the add call must reject a missing basket, package and product instead
			// of changing anything.
			BasketManipulationService.addOptionalPrdToSalesPackage(null,null,null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testRemoveOptionalProduct() {
		boolean exception = false;
		try
		{
			BasketManipulationService.removeOptionalProduct(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testRemovePackage() {
		boolean exception = false;
		try 
		{
			BasketManipulationService.removeOptionalProduct(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetAffiliate() {
		boolean exception = false;
		try 
		{
			// The two-argument setters from here on all follow the same rule: null for both the
			// target and the value must raise the exception.
			BasketManipulationService.setAffiliate(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetDelivery() {
		boolean exception = false;
		try 
		{
			BasketManipulationService.setDelivery(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetOptionalProductAttributes() {
		boolean exception = false;
		try 
		{
			BasketManipulationService.setOptionalProductAttributes(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetPremises() {
		boolean exception = false;
		try 
		{
			BasketManipulationService.setPremises(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetAppointment() {
		boolean exception = false;
		try 
		{
			BasketManipulationService.setAppointment(null, null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetServicePoint() {
		boolean exception = false;
		try
		{
			BasketManipulationService.setServicePoint(null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetvetOutcome() {
		boolean exception = false;
		try
		{
			BasketManipulationService.setvetOutcome(null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetStockReservationOutcome() {
		boolean exception = false;
		try
		{
			BasketManipulationService.setStockReservationOutcome(null,null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testSetCustomerRequestedEditOutcome() {
		boolean exception = false;
		try
		{
			// Only one argument here, unlike the two-argument setters above, so a single null is
			// enough to reach the failure path.
			BasketManipulationService.setCustomerRequestedEditOutcome(null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testclearStockReservationOutcome() {
		boolean exception = false;
		try
		{
			// The clear calls take just the basket, so null there is the whole input being
			// checked.
			BasketManipulationService.clearStockReservationOutcome(null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testclearVetOutcome() {
		boolean exception = false;
		try
		{
			BasketManipulationService.clearVetOutcome(null);
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadPackage() {
		boolean exception = false;
		try
		{
			// The read methods are checked the same way: a null basket or key must raise the
			// exception instead of returning a value.
			BasketManipulationService.readPackage(null,null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadPackages() {
		boolean exception = false;
		try
		{
			// Plural form takes only the basket, so one null is passed.
			BasketManipulationService.readPackages(null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadPackageOptionalProduct() {
		boolean exception = false;
		try
		{
			BasketManipulationService.readPackageOptionalProduct(null,null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadPackageOptionalProducts() {
		boolean exception = false;
		try
		{
			BasketManipulationService.readPackageOptionalProducts(null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadOptionalProductsAttributeValue() {
		boolean exception = false;
		try
		{
			// Two nulls, for the product and the attribute being looked up.
			BasketManipulationService.readOptionalProductsAttributeValue(null,null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	@Test
	  public final void testReadOptionalProductAttributes() {
		boolean exception = false;
		try
		{
			BasketManipulationService.readOptionalProductAttributes(null);
			
		}
		catch(BasketAPIException ex)
		{
			exception = true;
		}
		Assert.assertTrue(ASSERT_MSG, exception);	      
	  }
	
	/**
	 * Runs the tests of BasketManipExcepFlowTest with JUnit.
	 * @param argv command line arguments, not used
	 */
	public static void main(String argv[]) {
        // Runs this class alone through JUnitCore; the returned Result is not read and no listener
        // is added, so the outcome is not printed by this call.
        new JUnitCore().run(BasketManipExcepFlowTest.class);
    }
	

}
