/*
 * Sends a ChangeSatellite request built from an input mappable bean and records only the reply's
 * result status on the stored JTCMapperDTO. preProcess saves the DTO in mapperDTO and passes its
 * pre-process method name and input bean to invokePrivateMethod. postProcess uses the post-process
 * method name from the same field along with the response. That shared field requires preProcess
 * to run first on the same instance. Business exceptions in either phase are logged, not rethrown.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite.ChangeSatelliteRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite.ChangeSatelliteResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ChangeSatelliteMapper;

public class ChangeSatelliteImpl extends AbstractBaseServiceAccessor{
	
	/**
	 * preProcess writes this field, postProcess reads it and replaces it with the response
	 * builder's return value, so one instance should not serve overlapping calls.
	 */
	private JTCMapperDTO mapperDTO = null;
	
	private final EMSCommunication changeSatelliteRequest(JTCMappableBean jtcMapperBean) throws JTCMappingException
	{
		ChangeSatelliteMapper changeSatelliteMapper = (ChangeSatelliteMapper)JTCMapperFactory.getJTCBeanMapper("ChangeSatelliteMapper");		
		ChangeSatelliteRequest changeSatelliteRequest = new ChangeSatelliteRequest();
		// If there is no mapper or no field values, an empty request is still returned and sent.
		if(null != changeSatelliteMapper && changeSatelliteMapper.fieldValuesFound(jtcMapperBean))
		{
			changeSatelliteMapper.populateXMLBean(jtcMapperBean, changeSatelliteRequest);
		}
		
		VodafoneLogger.log("DEBUG",this.getClass().getName(),"ChangeSatellite Request Prepared");
		return changeSatelliteRequest;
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
				  // Both this line and setMapperDTO store the same DTO. A non-JTCMapperDTO input
				  // throws a ClassCastException, which is not caught.
				  mapperDTO = (JTCMapperDTO)inputDTO;
				  setMapperDTO((JTCMapperDTO)inputDTO);					
				  emsCommunication = (EMSCommunication)invokePrivateMethod(this,mapperDTO.getPreProcessMethodName(),mapperDTO.getJtcInputMappableBean(),null);
			  }
			  catch (WrapBusinessException wrapBusinessException)
			  {
				  // Swallowed here, so the method returns null.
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
	    		// getMapperDTO() must already hold the DTO from preProcess, or this call throws a
	    		// NullPointerException.
	    		mapperDTO = (JTCMapperDTO)invokePrivateMethod(this,getMapperDTO().getPostProcessMethodName(),null,response);
			}
			catch (WrapBusinessException wrapBusinessException)
			{
				VodafoneLogger.log("ERROR",this.getClass().getName(),"WrapBusinessException Occured in postProcess:"+wrapBusinessException.getMessage());
			}
	    }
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
	private final JTCMapperDTO changeSatelliteResponse(ChangeSatelliteResponse changeSatelliteResponse) throws JTCMappingException
	{
		// No response mapper is used here: nothing from the reply reaches the output bean except
		// the result status.
		if(null != changeSatelliteResponse)
		{
			//Setting the ResultStatus to mapperDTO.
			mapperDTO.setResultStatusDTO(changeSatelliteResponse.getResultStatus());
			VodafoneLogger.log("DEBUG",this.getClass().getName(),"ChangeSatellite Response Populated");
		}
		return mapperDTO;
	}
}
