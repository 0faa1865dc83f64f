package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG.DeregisterVAGRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG.DeregisterVAGResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.DeregisterVAG.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.DeregisterVAGInitiatorMapper;
import com.ixvoza.online.eserv.services.mappers.DeregisterVAGRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;

/**
 * Service Impl for DeregisterVAG_Manager
 * 
 *
 */

public class DeregisterVAGServiceImpl extends AbstractBaseServiceAccessor {
	
	
	/**
     * This instance variable of type JTCMapperDTO specifies the DTO used to hold values.
     */
	private JTCMapperDTO mapperDTO;
	
	
	/**
	 * This method is used to prepare the request beXML bean to invoke DeregisterVAG.
	 * 
	 * @param dataIn
	 *            specifies service Java bean.
	 * @return EMSCommunication object
	 * @throws JTCMappingException
	 */
	
	public final EMSCommunication getDeregisterVAG(final JTCMappableBean dataIn) throws

	JTCMappingException {
		// Builds the request from three mappers that read the same input bean. Each mapper fills
		// its target only when it finds its fields, so missing input leaves that part unpopulated
		// instead of failing.
		DeregisterVAGRequest request = null;
		VodafoneLogger.log("DEBUG", this.getClass()
				.getName(),
				"---- getDeregisterVAG of DeregisterVAGServiceImpl called ---");
		
		DeregisterVAGRequestMapper deregisterVAGRequestSign = (DeregisterVAGRequestMapper) JTCMapperFactory
		.
		getJTCBeanMapper("DeregisterVAGRequestMapper");
		
		DeregisterVAGInitiatorMapper deregisterVAGInitiatorSign = (DeregisterVAGInitiatorMapper) JTCMapperFactory
		.
		getJTCBeanMapper("DeregisterVAGInitiatorMapper");
		
		MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory
		.
		getJTCBeanMapper("MemberIdMapper");
		
		request = new DeregisterVAGRequest();
		
		if (deregisterVAGRequestSign.fieldValuesFound(dataIn)) {
			deregisterVAGRequestSign.populateXMLBean(dataIn, request);
		}
		
		Initiator initiator = new Initiator();
		if (deregisterVAGInitiatorSign.fieldValuesFound(dataIn)) {
			deregisterVAGInitiatorSign.populateXMLBean(dataIn, initiator);
		}
		
		MemberId memberId=new MemberId();
		if (memberIdMapper.fieldValuesFound(dataIn)) {
			memberIdMapper.populateXMLBean(dataIn, memberId);
		}
		
		// The initiator id is always copied from the member id, even when no member-id fields were
		// found. In that case it carries whatever an unpopulated MemberId returns.
		initiator.setId(memberId.getId());
		
		request.setInitiator(initiator);
		
		// A marshalling failure here is only logged. The request is still returned as built.
		try {
			VodafoneLogger.log("DEBUG", this.getClass()
					.getName(), "----request xml ---"
					+ request.toXML());

		} catch (JTCException e) {
			VodafoneLogger
			.log("ERROR", this.getClass().getName(),
					"-----Exception in Manager---" + e.toString());
		}
		return request;
		
	}
	
	
	/**
	 * This method is used to prepare the String which is returned from the Web Service call
	 * 
	 * to mapper to send to presentation Layer.
	 * 
	 * @param backEndResponse
	 *            specifies the DeregisterVAG response bean
	 * @return JTCMapperDTO object
	 * @throws JTCMappingException
	 */
	
	private final JTCMapperDTO getResponse(
			final DeregisterVAGResponse backEndResponse)
	throws JTCMappingException {
		
		// Reads the DTO stored by preProcess, so this must run after preProcess on the same
		// instance. The status is written into that stored DTO, and the same instance is returned.
		getMapperDTO().setResultStatusDTO(backEndResponse.getResultStatus());
		
		return getMapperDTO();
		
	}
	
	
	/**
	 * 
	 * This method is used to invoke appropriate pre-processing method as defined in
	 * 
	 * the mapper.
	 * 
	 * @param baseVodafoneDTO
	 *            specifies DTO object
	 * @return EMSCommunication object
	 * @throws WrapSystemException,
	 *             WrapBusinessException
	 */
	
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO baseVodafoneDTO)
	throws WrapSystemException, WrapBusinessException {
		// Returns null when the DTO is null or a business exception is raised. System exceptions
		// propagate to the caller.
		EMSCommunication eMSCommunication = null;
		if (null != baseVodafoneDTO) {
			try {
				JTCMapperDTO mapperObj = (JTCMapperDTO) baseVodafoneDTO;
				// Stored before dispatch so that postProcess and getResponse can later find the
				// post-process method name and write the result status into the same DTO.
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The method to run is named by the DTO and called reflectively. Renaming
				// getDeregisterVAG or getResponse requires changing the name carried in the DTO as
				// well.
				eMSCommunication = (EMSCommunication) invokePrivateMethod(
						this, mapperObj.getPreProcessMethodName(), mapperObj
						.getJtcInputMappableBean(), null);
				
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(),
						"------ WrapBusinessException while invoking DeRegisterFromVAG ");
			}
		}
		return eMSCommunication;
		
	}
	
	
	/**
	 * 
	 * This method is used to invoke appropriate post-processing method as defined in
	 * 
	 * the mapper.
	 * 
	 * @param object
	 *            specifies EMSCommunication object
	 * @return JTCMapperDTO object
	 * @throws WrapSystemException,
	 *             WrapBusinessException
	 */
	
	@Override
	protected final JTCMapperDTO postProcess(final Object object)
	throws WrapSystemException, WrapBusinessException {
		EMSCommunication eMSCommunication;
		JTCMapperDTO mapper = null;
		if (null != object) {
			eMSCommunication = (EMSCommunication) object;
			try {
				
				// Relies on preProcess having stored the DTO, otherwise getMapperDTO returns null.
				// On a business exception or a null argument this returns null, not the stored
				// DTO.
				mapper = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null,
						eMSCommunication);
				
			} catch (WrapBusinessException e) {
				VodafoneLogger
				.log("DEBUG", this.getClass().getName(),
						"....... WrapBusinessException while invoking DeRegisterFromVAG ");
			}
		}
		return mapper;
		
	}
	
	
	/**
	 * This method is used to set the mapper DTO.
	 * 
	 * @param mapperDTO -
	 * @return - void.
	 */
	
	public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
		
		this.mapperDTO = mapperDTO;
		
	}
	
	
	/**
	 * This method is return mapper DTO instance.
	 * 
	 * @return - JTCMapperDTO.
	 */
	
	public final JTCMapperDTO getMapperDTO() {
		
		return mapperDTO;
		
	}
	
	
}
