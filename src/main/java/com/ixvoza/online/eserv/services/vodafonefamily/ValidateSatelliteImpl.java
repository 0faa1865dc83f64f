/*
 * Builds a ValidateSatellite request that carries one satellite CTN entry, then maps the first
 * response-code entry back into the caller's output bean. preProcess stores the incoming
 * JTCMapperDTO in mapperDTO and invokes the method named as its pre-process method, here
 * validateSatelliteRequest. postProcess invokes the method named as its post-process method, here
 * validateSatelliteResponse, and passes it the response. The response step writes into the output
 * bean held by that same stored DTO, so preProcess must run first on the instance.
 */
package com.ixvoza.online.eserv.services.vodafonefamily;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.SatelliteCTNs;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.ValidateSatelliteRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite.ValidateSatelliteResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.SatelliteCTNsMapper;
import com.ixvoza.online.eserv.services.mappers.SatelliteCTNsResponseMapper;

/** 
 * Service class for the ValidateSatellite operation, which validates a satellite CTN.
 *
 */
public class ValidateSatelliteImpl extends AbstractBaseServiceAccessor {
	
	/** Mapper DTO of the current request */
	private JTCMapperDTO mapperDTO = null;
	
	/**
	 * Get ValidateSatelliteRequest object
	 * 
	 * @param objectMappable the input bean to map
	 * @return ValidateSatelliteRequest
	 * @throws JTCMappingException if mapping fails
	 */
	@SuppressWarnings("unused")
	private final EMSCommunication validateSatelliteRequest(JTCMappableBean objectMappable) throws JTCMappingException {
		
		SatelliteCTNsMapper satellCTNsMapper = (SatelliteCTNsMapper)JTCMapperFactory.getJTCBeanMapper("SatelliteCTNsMapper");
		ValidateSatelliteRequest validateSatelliteRequest = new ValidateSatelliteRequest();
		SatelliteCTNs	satelliteCTNs	= new SatelliteCTNs();
		// The entry is filled only when the mapper exists and reports field values on the input
		// bean; otherwise an empty SatelliteCTNs is still sent.
		if (null != satellCTNsMapper && satellCTNsMapper.fieldValuesFound(objectMappable)) {
			satellCTNsMapper.populateXMLBean(objectMappable, satelliteCTNs);
		}
		
		// The request takes an array, but only one entry is built, so each request validates a
		// single CTN entry, even when that entry was left empty.
		SatelliteCTNs	satelliteCTNsEntry[] = new SatelliteCTNs[1];
		satelliteCTNsEntry[0]	=	satelliteCTNs;
		validateSatelliteRequest.setSatelliteCTNs(satelliteCTNsEntry);
		VodafoneLogger.log("DEBUG", this.getClass().getName(), "ValidateSatellite TIL Request Prepared");
		return validateSatelliteRequest;
	}

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor
	 * #preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
		EMSCommunication  reqMessage=null;
		
		if ( null != baseVodafoneDTO ) {
		
			try {
				// A null DTO returns null without building a request. A DTO that is not a
				// JTCMapperDTO throws ClassCastException, which is not caught here.
				mapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				setMapperDTO((JTCMapperDTO)baseVodafoneDTO);
				// The input bean goes in as the first argument and the response slot is null. A
				// WrapBusinessException is logged and leaves reqMessage null.
				reqMessage = (EMSCommunication) invokePrivateMethod(this, mapperDTO.getPreProcessMethodName(), mapperDTO.getJtcInputMappableBean(), null);	
			} 
			catch (WrapBusinessException businessEx) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in preProcess:"+ businessEx.getMessage());
			}
		}
		return reqMessage;
	}
	/**
	 * (non-Javadoc)
	 * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object)
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object responseObject) throws WrapSystemException, WrapBusinessException {
		
		if (null != responseObject) {		
			EMSCommunication comm = (EMSCommunication) responseObject;				
			try {
				// A null response, or a WrapBusinessException, leaves the stored DTO as it is and
				// returns it.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			} 
			catch (WrapBusinessException businessEx) {
				VodafoneLogger.log("ERROR", this.getClass().getName(), "WrapBusinessException Occured in postProcess:"+ businessEx.getMessage());
			}
		}
		return  mapperDTO;
		
	}


	
	/**
	 * @param validateSatelliteRes the TIL response to map into the output bean
	 * @return the mapper DTO
	 */
	private final JTCMapperDTO validateSatelliteResponse(ValidateSatelliteResponse validateSatelliteRes) throws JTCMappingException {
		
		if (null != validateSatelliteRes) {
			SatelliteCTNsResponseMapper responseMapper  = (SatelliteCTNsResponseMapper)JTCMapperFactory.getJTCBeanMapper("SatelliteCTNsResponseMapper");
			// If no response mapper is registered, the output bean stays unfilled, but the result
			// status below is still set.
			if (null != responseMapper) {
				// Only index 0 of the response codes is read, matching the single entry sent. The
				// mapper writes into the output bean of the DTO stored by preProcess.
				responseMapper.populateMappableBean(validateSatelliteRes.getSatelliteResponseCodes(0), mapperDTO.getJtcOutputMappableBean());
			}
			mapperDTO.setResultStatusDTO(validateSatelliteRes.getResultStatus());
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "ValidateSatellite TIL Response Populated");
		}
		// A null response returns the stored DTO without setting a result status.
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
