package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.Owner;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.UsageLocation;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.User;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.ValidateVAGAndMembersServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ValidateVAGAndMembersService.ValidateVAGAndMembersServiceResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.mappers.UsageLocationMapper;
import com.ixvoza.online.eserv.services.mappers.ValidateVAGAndMembersRequestMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * This class is implemented from AbstractBaseServiceAccessor, which is from Eserv - Technical layer.
 * 
 * Service accessor for the ValidateVAGAndMembers TIL service. The pre- and post-process methods delegate to the
 * private methods named in the JTCMapperDTO.
 * */
public class ValidateVAGAndMembersServiceImpl extends AbstractBaseServiceAccessor {

	/**
	 * Holds the DTO from the latest preProcess call. getResponse writes the result status into it,
	 * and postProcess returns it as is when there is no response.
	 * So preProcess and postProcess for one call must run on the same instance, with no other
	 * preProcess in between.
	 */
	private JTCMapperDTO mapperDTO = null;
	private static final String GETMEMBERS = "getMembers";

	/**
	 * This method is used to populate the TIL request object
	 * 
	 * @param <code>JTCMappableBean</code>
	 * @throws JTCMappingException
	 * @return <code>EMSCommunication</code>
	 * */
	private final EMSCommunication validateVAGAndMembers(JTCMappableBean dataIn) throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start : validateVAGAndMembers Method in ValidateVAGAndMembersServiceImpl class");
		VodafoneLogger.log("DEBUG", this.getClass().getName(), " method : validateVAGAndMembers ");

		MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
		MemberMapper memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
		UsageLocationMapper usageLocationMapper = (UsageLocationMapper) JTCMapperFactory
				.getJTCBeanMapper("UsageLocationMapper");
		ValidateVAGAndMembersRequestMapper validateVAGAndMembersRequestMapper = (ValidateVAGAndMembersRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("ValidateVAGAndMembersServiceRequest");

		ValidateVAGAndMembersServiceRequest backEndRequest = null;

		backEndRequest = new ValidateVAGAndMembersServiceRequest();


		/**
		 * getMembers: the members held by the input bean; each one is added to the request as a user.
		 * */

		MemberId memberId = null;
		Member member = null;
		User userMapped = null;
		UsageLocation usageLocation = null;
		Initiator initiator = null;

		if( null != VFMethodInvokeUtility.getListFromBean(dataIn, GETMEMBERS)){
		// The list is cast without checking its element type, so every entry must be a
		// MemberBeanDTO or the cast inside the loop fails.
		List<MemberBeanDTO> memberDTOs = (List<MemberBeanDTO>) VFMethodInvokeUtility.getListFromBean(dataIn, GETMEMBERS);

		if ((null != memberDTOs) && (!memberDTOs.isEmpty())) {
			Iterator iterator = memberDTOs.iterator();

			while (iterator.hasNext()) {
				MemberBeanDTO user = (MemberBeanDTO) iterator.next();
				// A fresh Member for each entry keeps one user's fields from carrying over to the
				// next when the mapper leaves a field unset.
				member = new Member();
				if (null != memberMapper) {
					memberMapper.populateXMLBean(user, member);
				}

				// Each user gets only the ACLM first and last names and the id; other Member
				// fields are dropped.
				userMapped = new User();
				userMapped.setAclmFirstName(member.getAclmFirstName());
				userMapped.setAclmLastName(member.getAclmLastName());
				userMapped.setId(member.getId());

				backEndRequest.addUser(userMapped);
			}

		}
		}

		// The initiator, owner and usage location blocks sit outside the getMembers null check,
		// so they run whether or not the bean yields a member list.
		if ((null != memberIdMapper) && (memberIdMapper.fieldValuesFound(dataIn))) {
			memberId = new MemberId();
			memberIdMapper.populateXMLBean(dataIn, memberId);
			
			initiator = new Initiator();
			initiator.setId(memberId.getId());

			backEndRequest.setInitiator(initiator);
		}
		// The same mapper is applied to the input bean itself, not to a list entry. The owner
		// takes the Vodafone names and email, unlike users, which take the ACLM names.
		if ((null != memberMapper) && (memberMapper.fieldValuesFound(dataIn))) {
			member = new Member();
			memberMapper.populateXMLBean(dataIn, member);
			
			Owner owner = new Owner();

			owner.setId(member.getId());
			owner.setVodafoneFirstName(member.getVodafoneFirstName());
			owner.setVodafoneLastName(member.getVodafoneLastName());
			owner.setDefaultEmailAddress(member.getDefaultEmailAddress());

			backEndRequest.setOwner(owner);
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Owner Info : " + owner);
		}

		// The mapper fills the common ACLM UsageLocation type, so it serves as a carrier and only
		// its postcode is copied into the service's own UsageLocation.
		com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation usageLocationACLMType = new com.tibco.jtc.gen.Common.CommonObjects.ACLM.UsageLocation();

		if ((null != usageLocationMapper) && (usageLocationMapper.fieldValuesFound(dataIn))) {
			usageLocation = new UsageLocation();
			usageLocationMapper.populateXMLBean(dataIn, usageLocationACLMType);
			usageLocation.setPostcode(usageLocationACLMType.getPostcode());
			backEndRequest.setUsageLocation(usageLocation);
		}

		// This runs last and outside the getMembers check, on the same request that already holds
		// the users, initiator, owner and location.
		if ((null != validateVAGAndMembersRequestMapper) && (validateVAGAndMembersRequestMapper.fieldValuesFound(dataIn))) {
			validateVAGAndMembersRequestMapper.populateXMLBean(dataIn, backEndRequest);
		}

		// A failure to render the XML is only logged; the request is still returned.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"Request XML : validateVAGAndMembers " + backEndRequest.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "Inside JTCException");
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End : validateVAGAndMembers Method in ValidateVAGAndMembersServiceImpl class");

		return backEndRequest;
	}

