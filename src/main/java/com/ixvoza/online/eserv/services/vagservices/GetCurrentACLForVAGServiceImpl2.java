package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.GetCurrentACLForVAGRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.GetCurrentACLForVAGResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.MemberDetails;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.VagDetails;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.GetCurrentACLForVAGRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.UsageLocationMapper;
import com.ixvoza.online.eserv.services.mappers.VagDetailsMapper;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

/**
 * Service Impl class for GetCurrentACLForVAGManager
 * 
 *
 */


public class GetCurrentACLForVAGServiceImpl2 extends AbstractBaseServiceAccessor {
	

    /**
     * This instance variable of type JTCMapperDTO specifies the DTO used to hold values.
     */
	
	private JTCMapperDTO mapperDTO = null;
	
	
	/**
	 * This method is used to prepare the request beXML bean to invoke getCurrentACLForVAG.
	 * 
	 * @param dataIn
	 *            specifies service Java bean.
	 * @return EMSCommunication object
	 * @throws JTCMappingException
	 */
	private final EMSCommunication getCurrentACLForVAG(final
			JTCMappableBean dataIn)
	throws JTCMappingException {
		
		// Private and not called directly in this class. preProcess reaches it by the method name
		// carried in the DTO, so a rename must be matched there.
		GetCurrentACLForVAGRequest request = null;
		/* Use mapper in order to get the JTC Object. */
		request = new GetCurrentACLForVAGRequest();
		GetCurrentACLForVAGRequestMapper requestMapper =
			(GetCurrentACLForVAGRequestMapper) JTCMapperFactory
			.getJTCBeanMapper("GetCurrentACLForVAGRequestMapper");
		
		MemberIdMapper mIdMapper =
			(MemberIdMapper) JTCMapperFactory
			.getJTCBeanMapper("MemberIdMapper");
		
		if (requestMapper.fieldValuesFound(dataIn)) {
			requestMapper.populateXMLBean(dataIn, request);
		}
		
		MemberId memberId = new MemberId();
		Initiator initiator = new Initiator();
		if (mIdMapper.fieldValuesFound(dataIn)) {
			mIdMapper.populateXMLBean(dataIn, memberId);
		}
		// The initiator id is set unconditionally. Without member-id fields it takes the id of an
		// unpopulated MemberId.
		initiator.setId(memberId.getId());
		request.setInitiator(initiator);
		/* log the request marshalled as XML */
		try {
			VodafoneLogger.log("DEBUG", this.getClass()
					.getName(), "----request xml ---"
					+ request.toXML());
		} catch (JTCException e) {
			// A failure to marshal the request for logging does not stop it from being returned.
			VodafoneLogger.log("DEBUG", this.getClass()
					.getName(),
					"-----Exception in Manager---" + e.toString());
		}
		return request;
		
	}
	
	/**
	 * This method is used to prepare the response to mapper to send to
	 * presentation Layer.
	 * 
	 * @param response
	 *            specifies the GetCurrentACLForVAG response bean
	 * @return JTCMapperDTO object
	 * @throws JTCMappingException
	 */
	
