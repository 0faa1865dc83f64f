/*
 * Runs the unbilled usage summary call through UnbilledUsageAPI.invokeUnbilledSummary in five
 * JUnit tests. Each test builds the same nested request by hand, with a different response code,
 * element path and value. setUp sets two JVM system properties naming service and properties files
 * before every test. Two tests assert the severity in the response's result status, and the others
 * only read or log it. Each test catches WrapSystemException and WrapBusinessException around the
 * call, so only an assertion mismatch or an unchecked exception, such as a NullPointerException
 * from a missing response part, makes a test fail.
 */
package test.com.vodafone.online.eserv.getunbillledsummary;

import com.ixvoza.online.eserv.api.ebillingv2.UnbilledUsageAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.GetUnbilledSummaryRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledSummary.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledSummary.UnbilledSummaryResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class GetUnbilledUsageSummaryAPITest {

    /**
     * System properties are global to the JVM, so values set here persist across tests and are
     * overwritten with the same paths before each one.
     */
    @Before
    public final void setUp() throws Exception {
        // Absolute Windows path with backslashes doubled for Java string escaping; the value ties
        // the test run to a machine where the file sits at exactly this path.
        System.setProperty("jtc.services.file",
                           "C:\\Users\\devuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\AllServices.xml");
        System.setProperty("jtc.properties.file",
                           "C:\\Users\\devuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\all.properties");

    }


    /**
     * Sends the fullest request of the set; the message is read but never asserted, so the test
     * passes on any normal return whose result status is non-null.
     */
    @Test
    public final void testGetUnBilledDetailsTestNotNull() throws WrapSystemException, WrapBusinessException {
        GetUnbilledSummaryRequestDTO getUnbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
        // The request tree is request, then a list of QueryDTO, QueryCriteriaDTO,
        // QueryExpressionDTO and a list of ValueExpressionDTO; every test fills it with exactly
        // one query holding exactly one value expression.
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode("FR");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        // The element path and value pair is the only filter condition sent; here it is path
        // AccountID_Path with a thirteen-digit value.
        valueExpressionDTO.setElementPath("AccountID_Path");
        valueExpressionDTO.setValue("7000155566988");
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);           
        getUnbilledSummaryRequest.setQueryDTO(queryDTOList);
        
        try {
            // Static call with no instance state; it returns the response DTO or throws one of the
            // two wrapped exceptions caught below.
            UnbilledSummaryResponseDTO unbilledSummaryResponseDTO =  UnbilledUsageAPI.invokeUnbilledSummary(getUnbilledSummaryRequest);                     
            String message  = unbilledSummaryResponseDTO.getResultStatusDTO().getMessage();            
           
        } catch (WrapSystemException e) {
            // A caught exception reference is never null, so both catch branches pass for any
            // wrapped exception the call throws.
            Assert.assertNotNull( "System Exception for not Null", e);          
        } catch (WrapBusinessException e) {
            Assert.assertNotNull( "Business Exception for Not null", e);          
        }

    }

    /**
     * Same request shape with every string set to empty, to see how the call handles blank input;
     * the result is only logged at INFO, not asserted.
     */
    @Test
    public final void testGetUnBilledDetailsTestEmpty() throws WrapSystemException, WrapBusinessException {
        GetUnbilledSummaryRequestDTO getUnbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode("");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();        
        valueExpressionDTO.setElementPath("");
        valueExpressionDTO.setValue("");        
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);           
        getUnbilledSummaryRequest.setQueryDTO(queryDTOList);
        
        try {
            UnbilledSummaryResponseDTO unbilledSummaryResponseDTO =  UnbilledUsageAPI.invokeUnbilledSummary(getUnbilledSummaryRequest);   
            
            // Concatenating getSeverity dereferences both the response and its result status, so a
            // null in either raises NullPointerException and fails the test.
            VodafoneLogger.log("INFO", "testGetUnBilledDetailsTestEmpty"+ unbilledSummaryResponseDTO.getResultStatusDTO().getSeverity());            
           
        } catch (WrapSystemException e) {
            Assert.assertNotNull( "System Exception for  Empty", e);          
        } catch (WrapBusinessException e) {
            Assert.assertNotNull( "Business Exception for Empty", e);          
        }

    }

    /**
     * Null counterpart of the empty-string test: the response code, element path and value are all
     * null, while the list and nested objects are still built, so only the leaf strings are
     * missing.
     */
    @Test
    public final void testGetUnBilledDetailsTestNull() throws WrapSystemException, WrapBusinessException {
        GetUnbilledSummaryRequestDTO getUnbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode(null);
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();        
        valueExpressionDTO.setElementPath(null);
        valueExpressionDTO.setValue(null);        
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);           
        getUnbilledSummaryRequest.setQueryDTO(queryDTOList);
        
        try {
            UnbilledSummaryResponseDTO unbilledSummaryResponseDTO =  UnbilledUsageAPI.invokeUnbilledSummary(getUnbilledSummaryRequest);   
            
            VodafoneLogger.log("INFO", " Test Null" + unbilledSummaryResponseDTO.getResultStatusDTO().getSeverity());           
           
        } catch (WrapSystemException e) {
            Assert.assertNotNull( "System Exception for  Null", e);          
        } catch (WrapBusinessException e) {
            Assert.assertNotNull( "Business Exception for  null", e);          
        }

    }
    
    /**
     * Expects severity E for its response code and the element path AccountID carrying a ten-digit
     * value.
     */
    @Test
    public final void testGetUnBilledDetailsTestWithResponse() throws WrapSystemException, WrapBusinessException {
        GetUnbilledSummaryRequestDTO getUnbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode("FR_Vodafone");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        valueExpressionDTO.setElementPath("AccountID");
        valueExpressionDTO.setValue("7000155566");
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);           
        getUnbilledSummaryRequest.setQueryDTO(queryDTOList);
        
        try {
            UnbilledSummaryResponseDTO unbilledSummaryResponseDTO =  UnbilledUsageAPI.invokeUnbilledSummary(getUnbilledSummaryRequest);   
            
            String severity  = getUnbilledSummaryRequest.getResultStatusDTO().getSeverity();
            // assertEquals takes the expected value before the actual one; if the call throws
            // instead of returning, this assertion is never reached and the test still passes.
            Assert.assertEquals( "Severity Equal to E", "E",unbilledSummaryResponseDTO.getResultStatusDTO().getSeverity());          
           
        } catch (WrapSystemException e) {
            Assert.assertNotNull( "System Exception for Severity E", e);          
        } catch (WrapBusinessException e) {
            Assert.assertNotNull("Business Exception for Severity E", e);          
        }

    }

    
    /**
     * Mirror of the previous test with a different response code, element path VdaAccount and a
     * thirteen-digit value, expecting severity S instead of E.
     */
    @Test
    public final void testGetUnBilledDetailsTestWithSeverity() throws WrapSystemException, WrapBusinessException {
        GetUnbilledSummaryRequestDTO getUnbilledSummaryRequest = new GetUnbilledSummaryRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode("Vodafone");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        valueExpressionDTO.setElementPath("VdaAccount");
        valueExpressionDTO.setValue("7000155566123");
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);           
        getUnbilledSummaryRequest.setQueryDTO(queryDTOList);
        
        try {
            UnbilledSummaryResponseDTO unbilledSummaryResponseDTO =  UnbilledUsageAPI.invokeUnbilledSummary(getUnbilledSummaryRequest);   
            
            String severity  = getUnbilledSummaryRequest.getResultStatusDTO().getSeverity();
           
            Assert.assertEquals( "Severity Equal to S", "S",unbilledSummaryResponseDTO.getResultStatusDTO().getSeverity());
           
        } catch (WrapSystemException e) {
            Assert.assertNotNull( "System Exception Severity S", e);          
        } catch (WrapBusinessException e) {
            Assert.assertNotNull( "Business Exception Severity S", e);          
        }

    }
    /**
     * JUnit 4 needs this public no-argument constructor and creates a new instance for each test
     * method, so no fields would carry over between tests.
     */
    public GetUnbilledUsageSummaryAPITest() {
        super();
    }


    public static void main(String[] args) {
       
        new JUnitCore().run(GetUnbilledUsageSummaryAPITest.class);
    }
}
