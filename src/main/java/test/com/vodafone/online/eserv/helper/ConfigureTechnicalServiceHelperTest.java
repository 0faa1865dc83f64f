/*
 * Checks that ConfigureTechnicalServiceHelper builds a change-purchase-PIN request from five plain
 * strings, asserting only that a request object comes back.
 */
package test.com.vodafone.online.eserv.helper;

import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.helper.ConfigureTechnicalServiceHelper;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;

import org.junit.Assert;
import org.junit.Test;

public class ConfigureTechnicalServiceHelperTest {
    
    public ConfigureTechnicalServiceHelperTest() {
        super();
    }

 /**
  * Passes user, action code, update type, new PIN and service ID in that parameter order; none of
  * the built DTO's fields are inspected, so any non-null result passes.
  */
 @Test
 public final void testbuildRequestDTO() throws WrapSystemException, WrapBusinessException{
     String user = "USER";
     String actionCode = "MODIFY";
     String updateType = "Change";
     String newPin = "1234";
     String serviceID = "987000";
   ConfigureTechnicalServiceRequestDTO requestDTO = ConfigureTechnicalServiceHelper.buildRequestDTOForChangePurchasePIN(user, actionCode, updateType, newPin,serviceID);
    Assert.assertNotNull("Not Null.", requestDTO);
   }

}
