/*
 * Checks that GetRecommendedProductListAPI.getRecommendedProductList returns a non-null response
 * while the static methods of ProxyServiceFactory are replaced by PowerMock. setUp fills the
 * request from the enum constants and builds a canned response with one device item carrying two
 * recommendation drivers. The test then stubs the static invokeService method to return that
 * canned DTO and calls the API with the request. The runner and PrepareForTest annotations are
 * what allow the static stubbing, and the javax.management packages are left to the normal class
 * loader instead of PowerMock's.
 */
package test.com.vodafone.online.eserv.api.getRecommendedProductList;

import com.ixvoza.online.eserv.api.getRecommendedProductList.GetRecommendedProductListAPI;
import com.ixvoza.online.eserv.constants.GetRecommendedProductListEnum;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.CustomDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.DriversDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.ProductListResponseDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.RecommendationDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * <p>
 * GetRecommendedProductListAPIMockTest.java It is used for Mock test of
 * getRecommendedProductLists.
 * </p>
 *
 * 
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest(ProxyServiceFactory.class)
@PowerMockIgnore("javax.management.*")
public class GetRecommendedProductListAPIMockTest {

	/**
	 * serialNumber.
	 */
	private static String serialNumber = "447700900123";

	/**
	 * The inVoke.
	 */
	private static String inVoke = "invokeService";

	/**
	 * The responseDTO.
	 */
	private GetRecommendedProductListResponseDTO responseDTO = new GetRecommendedProductListResponseDTO();

	/**
	 * To make it transient.
	 */
	private transient GetRecommendedProductListRequest request = new GetRecommendedProductListRequest();

	/**
	 * sets the responseDTO.
	 *
	 * @param responseDTO
	 *            the responseDTO to set
	 */
	public final void setResponseDTO(
			final GetRecommendedProductListResponseDTO responseDTO) {
		this.responseDTO = responseDTO;
	}

	/**
	 * gets the responseDTO.
	 *
	 * @return the responseDTO
	 */
	public final GetRecommendedProductListResponseDTO getResponseDTO() {
		// Before the test this returns the canned DTO from setUp; after it, the API's result,
		// because the test assigns that result to this field.
		return responseDTO;
	}

	/**
	 * JUnit 4 makes a new instance for each test method, so the request and canned response are
	 * built fresh before every test.
	 */
	@Before
	public final void setUp() {

		// The serial number and the four enum values are what the API receives; none of them is
		// read back by the assertion.
		request.setSerialNumber(serialNumber);
		request.setRecommendedProductType(GetRecommendedProductListEnum.RECOMMPRODTYPE.getValue());
		request.setPreferenceName(GetRecommendedProductListEnum.PREFNAME.getValue());
		request.setPreferenceDataTypecode(GetRecommendedProductListEnum.PREFDATATYPECODE
				.getValue());
		request.setPreferenceValue(GetRecommendedProductListEnum.PREFVALUE.getValue());

		// The response tree is built bottom-up: drivers into a recommendation, the recommendation
		// into a custom block, that and the identification into one item reference, and the
		// one-item list into the product list response.
		ProductListResponseDTO productListResponse = new ProductListResponseDTO();
		List<ItemReferenceDTO> itemReferenceList = new ArrayList<>();
		ItemReferenceDTO itemReference = new ItemReferenceDTO();
		ItemIdentificationDTO itemIdentification = new ItemIdentificationDTO();
		ApplicationObjectKeyDTO applicationObjectKey = new ApplicationObjectKeyDTO();
		CustomDTO custom = new CustomDTO();
		RecommendationDTO recommendation = new RecommendationDTO();
		List<DriversDTO> driversList = new ArrayList<>();
		DriversDTO drivers1 = new DriversDTO();
		DriversDTO drivers2 = new DriversDTO();
		// Two drivers are added in this order, so the drivers list has two entries, AT5 first.
		drivers1.setName("AT5");
		drivers2.setName("AT6");
		driversList.add(drivers1);
		driversList.add(drivers2);
		recommendation.setDriversList(driversList);
		recommendation.setIsRecommended(true);
		custom.setRecommendation(recommendation);
		itemReference.setCustom(custom);
		applicationObjectKey.setIdentification("102321");
		itemIdentification.setApplicationObjectKey(applicationObjectKey);
		itemReference.setItemIdentification(
				itemIdentification);
		// The single item reference carries type code "Device" and priority "1" as plain strings.
		itemReference.setTypeCode("Device");
		itemReference.setPriorityCode("1");
		itemReferenceList.add(itemReference);
		productListResponse.setItemReference(itemReferenceList);
		// Only after this call does responseDTO hold the tree; until then it is the empty DTO
		// created at field initialisation.
		responseDTO.setProductListResponse(productListResponse);
	}

	/**
	 * test for getRecommendedProductList().
	 *
	 * 
	 *
	 */
	@Test
	public final void testGetRecommendedProductListMocking() {
		VodafoneLogger.log("INFO", "Start of testGetRecommendedProductListMocking");

		// mockStatic has to run before the doReturn stubbing below, since only a class already
		// mocked this way can have its static method stubbed.
		PowerMockito.mockStatic(ProxyServiceFactory.class);

		// Exceptions from the stubbing or the API call are logged at DEBUG and fail the test. An
		// AssertionError is not an Exception, so a null result still fails the test.
		try {
			// calling dummy method for selected service
			PowerMockito.doReturn(
					responseDTO)
					.when(ProxyServiceFactory.class, inVoke,
							Mockito.any(GetRecommendedProductListResponseDTO.class));
			// The API's return value overwrites the field, so the assertion checks what the API
			// handed back rather than the canned object itself.
			responseDTO = GetRecommendedProductListAPI.getRecommendedProductList(request);
			// Only non-null is checked; the items, drivers and codes built in setUp are not
			// compared.
			Assert.assertNotNull("ProductList is not null ", responseDTO);
		} catch (Exception e) {
			// Only the message is logged; the full exception travels as the cause of the
			// AssertionError.
			VodafoneLogger.log("DEBUG", "Exception occured. ", e.getMessage());
			throw new AssertionError(e);
		}
		VodafoneLogger.log("INFO", "End of testGetRecommendedProductListMocking");
	}

}
