package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard.GetLatestVAGDashboardRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard.GetLatestVAGDashboardResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetLatestVAGDashboard.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.GetLatestVAGDashboardMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;

/**
 * Service Impl for GetLatestVAGDashboard_Manager
 * 
 *
 */

public class GetLatestVAGDashboardServiceImpl extends
AbstractBaseServiceAccessor {
	
	
	/**
	 * This instance variable of type JTCMapperDTO specifies the DTO used to hold values.
	 */
	
	private JTCMapperDTO mapperDTO = null;

	
	/**
	  * This method is used to prepare the request beXML bean to invoke getLatestVAGDashboard.
	 * 
	 * @param dataIn
	 *            specifies service Java bean.
	 * @return EMSCommunication object
	 * @throws JTCMappingException
	 */
	
	private final EMSCommunication getLatestVAGDashboard(final JTCMappableBean dataIn)
	throws JTCMappingException {
		
		// Private and reached only through the pre-process method name carried in the DTO.
		GetLatestVAGDashboardMapper getLatestVAGDashboardMapper = (GetLatestVAGDashboardMapper)
		JTCMapperFactory
		.getJTCBeanMapper("GetLatestVAGDashboardMapper");
		
		MemberIdMapper memberIdMapper = (MemberIdMapper)
		JTCMapperFactory
		.getJTCBeanMapper("MemberIdMapper");
		
		GetLatestVAGDashboardRequest request = new GetLatestVAGDashboardRequest();
		
		if (getLatestVAGDashboardMapper.fieldValuesFound(dataIn)) {
			getLatestVAGDashboardMapper.populateXMLBean(dataIn, request);
		}
		
		Initiator initiator = new Initiator();
		MemberId memberId = new MemberId();
		// The initiator is set only when member-id fields are found. Otherwise the request is
		// returned without an initiator.
		if (memberIdMapper.fieldValuesFound(dataIn)) {
			memberIdMapper.populateXMLBean(dataIn, memberId);
			
			initiator.setId(memberId.getId());
			request.setInitiator(initiator);
		}
		
		return request;
		
	}
	
	
	/**
	 * 
	 * This method is used to invoke appropriate pre-processing method as defined in
	 * the mapper.
	 * 
	 * @param basevodafoneDTO
	 *            specifies DTO object
	 * @return EMSCommunication object
	 * @throws WrapSystemException,
	 *             WrapBusinessException
	 */
	
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO basevodafoneDTO) throws
	WrapSystemException, WrapBusinessException {
		// Returns null when the DTO is null or a business exception is raised.
		EMSCommunication comm = null;
		if (null != basevodafoneDTO) {
			try {
				JTCMapperDTO mapperDTOLocal = (JTCMapperDTO) basevodafoneDTO;
				// Stored so postProcess can read the post-process method name from it.
				setMapperDTO((JTCMapperDTO) basevodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this,
						mapperDTOLocal.getPreProcessMethodName(),
						mapperDTOLocal.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException wbe) {
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(),
						"----WrapBusiness Exception---" + wbe.toString());
				
			}
		}
		return comm;
		
	}
	
	
	/**
	 * 
	 * This method is used to invoke appropriate post-processing method as defined in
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
		// Needs preProcess to have run first. Returns whatever the post-process method returns, or
		// null on a null argument. A business exception is passed on to the caller.
		JTCMapperDTO mapperDTOLocal = null;
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				
				mapperDTOLocal = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null,
						comm);
				
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass()
						.getName(),
						"----Business Exception---" + e.toString());
				throw e;
				
				
			}
		}
		return mapperDTOLocal;
		
	}

	
	/**
	 * This method is used to prepare the response from bexml bean 
	 * to send to presentation Layer.
	 * 
	 * @param tilResponse - specifies the GetLatestVAGDashboard response bexml bean
	 * @return JTCMapperDTO object
	 */

	private final JTCMapperDTO getLatestVAGDashboardResponse(
			final GetLatestVAGDashboardResponse tilResponse) {
		
		// The caller receives this new DTO, not the one stored by preProcess. With a null response
		// it comes back without a result status.
		JTCMapperDTO mapperDTOLocal = new JTCMapperDTO();
		
		if (null != tilResponse) {
			
			
			mapperDTOLocal.setResultStatusDTO(tilResponse.getResultStatus());
			
			
			
		}
		return mapperDTOLocal;
		
		
		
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
