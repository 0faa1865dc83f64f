/*
 * Unit tests for GetStockAvailabilityHelper that cover three things: building a request from
 * product IDs and a source ID, zero-padding product IDs, and converting a response into a list of
 * ProductStockLevel. Each test calls one static helper method, with no shared state or setup.
 */
package test.com.vodafone.online.eserv.helper;

import com.ixvoza.online.eserv.helper.GetStockAvailabilityHelper;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.services.request.getstockavailability.GetStockAvailabilityRequestDTO;
import com.ixvoza.online.eserv.services.response.getstockavailability.GetStockAvailabilityResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class GetStockAvailabilityHelperTest {
    public GetStockAvailabilityHelperTest() {
        super();
    }

 @Test
 public final  void testbuildRequestDTOUsingProductIDsAndSourceID(){
     List<String> productList = new ArrayList<String>();
     productList.add("000101");
     productList.add("000102");
        GetStockAvailabilityRequestDTO    requestDTO = GetStockAvailabilityHelper.buildRequestDTOUsingProductIDsAndSourceID(productList, "VFWarehouse");
     Assert.assertNotNull(requestDTO);
 }
    
    @Test 
    public final void testConvertProductIdsWithZero(){
     List<String> productList = new ArrayList<String>();
     productList.add("101");
     // The input 101 has three digits and the expected result 000101 has six, matching the
     // six-digit IDs passed to the first test.
     List<String> list = GetStockAvailabilityHelper.convertProductIdsWithZero(productList);
     Assert.assertEquals("000101", list.get(0).toString());
    }
    
    @Test
    public final void testConvertResponseDTOTOStoclLevelList(){
        // A freshly constructed response with no fields set is used; the test requires a non-null
        // list back even from this empty input.
        GetStockAvailabilityResponseDTO responseDTO  = new GetStockAvailabilityResponseDTO();
        List<ProductStockLevel> productStockLevelList = GetStockAvailabilityHelper.convertResponseDTOTOStockLevelList(responseDTO);
        Assert.assertNotNull(productStockLevelList);
    }
}
