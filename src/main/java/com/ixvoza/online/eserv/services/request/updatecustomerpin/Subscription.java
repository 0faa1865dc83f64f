/*
 * Carries a subscription identifier and a type code for a PIN update request, which holds one of
 * these, as plain string fields on the framework base DTO it extends, read and written through
 * final accessors.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerpin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class Subscription extends BaseVodafoneDTO implements Serializable
{

   private static final long serialVersionUID = 1L;
   
    /**
     * Stored as given; neither setter checks its input, so null is accepted and returned
     * unchanged.
     */
    private String subscriptionId;
    
    private String typeCode;
    
    public final void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
      }

      public final String getSubscriptionId() {	 
		  return this.subscriptionId;
      }
	 public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
      }

      public final String getTypeCode() {	 
		  return this.typeCode;
      }
  

}
