/*
 * Runs JUnit 4 tests against the static TV service calls: two tests cancel a content subscription
 * and check the reported severity and outcome, and one fetches a subscription list and checks that
 * it is not empty. Each test reads its request values from instance fields that setUp fills before
 * every test, after it first runs the shared fixture's own setUp. JUnit builds a fresh instance
 * for each test method, so the constructor gives each test its own fixture and no field values
 * carry over between tests. The getters and setters only read and write those fields.
 */
package test.com.vodafone.online.eserv.cancelContentSubscriptionAPI;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.services.response.cancelContentSubscription.CancelledContentSubscriptions;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscription;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscriptions;
import com.ixvoza.online.eserv.tvservices.TvServiceAPI;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class CancelContentSubscriptionAPITest {

	/**
	 * Created in the constructor and prepared in setUp; being transient, it is skipped if the test
	 * object is ever serialized.
	 */
	private transient UnitTestFixture fixture1;
	private String uniqueId;
	private String contextId;
	private String supplierItemId;
	private String typeCode;
	private String serviceActionCode;
	private Integer maxRecords;
	private String tvServiceId;
	private String flowType;
	/**
	 * Assertion message labels; they only appear in failure reports and do not change what is
	 * compared.
	 */
	private static final String NOT_NULL = "Not Null";
	private static final String SEVERITY = "Severity";
	private static final String OUTCOME = "Outcome";
	private static final int HUNDRED = 100;

	public CancelContentSubscriptionAPITest(){
		fixture1 = new UnitTestFixture();
	}

	/**
	 * @throws Exception EXC
	 */
	@Before
	public final void setUp() throws Exception {
		// The fixture is set up before any field is assigned, so whatever it prepares is in place
		// before the tests call TvServiceAPI.
		fixture1.setUp();
		// These fixed values are the request data for every test; uniqueId, contextId,
		// supplierItemId, typeCode and serviceActionCode all feed both cancel tests, so changing
		// one changes both.
		setContextId("TV_SERVICEID");
		setUniqueId("555925");
		setSupplierItemId("1000072");
		setTypeCode("TVOD");
		setServiceActionCode("Cancel");
		setMaxRecords(HUNDRED);
		setTvServiceId("332003");
		setFlowType("Active");
	}

	/**
	 * @throws WrapSystemException  WrapSystemException
	 * @throws WrapBusinessException WrapBusinessException
	 */
	@Test
	public final void checkSuccess()
			throws WrapSystemException, WrapBusinessException {
		CancelledContentSubscriptions response = null;
		// Both cancel tests send the same five arguments and so depend on the same backend
		// response; this one checks only its severity.
		response = TvServiceAPI.cancelContentSubscription(uniqueId, contextId, supplierItemId, typeCode,
				serviceActionCode);
		Assert.assertNotNull(NOT_NULL, response);
		// The severity is compared with "S"; getResultStatusDTO must return a non-null status, or
		// the test fails with a NullPointerException rather than an assertion failure.
		Assert.assertEquals(SEVERITY, response.getResultStatusDTO().getSeverity(), "S");
	}

	/**
	 * @throws WrapSystemException  WrapSystemException
	 * @throws WrapBusinessException WrapBusinessException
	 */
	@Test
	public final void checkOutcome() throws WrapSystemException, WrapBusinessException {
		CancelledContentSubscriptions response = null;
		response = TvServiceAPI.cancelContentSubscription(uniqueId, contextId, supplierItemId, typeCode,
				serviceActionCode);
		Assert.assertNotNull("", response);
		// Compared with "SUCCESS"; the outcome is read directly from the response, not from the
		// status object used in checkSuccess.
		Assert.assertEquals(OUTCOME, response.getOutcome(), "SUCCESS");
	}

	/**
	 * @throws WrapSystemException  WrapSystemException
	 * @throws WrapBusinessException WrapBusinessException
	 */
	@Test
	public final void testGetContentSubscriptionList()
			throws WrapSystemException, WrapBusinessException {
		ContentSubscriptions response = null;
		// Uses the list fields (maxRecords 100, tvServiceId "332003", flowType "Active") rather
		// than the cancel fields.
		response = TvServiceAPI.getContentSubscriptionList(maxRecords, tvServiceId, flowType);
		Assert.assertNotNull("", response);
		List<ContentSubscription> contentSubscriptionList = response.getContentSubscriptionList();
		Assert.assertNotNull(NOT_NULL, contentSubscriptionList);
		// Passes only if at least one subscription comes back for those values; an empty list
		// fails here, and a null list fails one assertion earlier.
		Assert.assertTrue("", contentSubscriptionList.size() >= 1);
	}

	/**
	 * @param fixture1 Fixture
	 */
	public final void setFixture1(final UnitTestFixture fixture1) {
		// Replacing the fixture affects only this instance; setUp calls setUp on whichever fixture
		// is held at that moment.
		this.fixture1 = fixture1;
	}

	/**
	 * @return fixture1 Fixture1
	 */
	public final UnitTestFixture getFixture1() {
		return fixture1;
	}

	/**
	 * @param uniqueId uniqueId.
	 */
	public final void setUniqueId(final String uniqueId) {
		this.uniqueId = uniqueId;
	}

	/**
	 * @return uniqueId.
	 */
	public final String getUniqueId() {
		return uniqueId;
	}

	/**
	 * @param contextId contextId.
	 */
	public final void setContextId(final String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return contextId.
	 */
	public final String getContextId() {
		return contextId;
	}

	/**
	 * @param supplierItemId supplierItemId.
	 */
	public final void setSupplierItemId(final String supplierItemId) {
		this.supplierItemId = supplierItemId;
	}

	/**
	 * @return supplierItemId.
	 */
	public final String getSupplierItemId() {
		return supplierItemId;
	}

	/**
	 * @param typeCode typeCode.
	 */
	public final void setTypeCode(final String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return typeCode.
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	/**
	 * @param serviceActionCode serviceActionCode.
	 */
	public final void setServiceActionCode(final String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}

	/**
	 * @return serviceActionCode.
	 */
	public final String getServiceActionCode() {
		return serviceActionCode;
	}

	/**
	 * @param maxRecords maxRecords.
	 */
	public final void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	/**
	 * @return maxRecords.
	 */
	public final Integer getMaxRecords() {
		return maxRecords;
	}

	/**
	 * @param tvServiceId tvServiceId.
	 */
	public final void setTvServiceId(final String tvServiceId) {
		this.tvServiceId = tvServiceId;
	}

	/**
	 * @return tvServiceId.
	 */
	public final String getTvServiceId() {
		return tvServiceId;
	}

	/**
	 * @param flowType flowType.
	 */
	public final void setFlowType(final String flowType) {
		this.flowType = flowType;
	}

	/**
	 * @return flowType.
	 */
	public final String getFlowType() {
		return flowType;
	}
}
