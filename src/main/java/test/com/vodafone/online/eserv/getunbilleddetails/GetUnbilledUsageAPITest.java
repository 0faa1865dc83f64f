/*
 * Calls UnbilledUsageAPI.getUnbilledDetails with single-query requests and checks how it responds
 * to valid, empty and null query values and to response codes expected to yield severity "E" or
 * "S". Each test builds the request the same way: a ValueExpressionDTO with element path and value
 * goes into a list on a QueryExpressionDTO, which sits in a QueryCriteriaDTO on one QueryDTO, the
 * only element of the request's query list. The first three tests accept either wrapped exception,
 * while the severity tests let WrapSystemException fail the test and skip the check on
 * WrapBusinessException.
 */
package test.com.vodafone.online.eserv.getunbilleddetails;

import com.ixvoza.online.eserv.api.ebillingv2.UnbilledUsageAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.GetUnbilledDetailsRequestDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getUnbilledDetails.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getUnbilledDetails.GetUnbilledDetailsResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/** 
 * JUnit class for getUnbilledDetails() with the different scenarios as follows:
 *  1) testGetUnBilledDetailsTestNotNull - Positive Scenario (With Valid Values)
 *  2) testGetUnBilledDetailsTestEmpty/Null - responseCode/Path/Value has empty/null values Negative Scenario
 *  3) testGetUnBilledDetailsTestWithResponse - Severity Set to E
 *  4) testGetUnBilledDetailsTestWithSeverity -  Sevirity Set to S
 */
public class GetUnbilledUsageAPITest 
{
    public GetUnbilledUsageAPITest()
    {
    }
    
    /**
     * Runs before each test and points the jtc.services.file and jtc.properties.file system
     * properties at local configuration files, so every test sees them set before its API call.
     */
    @Before
    public final void setUp() throws  Exception {
    System.setProperty("jtc.services.file", "C:\\Users\\testuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\AllServices.xml");
    System.setProperty("jtc.properties.file","C:\\Users\\testuser\\AppData\\Roaming\\JDeveloper\\system11.1.1.5.37.60.13\\DefaultDomain\\all.properties");
    }



