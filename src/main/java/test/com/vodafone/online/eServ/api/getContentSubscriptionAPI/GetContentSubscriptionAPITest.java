/*
 * JUnit tests that call TvServiceAPI.getContentSubscriptionList and check the returned
 * subscriptions and result severity. setUp first runs the fixture's setUp, so the service and
 * properties file system properties are set before any call. Only tvServiceId, flowType and
 * maxRecords reach the service call; maxRecords is never assigned in this class, so it is passed
 * as null. Each exception test catches one exception type and only logs it, so that exception does
 * not fail the test.
 */
package test.com.vodafone.online.eServ.api.getContentSubscriptionAPI;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscription;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscriptions;
import com.ixvoza.online.eserv.tvservices.TvServiceAPI;

import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

public class GetContentSubscriptionAPITest {
	
	private transient UnitTestFixture fixture1 = new UnitTestFixture();

	private String uniqueId;

	private String contextId;

	private String supplierItemId;

	private String typeCode;

	private String serviceActionCode;

	private Integer maxRecords;

	private String tvServiceId;

	private String flowType;
	
	private static final String NOT_NULL = "Not Null";
	
	

	@Before
	public final void setUp() throws Exception {
		// Must run before any service call so that both file-location system properties are in
		// place.
		fixture1.setUp();
		// contextId is set here but not read by any test in this class.
		setContextId("TV_SERVICEID");
		setTvServiceId("332003");
		setFlowType("BUY");

	}

	@Test
	public final void testGetContentSubscriptionList() throws WrapSystemException, WrapBusinessException {
	
		ContentSubscriptions response = null;
		response = TvServiceAPI.getContentSubscriptionList(maxRecords, tvServiceId, flowType);
		Assert.assertNotNull("", response);
		List<ContentSubscription> contentSubscriptionList = response.getContentSubscriptionList();
		Assert.assertNotNull(NOT_NULL, contentSubscriptionList);
		// Requires at least one subscription in the list, not just a non-null list.
		Assert.assertTrue("", contentSubscriptionList.size() >= 1);
	}

	@Test
	public final void testGetContentSubscriptionWarningSeverity() throws WrapSystemException, WrapBusinessException {
	
		ContentSubscriptions response = null;
		response = TvServiceAPI.getContentSubscriptionList(maxRecords, tvServiceId, flowType);
		// Expects warning severity "W"; a null response or result status would end the test with a
		// NullPointerException rather than an assertion failure.
		Assert.assertEquals("Severity Warning", "W", response.getResultStatusDTO().getSeverity());

	}

	@Test
	public final void testGetcontentSubscriptionsWrapBusinessException() throws WrapSystemException {
		
		ContentSubscriptions response = null;
		try {

			response = TvServiceAPI.getContentSubscriptionList(maxRecords, tvServiceId, flowType);
			// Reached only if no WrapBusinessException is thrown, and then the severity must be
			// "E"; a WrapSystemException is declared, not caught, and fails the test.
			Assert.assertEquals("Severity Error ", "E", response.getResultStatusDTO().getSeverity());

		} catch (WrapBusinessException e) {
			
			VodafoneLogger.log("ERROR", "Error in GetContentSubsciptions ");

		}

	}

	@Test
	public final void testGetcontentSubscriptionsWrapSystemException() throws WrapBusinessException {

		
		ContentSubscriptions response = null;
		
		try {

			response = TvServiceAPI.getContentSubscriptionList(maxRecords, tvServiceId, flowType);
			// Mirrors the business-exception test: a WrapSystemException is logged and the test
			// passes, while a WrapBusinessException propagates and fails it.
			Assert.assertEquals("System Error", "E", response.getResultStatusDTO().getSeverity());

		} catch (WrapSystemException e) {
		
			VodafoneLogger.log("ERROR", "System Exception TIL Not Available.");

		}

	}

	public final void setFixture1(UnitTestFixture fixture1) {
		this.fixture1 = fixture1;
	}

	public final UnitTestFixture getFixture1() {
		return fixture1;
	}

	public final void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public final String getUniqueId() {
		return uniqueId;
	}

	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public final String getContextId() {
		return contextId;
	}

	public final void setSupplierItemId(String supplierItemId) {
		this.supplierItemId = supplierItemId;
	}

	public final String getSupplierItemId() {
		return supplierItemId;
	}

	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	public final String getTypeCode() {
		return typeCode;
	}

	public final void setServiceActionCode(String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}

	public final String getServiceActionCode() {
		return serviceActionCode;
	}

	public final void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public final Integer getMaxRecords() {
		return maxRecords;
	}

	public final void setTvServiceId(String tvServiceId) {
		this.tvServiceId = tvServiceId;
	}

	public final String getTvServiceId() {
		return tvServiceId;
	}

	public final void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public final String getFlowType() {
		return flowType;
	}
}
