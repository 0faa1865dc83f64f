/*
 * Builds a RemoveSatellite request from the input bean and turns the response into a DTO that
 * carries the result status. preProcess stores the incoming JTCMapperDTO in the mapperDTO field.
 * It then passes the input bean to the method named by the DTO's pre-process method name, here
 * removeSatellite. postProcess reads the post-process method name from that same stored DTO and
 * passes the response to that method, here removeSatelliteResponse. Because both steps share the
 * field, preProcess must run before postProcess on the same instance.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite.RemoveSatelliteRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite.RemoveSatelliteResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.RemoveSatelliteMapper;

/**
 * 
 * Service Class for removeSatellite Services 
 *
 */
public class RemoveSatelliteServiceImpl extends AbstractBaseServiceAccessor{
	/**
	 * Set by preProcess and read by postProcess for the method name, then replaced by the new DTO
	 * that removeSatelliteResponse builds.
	 */
	private com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO mapperDTO = null;
	
	/**
	 * @param objectMappable the input bean to map
	 * @return the RemoveSatelliteRequest
	 * @throws JTCMappingException if mapping fails
	 */
	@SuppressWarnings("unused")
	private final EMSCommunication removeSatellite(JTCMappableBean objectMappable) throws JTCMappingException{
		// A null input bean throws NullPointerException here, before any mapping takes place.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start  removeSatellite ----"+objectMappable.toString());			
		RemoveSatelliteMapper removeSatelliteMapper = (RemoveSatelliteMapper)JTCMapperFactory.getJTCBeanMapper("RemoveSatelliteRequest");
		RemoveSatelliteRequest removeSatelliteRequest=new RemoveSatelliteRequest();		
		// If the factory has no mapper under that key, the request is returned as freshly
		// constructed, with nothing populated.
		if (null!=removeSatelliteMapper){
			removeSatelliteMapper.populateXMLBean(objectMappable, removeSatelliteRequest);
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "removeSatelliteRequest Request object is ----");
		return removeSatelliteRequest;
	}
	
	/*(non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
		EMSCommunication  reqMessage=null;
		
		// A null DTO skips every step and returns null, so no request message is produced.
		if ( null != baseVodafoneDTO ) {
		
			try {
			    
				// The cast throws ClassCastException for a DTO that is not a JTCMapperDTO, and
				// this method does not catch it.
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				 VodafoneLogger.log("DEBUG", this.getClass().getName(), "getPreProcessMethodName from  Request object is ----"+mapperDTO.getPreProcessMethodName()+"getJtcInputMappableBean from Request object is ----"+mapperDTO.getJtcInputMappableBean());
				 setMapperDTO((JTCMapperDTO)baseVodafoneDTO);
				// The builder is reached only by name, with the input bean as the first argument
				// and null for the response. A WrapBusinessException is logged and leaves
				// reqMessage null, while a WrapSystemException propagates.
				reqMessage = (EMSCommunication) invokePrivateMethod(this, mapperDTO.getPreProcessMethodName(), mapperDTO.getJtcInputMappableBean(), null);	
			} 
			catch (WrapBusinessException businessEx) {
				
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in preProcess:"+ businessEx.getMessage());
			}
		}
		return reqMessage;
	}
	/* @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object responseObject) throws WrapSystemException, WrapBusinessException {
		
		if (null != responseObject) {		
			EMSCommunication comm = (EMSCommunication) responseObject;				
			try {
				// A WrapBusinessException leaves the field holding its previous DTO, which is then
				// returned; a null response skips the call and returns that DTO as well.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			} 
			catch (WrapBusinessException businessEx) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in postProcess:"+ businessEx.getMessage());
			}
		}
		return  mapperDTO;
		
	}
	/**
	 * @param res the TIL response
	 * @return a new mapper DTO holding the result status
	 */
	@SuppressWarnings("unused")
	private final JTCMapperDTO removeSatelliteResponse(RemoveSatelliteResponse  res) {
		
		// A fresh DTO replaces the one stored by preProcess, so the returned DTO carries only the
		// result status and none of the request's fields.
		mapperDTO = new JTCMapperDTO();
		if (null != res) {
			mapperDTO.setResultStatusDTO(res.getResultStatus());
		}
		return mapperDTO;
	}


	/**
	 * @param mapperDTO the mapperDTO to set
	 */
	public final void  setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}


	/**
	 * @return the mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
	

}
