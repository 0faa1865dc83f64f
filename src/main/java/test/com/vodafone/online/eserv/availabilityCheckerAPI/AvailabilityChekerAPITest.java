package test.com.vodafone.online.eserv.availabilityCheckerAPI;

import com.ixvoza.online.eserv.availabilityCheckerAPI.AvailabilityChekerAPI;
import com.ixvoza.online.eserv.services.request.getserviceavailability.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.response.getaddresslist.AddressResults;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability.ServiceAvailability;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * The AvailabilityChekerAPITest.
 *
 * 
 *
 */
public class AvailabilityChekerAPITest {

	/**
	 * The fixture.
	 */
	private transient UnitTestFixture fixture1 = new UnitTestFixture();

	/**
	 * The postCode.
	 */
	private String postCode;
	/**
	 * Shared assertion messages and expected values. SUCCESS is compared verbatim with the outcome
	 * string returned by the API.
	 */
	private static final String NOT_NULL = "Not Null";
	private static final String SEVERITY = "Severity";
	private static final String OUTCOME = "Outcome";
	private static final String SUCCESS = "Success";
	/**
	 * The segment.
	 */
	private AccountCategoryEnum segment;

	/**
	 * The qualifiedAddress.
	 */
	private QualifiedAddress qualifiedAddress = new QualifiedAddress();

	/**
	 * The directoryNumber.
	 */
	private String directoryNumber;

	/**
	 * Sets the up.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public final void setUp() throws Exception {
		// Fixture setup runs first, before the test data below is assigned.
		fixture1.setUp();
		// The post code searched for ("RG14 2ER") differs from the one on qualifiedAddress ("RG14
		// 2EX"); the two go to different API calls.
		setPostCode("RG14 2ER");
		setSegment(AccountCategoryEnum.BUSINESS);
		directoryNumber = "00441234568";
		qualifiedAddress.setPostCode("RG14 2EX");
		qualifiedAddress.setAddressRef("A00029111622");
		qualifiedAddress.setIsGold(Boolean.TRUE);
	}

	/**
	 * test for API for address checker successful scenario.
	 *
	 * 
	 *
	 */
	@Test
	public final void testAvailabilityCheckerSeviority() {
		AddressResults addressResults = null;
		addressResults = AvailabilityChekerAPI.getFixedAddressList(postCode);
		// Arguments are passed as (message, actual, expected). The outcome must equal the SUCCESS
		// text exactly.
		Assert.assertEquals(OUTCOME, addressResults.getOutcome(), SUCCESS);

	}

	/**
	 * Check success.
	 */
	@Test
	public final void checkSuccess() {
		ServiceAvailability serviceAvailability = null;
		// setUp sets the segment, which the API sends as the line's type code.
		serviceAvailability = AvailabilityChekerAPI.getServiceAvailablity(
				segment, qualifiedAddress, directoryNumber);
		Assert.assertNotNull(NOT_NULL, serviceAvailability);
		// Severity must be exactly "S". A null getResultStatusDTO fails the test with a
		// NullPointerException.
		Assert.assertEquals(SEVERITY, serviceAvailability.getResultStatusDTO()
				.getSeverity(), "S");

	}

	/**
	 * Check outcome.
	 */
	@Test
	public final void checkOutcome() {
		ServiceAvailability serviceAvailability = null;
		serviceAvailability = AvailabilityChekerAPI.getServiceAvailablity(
				segment, qualifiedAddress, directoryNumber);
		Assert.assertNotNull(NOT_NULL, serviceAvailability);
		Assert.assertEquals(OUTCOME, serviceAvailability.getOutcome(), SUCCESS);

	}

	/**
	 * sets the qualifiedAddress.
	 *
	 * @param qualifiedAddress
	 *            the qualifiedAddress to set
	 */
	public final void setQualifiedAddress(final QualifiedAddress qualifiedAddress) {
		this.qualifiedAddress = qualifiedAddress;
	}

	/**
	 * gets the qualifiedAddress.
	 *
	 * @return the qualifiedAddress
	 */
	public final QualifiedAddress getQualifiedAddress() {
		return qualifiedAddress;
	}

	/**
	 * sets the directoryNumber.
	 *
	 * @param directoryNumber
	 *            the directoryNumber to set
	 */
	public final void setDirectoryNumber(final String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	/**
	 * gets the directoryNumber.
	 *
	 * @return the directoryNumber
	 */
	public final String getDirectoryNumber() {
		return directoryNumber;
	}

	/**
	 * sets the postCode.
	 *
	 * @param postCode
	 *            the postCode to set
	 */
	public final void setPostCode(final String postCode) {
		this.postCode = postCode;
	}

	/**
	 * gets the postCode.
	 *
	 * @return the postCode
	 */
	public final String getPostCode() {
		return postCode;
	}

	/**
	 * The setSegment.
	 *
	 * @param segment
	 *            the segment to set
	 */
	public final void setSegment(final AccountCategoryEnum segment) {
		this.segment = segment;
	}

	/**
	 * The getSegment.
	 *
	 * @return the segment
	 */
	public final AccountCategoryEnum getSegment() {
		return segment;
	}

}