    @Test
    public final void testGetUnBilledDetailsTestNotNull() throws WrapSystemException,WrapBusinessException
    {
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();

        QueryDTO qDTO = new QueryDTO();
        // The response code, element path and value are what the tests vary to pick each scenario.
        qDTO.setResponseCode("FR");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        // One value expression with path and value; the list holds just this entry.
        valueExpressionDTO.setElementPath("AccountID_Path");
        valueExpressionDTO.setValue("7000155566988");
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);
        getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);


                
    try
    {
       getUnbilledDetailsRequestDTO.getQueryDTO(); 
       // A normal return passes the test only if the response and its result status are non-null,
       // since the next line dereferences both and a NullPointerException would fail it.
       GetUnbilledDetailsResponseDTO getUnbilledDetailsResponseDTO = UnbilledUsageAPI.getUnbilledDetails(getUnbilledDetailsRequestDTO);
       getUnbilledDetailsResponseDTO.getResultStatusDTO().getMessage();
     
       }
    catch(WrapSystemException e){
       // A caught exception is never null, so both catch blocks always pass: either wrapped
       // exception counts as an acceptable outcome for this request.
       Assert.assertNotNull("System Exception for not Null",e);
      }
    catch (WrapBusinessException bx)
    {
       Assert.assertNotNull("Business Exception for Not null",bx);
      }

    }
    
        @Test
    public final void testGetUnBilledDetailsTestEmpty() throws WrapSystemException,WrapBusinessException
    {
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();

        QueryDTO qDTO = new QueryDTO();
        // Empty strings for the response code, path and value; the test only requires that the
        // call either returns a result status or throws one of the two wrapped exceptions.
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
        getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);


    try
    {
       getUnbilledDetailsRequestDTO.getQueryDTO();
       GetUnbilledDetailsResponseDTO getUnbilledDetailsResponseDTO = UnbilledUsageAPI.getUnbilledDetails(getUnbilledDetailsRequestDTO);

       // The severity is logged for inspection only; nothing asserts on it.
       VodafoneLogger.log("INFO","testGetUnBilledDetailsTestEmpty"+getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity());
    }
    catch(WrapSystemException e){
       Assert.assertNotNull("System Exception for  Empty",e);
    }
    catch (WrapBusinessException bx)
    {
       Assert.assertNotNull("Business Exception for Empty",bx);
    }

   }

      @Test
    public final void testGetUnBilledDetailsTestNull() throws WrapSystemException,WrapBusinessException
    {
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();

        QueryDTO qDTO = new QueryDTO();
        // Null for the response code, path and value, with the same pass rules as the empty case.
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
        getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);


    try
    {
       getUnbilledDetailsRequestDTO.getQueryDTO();
       // If the call returns, the log line below dereferences the result status, so a null status
       // fails the test with a NullPointerException that neither catch block handles.
       GetUnbilledDetailsResponseDTO getUnbilledDetailsResponseDTO = UnbilledUsageAPI.getUnbilledDetails(getUnbilledDetailsRequestDTO);

       VodafoneLogger.log("INFO"," Test Null" + getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity());
    }
    catch(WrapSystemException e){
       Assert.assertNotNull("System Exception for  Null" ,e);
    }
    catch (WrapBusinessException bx)
    {
       Assert.assertNotNull("Business Exception for  null",bx);
    }
   }

   /**
    * Expects severity "E" for this response code and account. The assertion is skipped when a
    * wrapped business exception is thrown.
    */
   @Test
    public final void testGetUnBilledDetailsTestWithResponse() throws WrapSystemException,WrapBusinessException
    {
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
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
        getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);

    try
    {
       getUnbilledDetailsRequestDTO.getQueryDTO();

       GetUnbilledDetailsResponseDTO getUnbilledDetailsResponseDTO = UnbilledUsageAPI.getUnbilledDetails(getUnbilledDetailsRequestDTO);
       getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity();
       Assert.assertEquals("Severity Equal to E", "E", getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity());
    }
    catch(WrapSystemException e){
       // Rethrown so that a system failure fails the test instead of counting as a pass, as it
       // does in the first three tests.
       throw e;
    }
    catch (WrapBusinessException bx)
    {
       Assert.assertNotNull("Business Exception for Severity E",bx);
    }

   }
   /**
    * Expects severity "S" for this response code and account. As with "E", a wrapped business exception
    * skips the assertion.
    */
   @Test
    public final void testGetUnBilledDetailsTestWithSeverity() throws WrapSystemException,WrapBusinessException
    {
        GetUnbilledDetailsRequestDTO getUnbilledDetailsRequestDTO = new GetUnbilledDetailsRequestDTO();
        List<QueryDTO> queryDTOList = new ArrayList<QueryDTO>();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();

        QueryDTO qDTO = new QueryDTO();
        qDTO.setResponseCode("Vodafone");
        QueryCriteriaDTO queryCriteria = new QueryCriteriaDTO();
        QueryExpressionDTO queryExpression = new QueryExpressionDTO();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        // The code, path and value differ from the "E" case; apart from these inputs, only the
        // expected severity in the assertion changes.
        valueExpressionDTO.setElementPath("VdaAccount");
        valueExpressionDTO.setValue("7000155566123");
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpression.setValueExpressionDTOList(valueExpressionDTOList);
        queryCriteria.setQueryExpressionDTO(queryExpression);
        qDTO.setQueryCriteriaDTO(queryCriteria);
        queryDTOList.add(qDTO);
        getUnbilledDetailsRequestDTO.setQueryDTO(queryDTOList);


    try
    {
       GetUnbilledDetailsResponseDTO getUnbilledDetailsResponseDTO = UnbilledUsageAPI.getUnbilledDetails(getUnbilledDetailsRequestDTO);
       getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity();
       // assertEquals uses equals, so any string whose content is "S" passes, regardless of
       // instance.
       Assert.assertEquals("Severity Equal to S", "S", getUnbilledDetailsResponseDTO.getResultStatusDTO().getSeverity());
    }
    catch(WrapSystemException e){
       // As in the "E" case, a system exception propagates and fails the test.
       throw e;
    }
    catch (WrapBusinessException bx)
    {
       Assert.assertNotNull("Business Exception Severity S",bx);
    }

   }
   
       public static void main(String[] args){
        new JUnitCore().run(GetUnbilledUsageAPITest.class);
    }
}
