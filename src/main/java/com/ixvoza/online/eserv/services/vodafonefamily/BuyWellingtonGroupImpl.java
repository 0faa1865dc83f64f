/*
 * Builds the BuyWellingtonGroup request from an input mappable bean plus fixed payment details,
 * and maps the whole reply onto the stored JTCMapperDTO. preProcess saves the DTO in mapperDTO and
 * hands its pre-process method name and input bean to invokePrivateMethod. postProcess reads the
 * post-process method name from that same field and passes the response through. preProcess must
 * run first on the same instance. Business exceptions are logged and swallowed in both phases.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup.BuyWellingtonGroupRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup.BuyWellingtonGroupResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.BuyWellingtonGroup.PaymentDetails;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.BuyWellingtonGroupReqMapper;
import com.ixvoza.online.eserv.services.mappers.BuyWellingtonGroupResMapper;

public class BuyWellingtonGroupImpl extends AbstractBaseServiceAccessor{
	
	/**
	 * Set in preProcess and overwritten by the result of postProcess. Because it is instance
	 * state, concurrent use of one instance would mix up DTOs.
	 */
	private JTCMapperDTO mapperDTO = null;
	
	private final EMSCommunication buyWellingtonGroupRequest(JTCMappableBean jtcMapperBean) throws JTCMappingException,JTCException
	{
		BuyWellingtonGroupReqMapper buyWellingtonGroupReqMapper = (BuyWellingtonGroupReqMapper)JTCMapperFactory.getJTCBeanMapper("BuyWellingtonGroupReq");
		BuyWellingtonGroupRequest buyWellingtonGroupRequest = new BuyWellingtonGroupRequest();
		// With no mapper or no mapped field values, the request is still sent, carrying only the
		// fixed payment details.
		if(null != buyWellingtonGroupReqMapper && buyWellingtonGroupReqMapper.fieldValuesFound(jtcMapperBean))
		{
			buyWellingtonGroupReqMapper.populateXMLBean(jtcMapperBean, buyWellingtonGroupRequest);
		}
		//PaymentDetails are fixed values, not mapped from the input bean.
		PaymentDetails paymentDetails = new PaymentDetails();
		// Both payment modes are always the same literal, whatever the input bean holds.
		paymentDetails.setFirstMonthPaymentMode("AC");
		paymentDetails.setOngoingMonthPaymentMode("AC");
		buyWellingtonGroupRequest.setPaymentDetails(paymentDetails);
		// The full request XML is written to the debug log.
		VodafoneLogger.log("DEBUG",this.getClass().getName(),"BuyWellingtonGroup Request Prepared" + buyWellingtonGroupRequest.toXML());
		return buyWellingtonGroupRequest;
	}
	  /**
	   * This method preProcess is to do all the pre-processing tasks required before calling JTC from ESERV
	   * @param inputDTO
	   * @return
	   * @throws WrapSystemException
	   * @throws WrapBusinessException
	   */
	  protected final EMSCommunication preProcess(BaseVodafoneDTO inputDTO) throws WrapSystemException, WrapBusinessException {	    
		  EMSCommunication emsCommunication = null;
	    if(null != inputDTO){
	    	try
			{
	    		mapperDTO = (JTCMapperDTO)inputDTO;
	    		setMapperDTO((JTCMapperDTO)inputDTO);
	    		// The request builder is reached by name with the input bean and a null response
	    		// argument.
	    		emsCommunication = (EMSCommunication)invokePrivateMethod(this,mapperDTO.getPreProcessMethodName(),mapperDTO.getJtcInputMappableBean(),null);
			}
			catch (WrapBusinessException wrapBusinessException)
			{
				// After this is logged, null is returned in place of a request.
				VodafoneLogger.log("ERROR",this.getClass().getName(),"WrapBusinessException Occured in preProcess:"+wrapBusinessException.getMessage());
			}
	    }
	    return emsCommunication;
	  }

	  /**
	   * This method postProcess is to do all the post processing tasks required just after JTC response from ESERV side
	   * 
	   * @param objToPostProcess
	   *          Object to post process
	   * @return JTCMapperDTO
	   * @throws WrapSystemException
	   * @throws WrapBusinessException
	   */
	  @Override
	  protected final JTCMapperDTO postProcess(Object objToPostProcess) throws WrapSystemException, WrapBusinessException {
	    if(null != objToPostProcess){
	    	EMSCommunication response = (EMSCommunication) objToPostProcess;
	    	try
			{
	    		// This needs the DTO stored by preProcess; if getMapperDTO() is null, the call
	    		// fails with a NullPointerException.
	    		mapperDTO = (JTCMapperDTO)invokePrivateMethod(this,getMapperDTO().getPostProcessMethodName(),null,response);
			}
			catch (WrapBusinessException wrapBusinessException)
			{
				VodafoneLogger.log("ERROR",this.getClass().getName(),"WrapBusinessException Occured in postProcess:"+wrapBusinessException.getMessage());
			}
	    }
	    // After a swallowed exception, the DTO from preProcess is returned without the response
	    // mapped.
	    return mapperDTO;
	  }

	/**
	 * @param mapperDTO the mapperDTO to set
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO)
	{
		this.mapperDTO = mapperDTO;
	}

	/**
	 * @return the mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO()
	{
		return mapperDTO;
	}

	private final JTCMapperDTO buyWellingtonGroupResponse(BuyWellingtonGroupResponse buyWellingtonGroupResponse) throws JTCMappingException,JTCException
	{
		if(null != buyWellingtonGroupResponse)
		{
			//Mapping the buyWellingtonGroupResponse to individual mappable beans.
			BuyWellingtonGroupResMapper buyWellingtonGroupResMapper = (BuyWellingtonGroupResMapper)JTCMapperFactory.getJTCBeanMapper("BuyWellingtonGroupResMapper");			
			// The whole response object is handed to the mapper rather than a single element. A
			// missing mapper skips only this step, and the result status is still copied.
			if(null != buyWellingtonGroupResMapper)
			{
				buyWellingtonGroupResMapper.populateMappableBean(buyWellingtonGroupResponse, mapperDTO.getJtcOutputMappableBean());
			}
			mapperDTO.setResultStatusDTO(buyWellingtonGroupResponse.getResultStatus());
			VodafoneLogger.log("DEBUG",this.getClass().getName(),"BuyWellingtonGroup Response Populated" + buyWellingtonGroupResponse.toXML());

		}
		// A null response leaves the stored DTO untouched, with no result status.
		return mapperDTO;
	}
}
