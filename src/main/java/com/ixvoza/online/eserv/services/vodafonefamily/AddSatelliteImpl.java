/*
 * Builds the AddSatellite request from an input mappable bean and maps the reply back onto a
 * JTCMapperDTO. preProcess stores the incoming DTO in the mapperDTO field, then passes the DTO's
 * pre-process method name and input bean to invokePrivateMethod; postProcess later passes the
 * post-process method name from that same stored DTO, together with the response. The private
 * request and response builders are never called directly here; they are reached only by name.
 * preProcess must therefore run on the same instance before postProcess. In both phases a
 * WrapBusinessException is logged and not rethrown.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.AddSatelliteRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.AddSatelliteResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite.SatelliteCTNs;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.AddSatelliteCTNMapper;
import com.ixvoza.online.eserv.services.mappers.AddSatelliteRequestMapper;
import com.ixvoza.online.eserv.services.mappers.AddSatelliteResponseMapper;

public class AddSatelliteImpl extends AbstractBaseServiceAccessor{
	
	/**
	 * Shared between the two phases: preProcess sets it, and postProcess replaces it with what the
	 * response builder returns. Because it is instance state, two interleaved calls on one
	 * instance would overwrite each other's DTO.
	 */
	private JTCMapperDTO mapperDTO = null;
	
	/**
	 * Mappers are looked up by registry name. If a mapper is missing or reports no field values,
	 * its target object is left empty but is still attached and returned, so a request is produced
	 * either way.
	 */
	private final EMSCommunication addSatelliteRequest(JTCMappableBean jtcMapperBean) throws JTCMappingException
	{
		AddSatelliteRequestMapper addSatelliteRequestMapper = (AddSatelliteRequestMapper)JTCMapperFactory.getJTCBeanMapper("AddSatelliteMapper");
		AddSatelliteCTNMapper addSatelliteCTNMapper = (AddSatelliteCTNMapper)JTCMapperFactory.getJTCBeanMapper("AddSatelliteCTNMapper");
		AddSatelliteRequest addSatelliteRequest = new AddSatelliteRequest();
		if(null != addSatelliteRequestMapper && addSatelliteRequestMapper.fieldValuesFound(jtcMapperBean))
		{
			addSatelliteRequestMapper.populateXMLBean(jtcMapperBean, addSatelliteRequest);
		}
		SatelliteCTNs satelliteCTNs = new SatelliteCTNs();
		if(null != addSatelliteCTNMapper && addSatelliteCTNMapper.fieldValuesFound(jtcMapperBean))
		{
			addSatelliteCTNMapper.populateXMLBean(jtcMapperBean, satelliteCTNs);
		}
		// Exactly one SatelliteCTNs entry is always sent, even if nothing was mapped into it, so
		// one call carries one satellite block.
		SatelliteCTNs[] satelliteCTNsArray = new SatelliteCTNs[1];
		satelliteCTNsArray[0] = satelliteCTNs;
		addSatelliteRequest.setSatelliteCTNs(satelliteCTNsArray);
		VodafoneLogger.log("DEBUG",this.getClass().getName(),"AddSatellite TIL Request Prepared");
		return addSatelliteRequest;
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
	    		// The request builder takes the input bean and no response, so the response slot
	    		// is null.
	    		emsCommunication = (EMSCommunication)invokePrivateMethod(this,mapperDTO.getPreProcessMethodName(),mapperDTO.getJtcInputMappableBean(),null);
			}
			catch (WrapBusinessException wrapBusinessException)
			{
				// The exception is swallowed, so emsCommunication stays null and the caller
				// receives null instead of an error.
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
	    		// getMapperDTO() is null if preProcess never ran, which makes this call fail with
	    		// a NullPointerException. A ClassCastException from either cast is also not caught
	    		// here.
	    		mapperDTO = (JTCMapperDTO)invokePrivateMethod(this,getMapperDTO().getPostProcessMethodName(),null,response);
			}
			catch (WrapBusinessException wrapBusinessException)
			{
				// On this path the field keeps the DTO stored by preProcess, so that DTO is
				// returned without the response mapped onto it.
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

	private final JTCMapperDTO addSatelliteResponse(AddSatelliteResponse addSatelliteResponse) throws JTCMappingException
	{
		if(null != addSatelliteResponse)
		{
			//Mapping the first SatelliteResponseCodes entry, if any, onto the output mappable bean.
			AddSatelliteResponseMapper addSatelliteResponseMapper = (AddSatelliteResponseMapper)JTCMapperFactory.getJTCBeanMapper("AddSatelliteResponseMapper");
			
			// Guards against both a null and an empty code array. Only index 0 is mapped: with
			// three codes, the second and third are ignored.
			if(null != addSatelliteResponseMapper && null != addSatelliteResponse.getSatelliteResponseCodes() && addSatelliteResponse.getSatelliteResponseCodes().length > 0)
			{
				addSatelliteResponseMapper.populateMappableBean(addSatelliteResponse.getSatelliteResponseCodes(0), mapperDTO.getJtcOutputMappableBean());
			}
			// The result status is copied even when no response mapper is registered or the reply
			// carries no response code.
			mapperDTO.setResultStatusDTO(addSatelliteResponse.getResultStatus());
		}
		// For a null response the stored DTO comes back unchanged, with no result status set.
		return mapperDTO;
	}
	
}
