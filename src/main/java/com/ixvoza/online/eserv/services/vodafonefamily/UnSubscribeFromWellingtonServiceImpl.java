/*
 * Builds an UnSubscribeFromWellington request from the input bean and copies the response's result
 * status back onto the caller's DTO. preProcess stores the incoming JTCMapperDTO in the mapperDTO
 * field. It then invokes, by name, the method given as its pre-process method name, here
 * unSubscribe. postProcess invokes the post-process method named by the same stored DTO, here
 * unSubscribeWellingtonRes, and passes it the response. postProcess therefore depends on
 * preProcess having run first on this instance.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.UnSubscribeFromWellington.UnSubscribeFromWellingtonRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.UnSubscribeFromWellington.UnSubscribeFromWellingtonResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.UnSubscribeFromWellingtonMapper;

/**
 * 
 * Service Class for UnSubscribeFromWellington Services 
 *
 */
public class UnSubscribeFromWellingtonServiceImpl extends AbstractBaseServiceAccessor{
	/**
	 * Holds the caller's DTO from preProcess until postProcess. unSubscribeWellingtonRes updates
	 * this same object, so the caller's own DTO receives the result status.
	 */
	private com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO mapperDTO = null;
	
	/**
	 * @param objectMappable the input bean to map
	 * @return the UnSubscribeFromWellingtonRequest
	 * @throws JTCMappingException if mapping fails
	 */
	@SuppressWarnings("unused")
	private final EMSCommunication unSubscribe(JTCMappableBean objectMappable) throws JTCMappingException{
		// A null input bean throws NullPointerException here.
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "Start  UnSubscribeFromWellingtonMapper ----"+objectMappable.toString());			
		UnSubscribeFromWellingtonMapper uwMapper = (UnSubscribeFromWellingtonMapper)JTCMapperFactory.getJTCBeanMapper("UnSubscribeFromWellingtonRequest");
		UnSubscribeFromWellingtonRequest unSubscribeWellingtonReq = new UnSubscribeFromWellingtonRequest();		
		// Without a mapper under this key, the empty request built above is still returned.
		if (null != uwMapper){
			uwMapper.populateXMLBean(objectMappable,unSubscribeWellingtonReq);
		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "unSubscribeWellingtonReq Request object is ----");
		return unSubscribeWellingtonReq;
	}
	
	/* (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
		EMSCommunication  reqMessage=null;
		
		if ( null != baseVodafoneDTO ) {
		
			try {
			    
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				 VodafoneLogger.log("DEBUG", this.getClass().getName(),mapperDTO.getPreProcessMethodName()); 
				 setMapperDTO((JTCMapperDTO)baseVodafoneDTO);
				// A WrapBusinessException from the named method is logged and preProcess returns
				// null. A WrapSystemException, or a ClassCastException from the casts, propagates
				// to the caller.
				reqMessage = (EMSCommunication) invokePrivateMethod(this, mapperDTO.getPreProcessMethodName(), mapperDTO.getJtcInputMappableBean(), null);	
			} 
			catch (WrapBusinessException businessEx) {
				
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in preProcess:"+ businessEx.getMessage());
			}
		}
		return reqMessage;
	}
	/* (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object responseObject) throws WrapSystemException,
			WrapBusinessException {
		if (null != responseObject) {		
			EMSCommunication comm = (EMSCommunication) responseObject;				
			try {
				// Needs mapperDTO to have been set by preProcess. On a WrapBusinessException, or
				// for a null response, the previously stored DTO is returned unchanged.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			} 
			catch (WrapBusinessException businessEx) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in postProcess:"+ businessEx.getMessage());
			}
		}
		return  mapperDTO;
		
	}
	
	/**
	 * Copies the result status of the TIL response into the current mapper DTO.
	 */
	@SuppressWarnings("unused")
	private final JTCMapperDTO unSubscribeWellingtonRes(UnSubscribeFromWellingtonResponse  res) {
		// Keeps the fields of the stored request DTO and adds only the result status; a null
		// response returns the DTO unchanged.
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
