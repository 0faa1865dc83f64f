package test.com.vodafone.online.eserv.purchaseContentSubscriptionAPITest;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.PurchaseContentSubscription;
import com.ixvoza.online.eserv.tvservices.TvServiceAPI;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * Each test calls TvServiceAPI.purchaseContentSubscription with the values set in setUp. JUnit
 * builds a new instance per test, so setUp runs again before each one.
 */
public class PurchaseContentSubscriptionTest {

	private transient UnitTestFixture fixture1 = new UnitTestFixture();
	
	private String contextId;
	private String supplierItemId;
	private String typeCode;
	private String contentIdentitifier;
	private String subscriptionId;
	private Integer purchasePrice;

	private static final String NOT_NULL = "Not Null";

	private static final String SEVERITY = "Severity";
	
	private static final String OUTCOME = "Outcome";
	/**
	 * Passed unchanged as the purchase price; the unit is not stated here.
	 */
	public static final Integer AMOUNT = 299;
	
	/**
	 * setUP method.
	 */
	@Before
	public final void setUp() throws Exception {

		// The fixture is set up before the field values are set and before any service call is
		// made.
		fixture1.setUp();
		setContextId("TV_SERVICEID");
		setContentIdentitifier("329288");
		setTypeCode("SVOD");
		setSubscriptionId("20683");
		setPurchasePrice(AMOUNT);

	}

	/**
	 * checkSuccess test method.
	 * 
	 * @throws WrapSystemException
	 *             the wrap system exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	@Test
	public final void checkSuccess() throws WrapSystemException,
			WrapBusinessException {

		PurchaseContentSubscription response = null;
		// All identifiers are Strings, so the compiler would not catch a change in the order of
		// content identifier, context id, type code and subscription id.
		response = TvServiceAPI.purchaseContentSubscription(
				contentIdentitifier, contextId, typeCode, subscriptionId,
				purchasePrice);
		Assert.assertNotNull(NOT_NULL, response);
		Assert.assertEquals(SEVERITY, response.getResultStatusDTO()
				.getSeverity(), "S");

	}
	
	/**
	 * checkOutcome() test method
	 * 
	 * @throws WrapSystemException
	 *             the wrap system exception
	 * @throws WrapBusinessException
	 *             the wrap business exception
	 */
	@Test
	public final void checkOutcome() throws WrapSystemException,
	WrapBusinessException {
		
		PurchaseContentSubscription response = null;
		// This uses the same inputs as checkSuccess but makes its own, separate purchase call.
		response = TvServiceAPI.purchaseContentSubscription(
				contentIdentitifier, contextId, typeCode, subscriptionId,
				purchasePrice);
		Assert.assertNotNull("", response);
		Assert.assertEquals(OUTCOME, response
				.getOutcome(), "SUCCESS");
	}

	/**
	 * @param fixture1
	 *            the fixture1 to set
	 */
	public final void setFixture1(UnitTestFixture fixture1) {
		// A replacement fixture only takes effect if set before setUp runs, since setUp calls it.
		this.fixture1 = fixture1;
	}

	/**
	 * @return the fixture1
	 */
	public final UnitTestFixture getFixture1() {
		return fixture1;
	}

	/**
	 * @param contextId
	 *            the contextId to set
	 */
	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return the contextId
	 */
	public final String getContextId() {
		return contextId;
	}

	/**
	 * @param supplierItemId
	 *            the supplierItemId to set
	 */
	public final void setSupplierItemId(String supplierItemId) {
		this.supplierItemId = supplierItemId;
	}

	/**
	 * @return the supplierItemId
	 */
	public final String getSupplierItemId() {
		return supplierItemId;
	}

	/**
	 * @param typeCode
	 *            the typeCode to set
	 */
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	/**
	 * @return the subscriptionId
	 */
	public final String getSubscriptionId() {
		return subscriptionId;
	}

	/**
	 * @param subscriptionId
	 *            the subscriptionId to set
	 */
	public final void setSubscriptionId(String subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	/**
	 * @param purchasePrice
	 *            the purchasePrice to set
	 */
	public final void setPurchasePrice(Integer purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	/**
	 * @return the purchasePrice
	 */
	public final Integer getPurchasePrice() {
		return purchasePrice;
	}

	/**
	 * @return the contentIdentitifier
	 */
	public final String getContentIdentitifier() {
		return contentIdentitifier;
	}

	/**
	 * @param identifier
	 *            the contentIdentitifier to set
	 */
	public final void setContentIdentitifier(String identifier) {
		this.contentIdentitifier = identifier;
	}

}