	/**
	 * This method is used to populate the response back to service request
	 * 
	 * @param object-
	 *            <code>ValidateVAGAndMembersServiceResponse</code>
	 * @throws JTCMappingException
	 * @return <code>JTCMapperDTO</code>
	 * */
	private final JTCMapperDTO getResponse(ValidateVAGAndMembersServiceResponse beResponse) throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start : getResponse Method in ValidateVAGAndMembersServiceImpl class");

		if (null != beResponse) {

			mapperDTO.setResultStatusDTO(beResponse.getResultStatus());
			ResultStatusMapper rsMppper = null;

			rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");

			ResultStatus resultStatus = beResponse.getResultStatus();
			// The DTO's output bean must be a ResultStatusBean, or this cast throws
			// ClassCastException.
			ResultStatusBean resultStatusBean = (ResultStatusBean) (mapperDTO.getJtcOutputMappableBean());
			if (null != rsMppper) {
				rsMppper.populateMappableBean(resultStatus, resultStatusBean);
			}

			// Properties rejects null keys and values, so a property with a null name or value
			// throws NullPointerException. With duplicate names the later value replaces the
			// earlier one.
			Properties properties = new Properties();			
			Property property = null;

			for (int i = 0; i < beResponse.getResultStatus().getPropertyCount(); i++) {
				property = beResponse.getResultStatus().getProperty()[i];
				properties.put(property.getName(), property.getValue());
			}

			resultStatusBean.setProperties(properties);
		}

		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"response XML : validateVAGAndMembers " + beResponse.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"inside ValidateVAGAndMembersService catch :JTCException");
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End : getResponse Method in ValidateVAGAndMembersServiceImpl class");

		return mapperDTO;
	}

	/**
	 * This method builds the TIL request by invoking the pre-process method named in the DTO
	 * 
	 * @param <code>BaseVodafoneDTO</code>
	 * @throws WrapBusinessException, WrapSystemException
	 * @return <code>EMSCommunication</code>
	 * */
	protected final EMSCommunication preProcess(BaseVodafoneDTO dto) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start : preProcess Method in ValidateVAGAndMembersServiceImpl class");

		EMSCommunication tilService = null;

		if (null != dto) {
			try {
				// A non-null dto must be a JTCMapperDTO, or the cast throws ClassCastException.
				JTCMapperDTO mapper = (((JTCMapperDTO) dto));
				// This is stored before the invocation so the post-process side can write into the
				// same DTO.
				this.setMapperDTO((((JTCMapperDTO) dto)));
				// The pre-process method is looked up by the name held in the DTO. It receives the
				// input bean, with the second argument left null.
				tilService = (EMSCommunication) invokePrivateMethod(this, mapper.getPreProcessMethodName(), mapper.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException wbe) {
				// A business exception is logged here and passed on to the caller.
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Inside exception WrapBusinessException");
				throw wbe;
			}
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End : preProcess Method in ValidateVAGAndMembersServiceImpl class");
		
		return tilService;
	}

	/**
	 * This method maps the TIL response by invoking the post-process method named in the DTO
	 * 
	 * @param <code>Object</code>
	 * @throws WrapBusinessException, WrapSystemException
	 * @return <code>JTCMapperDTO</code>
	 * */
	@Override
	protected final JTCMapperDTO postProcess(final Object response) throws WrapSystemException,
			WrapBusinessException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Start : postProcess Method in ValidateVAGAndMembersServiceImpl class");

		// The stored DTO is the default result when the response is null.
		JTCMapperDTO jtcMapperDTO = mapperDTO;

		if (null != response) {

			EMSCommunication beResponse = (EMSCommunication) response;
			try {

				// The argument order is the reverse of preProcess: no input bean, and the response
				// as the second argument.
				jtcMapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, beResponse);
			} catch (WrapBusinessException wbe) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"Inside WrapBusinessException");
				throw wbe;
			}
		}

		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"End : postProcess Method in ValidateVAGAndMembersServiceImpl class");

		return jtcMapperDTO;
	}

	/**
	 * @param mapperDTO
	 *            the mapperDTO to set
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	/**
	 * @return the mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
}