	private final JTCMapperDTO getVagDetails(final GetCurrentACLForVAGResponse
			response)
	throws JTCMappingException {
		// With a null response nothing is written, and the stored DTO is returned unchanged.
		if (null != response) {
			
			
			getMapperDTO().setResultStatusDTO(response.getResultStatus());
			
			// Only a severity of "S", in any case, leads to VAG and member details being mapped.
			// Any other severity leaves just the result status on the DTO.
			if(response.getResultStatus().getSeverity().equalsIgnoreCase("S")){
				
				
				VagDetails vagDetails = response.getResponseData().getVagDetails();
				// Location, VAG and member data all go into the output bean of the DTO stored by
				// preProcess.
				JTCMappableBean dataOut = getMapperDTO().getJtcOutputMappableBean();
				// The response has its own VagDetails type with the same simple name, hence the
				// fully qualified common type. Fields are copied across so VagDetailsMapper
				// receives the common type.
				com.tibco.jtc.gen.Common.CommonObjects.ACLM.VagDetails vagDTO=new
				com.tibco.jtc.gen.Common.CommonObjects.ACLM.VagDetails();
				vagDTO.setSerialNumber(vagDetails.getSerialNumber());
				vagDTO.setStatus(vagDetails.getStatus());
				vagDTO.setActivationDate(vagDetails.getActivationDate());
				vagDTO.setRegistrationDate(vagDetails.getRegistrationDate());
				vagDTO.setNickName(vagDetails.getNickName());
				vagDTO.setNumberOfFreeUsers(vagDetails.getNumberOfFreeUsers());
				
				VagDetailsMapper vagMapper = (VagDetailsMapper)
				JTCMapperFactory
				.getJTCBeanMapper
				("VagDetailsMapper");
				
				UsageLocation location= vagDetails.getUsageLocation();
				
				UsageLocationMapper mapper = (UsageLocationMapper)
				JTCMapperFactory
				.getJTCBeanMapper
				("UsageLocationMapper");
				
				// Location and VAG details are mapped into the same output bean, location first.
				mapper.populateMappableBean(location, dataOut);
				
				vagMapper.populateMappableBean(vagDTO, dataOut);
				
				MemberDetails[] memberDetails=response.getResponseData().getMemberDetails();
				MemberMapper memberMapper = (MemberMapper)
				JTCMapperFactory.getJTCBeanMapper("MemberMapper");
				// One bean per member entry. An empty member array adds no members to the output.
				MemberBeanDTO[] memberBeans = new MemberBeanDTO[memberDetails.length];
				Member member = null;
				Member[] memberList = new Member[memberDetails.length];
				
				int count = 0;
				String[] rolesString = null;
				
				for(int memberCount=0; memberCount< memberDetails.length; memberCount++){
					
					member = new Member();
					memberBeans[memberCount] = new MemberBeanDTO();
					
					member.setVodafoneFirstName(memberDetails[memberCount].getVodafoneFirstName());
					member.setVodafoneLastName(memberDetails[memberCount].getVodafoneLastName());
					member.setDefaultEmailAddress(memberDetails[memberCount].getDefaultEmailAddress());
					member.setId(memberDetails[memberCount].getId());
					member.setAclmFirstName(memberDetails[memberCount].getAclmFirstName());
					member.setAclmLastName(memberDetails[memberCount].getAclmLastName());
					memberList[memberCount] = member;
					memberMapper.populateMappableBean(member, memberBeans[memberCount]);
					
					
					
					
					// The array is sized to the role count, so three roles give a String[3]. A
					// member with no roles gets null rather than an empty array. Resetting to null
					// also stops the previous member's roles from carrying over to this one.
					if(memberDetails[memberCount].getRolesCount()>0){
						rolesString = new String[memberDetails[memberCount].getRolesCount()];
					} else {
						rolesString = null;
					}
					for(count=0; count<memberDetails[memberCount].getRolesCount(); count++){
		                VodafoneLogger.log(
		                		"DEBUG", this.getClass().getName(), "---memberDetails[memberCount].getRoles(count1)---"+memberDetails[memberCount].getRoles(count).toString() );

						rolesString[count] = memberDetails[memberCount].getRoles(count).toString(); 
					}
					memberBeans[memberCount].setRoles(rolesString);
					// Invoked by method name, so the output bean must offer an addMembers method
					// accepting a MemberBeanDTO. Members are appended in response order.
					VFMethodInvokeUtility.setListMember(dataOut, "addMembers", memberBeans[memberCount]);
					
					
					
				     
				}
				
				
			}
			
			
		}
		
		// Returns the field, which is the DTO stored by preProcess with its output bean filled.
		return mapperDTO;
		
	}
	
	
	/**
	 *
	 * This method is used to invoke appropriate pre-processing method as defined in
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
		// Returns null when the DTO is null or a business exception is raised.
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			try {
				JTCMapperDTO ppMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				// Stored so postProcess can read the post-process method name and getVagDetails
				// can reach the output bean.
				setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this,
						ppMapperDTO.getPreProcessMethodName(),
						ppMapperDTO.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"----wrapBusiness Exception---" + e.toString());
			}
		}
		return comm;
		
	}
	
	
	/**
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
		
		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;
			try {
				
				// Assigning the field replaces the stored DTO with whatever the post-process
				// method returns. On a null argument, the DTO stored by
				// preProcess is returned instead of null.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this,
						getMapperDTO().getPostProcessMethodName(), null,
						comm);
				
				
				
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"----Business Exception---" + e.toString());
				throw e;
			}
		}
		
		return mapperDTO;
		
	}
	
	
	/**
	 * This method is used to set the mapper DTO.
	 * 
	 * @param mapperDTO -
	 * @return -
	 * void.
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
