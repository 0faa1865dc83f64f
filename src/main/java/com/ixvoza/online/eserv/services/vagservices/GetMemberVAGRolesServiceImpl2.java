/*
 * Builds a GetMemberVAGRoles request from an input mappable bean and maps the reply's flags and
 * per-member VAG details into the output bean of a JTCMapperDTO. preProcess must run first: it
 * stores the DTO and invokes the request-building method whose name the DTO carries. postProcess
 * then invokes the DTO's named post-process method with the reply. getVagMemberDetails keeps that
 * reply in the response field, which getStatus, getVagMemberDetailsSize and getUserOptOutFlag read
 * afterwards. Before a reply is mapped, these readers return null, 0 and false.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetail;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.BarDetails;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.GetMemberVAGRolesRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.GetMemberVAGRolesResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.VagMemberDetails;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.constants.ServiceConstants;
import com.ixvoza.online.eserv.services.mappers.BarDetailMapper;
import com.ixvoza.online.eserv.services.mappers.GetMemberVAGRolesRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.response.vagresponsebean.VagDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

/**
 * This class implements GetMemberVAgRoles service
 * 
 */
public class GetMemberVAGRolesServiceImpl2 extends AbstractBaseServiceAccessor {

	/**
	 * Last reply passed to getVagMemberDetails, and null until then. It is a single field, so one
	 * instance holds only one call's result at a time.
	 */
	private GetMemberVAGRolesResponse response;

	/**
	 * Set by preProcess and replaced by postProcess with whatever the invoked method returns.
	 * getVagMemberDetails reads its output bean and sets its result status, so it must be set
	 * before that method runs.
	 */
	private JTCMapperDTO mapperDTO;

	/**
	 * Creates Request object for getMemberVagRules service. This is a
	 * private method, invoked by name from preProcess.
	 * 
	 * @param dataIn
	 *            A {@link JTCMappableBean}
	 * 
	 * @throws JTCMappingException
	 * @return {@link EMSCommunication} request
	 */
	private final EMSCommunication getMemberVAGRoles(JTCMappableBean dataIn) throws JTCMappingException {

		// Log
		VodafoneLogger.log("DEBUG", getClass().getName(), "----getMemberVAGRoles 1---");

		// Three mappers are fetched by name and cast. Each writes into its target bean only when
		// fieldValuesFound reports matching fields in dataIn; otherwise the target stays as
		// constructed.
		GetMemberVAGRolesRequestMapper gmvrrm = (GetMemberVAGRolesRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("GetMemberVAGRolesRequestMapper");

		// Log
		VodafoneLogger.log("DEBUG", getClass().getName(), "----getMemberVAGRoles 2---");

		MemberMapper memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");

		// Log
		VodafoneLogger.log("DEBUG", getClass().getName(), "----getMemberVAGRoles 3---");

		MemberIdMapper midm = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");

		GetMemberVAGRolesRequest request = new GetMemberVAGRolesRequest();

		// populate Request object
		if (gmvrrm.fieldValuesFound(dataIn)) {
			gmvrrm.populateXMLBean(dataIn, request);
		}// end populate Request object

		Initiator initiator = new Initiator();

		MemberId memberId = new MemberId();
		if (midm.fieldValuesFound(dataIn)) {
			midm.populateXMLBean(dataIn, memberId);
		}// end populate MemberId object

		// The initiator takes only the id from the mapped MemberId. If MemberIdMapper found no
		// fields, the id of the freshly constructed MemberId is copied unchanged.
		initiator.setId(memberId.getId());

		Member member = new Member();
		if (memberMapper.fieldValuesFound(dataIn)) {
			memberMapper.populateXMLBean(dataIn, member);
		}// end populate Member object

		request.setInitiator(initiator);

		// The request's Member is a different class from the ACLM Member filled above, so only the
		// id is carried across.
		com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.Member memberV2 = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetMemberVAGRoles.Member();

		memberV2.setId(member.getId());

		request.setMember(memberV2);

		// A failure to render the XML is only logged, and the request is returned either way.
		try {
			VodafoneLogger.log("DEBUG", getClass().getName(), "Request XML ------ " + request.toXML());
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", getClass().getName(), "JTCExceptionException occouredin GetMemberVAGRolesService " + e.toString());
		}

		return request;

	}

	/**
	 * Gives the status of the response.
	 * 
	 * @param None
	 * 
	 * @return {@link String} containing status of the response.
	 * 
	 */
	public final String getStatus() {
		// Each level of the reply is null-checked, so a missing reply, status or severity yields
		// null instead of an exception.
		String severity = null;
		if (null != response) {
			if (null != response.getResultStatus()) {
				if (null != response.getResultStatus().getSeverity()) {
					severity = response.getResultStatus().getSeverity();
				}
			}
		}// end null check
		return severity;
	}

	/**
	 * This method return number of VagMemberDetails
	 * 
	 * @param None
	 * 
	 * @return int containing size.
	 * 
	 */
	public final int getVagMemberDetailsSize() {
		// Reads the count from the stored reply. It reflects the last getVagMemberDetails call and
		// is 0 before one, or when that reply had no response data.
		int vagMemberDetailsCount = 0;
		if (null != response) {
			if (null != response.getResponseData()) {
				vagMemberDetailsCount = response.getResponseData().getVagMemberDetailsCount();
			}
		}// end null check
		return vagMemberDetailsCount;
	}

	/**
	 * Maps the VagMemberDetails of the response into the output bean.
	 * 
	 * @param beResponse
	 *            the GetMemberVAGRoles response
	 * 
	 * @throws JTCMappingException
	 * 
	 * @return JTCMapperDTO whose output bean holds MemberBeanDTO objects.
	 * 
	 */
	private final JTCMapperDTO getVagMemberDetails(GetMemberVAGRolesResponse beResponse) throws JTCMappingException{
		VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails method Call");

		// getMapperDTO() must be non-null here; preProcess ensures this by storing the DTO first.
		JTCMappableBean dataOut = getMapperDTO().getJtcOutputMappableBean();

		getMapperDTO().setResultStatusDTO(beResponse.getResultStatus());
		// The reply is stored before the data check, so getStatus works even for replies that
		// carry no response data.
		response = beResponse;

		// An error reply may carry no response data; then only the result status is mapped.
		if (null == beResponse.getResponseData()) {
			return mapperDTO;
		}
		// Setters are passed by name. beResponse must be non-null here.
		VFMethodInvokeUtility.setListMember(dataOut, "setRegLockedFlag", beResponse.getResponseData().getRegLockedFlag());
		VodafoneLogger.log("DEBUG", getClass().getName(), "response.getResponseData().getRegLockedFlag() : "
				+ beResponse.getResponseData().getRegLockedFlag());
		VFMethodInvokeUtility.setListMember(dataOut, "setUserOptOutFlag", beResponse.getResponseData().getUserOptOutFlag());
		VodafoneLogger.log("DEBUG", getClass().getName(), "response.getResponseData().getUserOptOutFlag() : "
				+ beResponse.getResponseData().getUserOptOutFlag());

		// Without details no member is added.
		VagMemberDetails vags[] = beResponse.getResponseData().getVagMemberDetails();
		VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 5");
		MemberBeanDTO vagMember = null;
		String[] rolesString = null;
		VagDTO vagDTO = null;
		BarDetailMapper barDetailMapper = null;
		BarDetails barDetails = null;
		BarDetail barDetail1 = null;
		VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 6");

		// A null array is replaced with an empty one, so the loop runs zero times instead of
		// throwing.
		for (VagMemberDetails vag : null == vags ? new VagMemberDetails[0] : vags) {
			VodafoneLogger.log("DEBUG", getClass().getName(), "Loop -- > getVagMemberDetails 7");
			vagMember = new MemberBeanDTO();
			vagMember.setVodafoneFirstName(vag.getVodafoneFirstName());
			vagMember.setVodafoneLastName(vag.getVodafoneLastName());
			vagMember.setDefaultEmailAddress(vag.getDefaultEmailAddress());
			vagMember.setMsisdn(vag.getId().getMsisdn());
			vagMember.setStatus(vag.getStatus().toString());
			// With no roles the member gets null, not an empty array. The loop below then runs
			// zero times, so the null array is never indexed. Example: 3 roles give a 3-element
			// array holding each role's toString.
			if (vag.getRolesCount() > 0) {
				VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 8");
				rolesString = new String[vag.getRolesCount()];
			} else {
				rolesString = null;
			}// end if
			VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 9");
			for (int count = 0; count < vag.getRolesCount(); count++) {
				VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 10");
				rolesString[count] = vag.getRoles(count).toString();
			}// end for

			VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 11");

			vagMember.setRoles(rolesString);

			vagDTO = new VagDTO();

			vagDTO.setStatus(vag.getVag().getStatus());
			vagDTO.setSerialNumber(vag.getVag().getSerialNumber());
			// The activation date is read only when the status equals ServiceConstants.VAG_STATUS,
			// ignoring case. Otherwise it stays unset on the VagDTO.
			if (ServiceConstants.VAG_STATUS.getValue().equalsIgnoreCase(vagDTO.getStatus())) {
				vagDTO.setActivationDate(vag.getVag().getActivationDate().toString());
			}
			vagDTO.setRegistrationDate(vag.getVag().getRegistrationDate());
			vagDTO.setNickName(vag.getVag().getNickName());
			// The free-user count and the Z coordinate are turned into strings with
			// String.valueOf; for example, 5 becomes "5".
			vagDTO.setNumberOfFreeUsers(String.valueOf(vag.getVag().getNumberOfFreeUsers()));
			vagDTO.setPostcode(vag.getVag().getUsageLocation().getPostcode());
			vagDTO.setZCoordinate(String.valueOf(vag.getVag().getUsageLocation().getZCoordinate()));
			vagDTO.setOwnerMsisdn(vag.getVag().getOwner().getId().getMsisdn());
			vagDTO.setOwnerVodafoneFirstName(vag.getVag().getOwner().getVodafoneFirstName());
			vagDTO.setOwnerVodafoneLastName(vag.getVag().getOwner().getVodafoneLastName());
			vagDTO.setOwnerDefaultEmailAddress(vag.getVag().getOwner().getDefaultEmailAddress());

			// Only the first bar detail is used. Its bar and hard-bar values are copied into a
			// BarDetails, which BarDetailMapper writes into the member, and the bar's string form
			// goes into the VagDTO. With no bar details, neither is set.
			if (vag.getVag().getBarDetailCount() > 0) {
				barDetailMapper = (BarDetailMapper) JTCMapperFactory.getJTCBeanMapper("BarDetailMapper");
				barDetail1 = vag.getVag().getBarDetail(0);
				barDetails = new BarDetails();
				barDetails.setBar(barDetail1.getBar());
				barDetails.setHardBar(barDetail1.getHardBar());
				barDetailMapper.populateMappableBean(barDetails, vagMember);
				vagDTO.setBar(barDetails.getBar().toString());
			}
			// Each member carries exactly one VagDTO. The member is then appended to the output
			// bean through its addMembers setter, invoked by name.
			vagMember.add(vagDTO);
			VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 12");
			VFMethodInvokeUtility.setListMember(dataOut, "addMembers", vagMember);
			VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 13");
		}// end for
		VodafoneLogger.log("DEBUG", getClass().getName(), "getVagMemberDetails 13 END");

		return mapperDTO;
	}

	/**
	 * Returns present status of userOptOutFlag.
	 * 
	 * @param None
	 * 
	 * @return boolean
	 * 
	 */
	public final boolean getUserOptOutFlag() {
		// Same null-guarded read as getStatus: false when no reply, or no response data, has been
		// stored.
		boolean responseValue = false;
		if (null != response) {
			if (null != response.getResponseData()) {
				responseValue = response.getResponseData().getUserOptOutFlag();
			}
		}
		return responseValue;
	}

	/**
	 * Returns null when the DTO is null, or when invoking the named method throws
	 * WrapBusinessException; that exception is logged, not rethrown. A DTO that is not a
	 * JTCMapperDTO fails with ClassCastException.
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
		EMSCommunication comm = null;
		if (null != baseVodafoneDTO) {
			try {
				JTCMapperDTO mDTO = (JTCMapperDTO) baseVodafoneDTO;
				this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				comm = (EMSCommunication) invokePrivateMethod(this, mDTO.getPreProcessMethodName(), mDTO.getJtcInputMappableBean(), null);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("ERROR", getClass().getName(), "Inside WrapBusinessException : GetMemberVAGRoles");
			}

		}

		return comm;
	}

	/**
	 * The reply is cast to EMSCommunication and passed as the second argument to the DTO's named
	 * post-process method, whose result replaces mapperDTO. On a null reply or a logged
	 * WrapBusinessException, the stored DTO is returned unchanged.
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {

		if (null != object) {
			EMSCommunication comm = (EMSCommunication) object;

			try {
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
			} catch (WrapBusinessException e) {
				VodafoneLogger.log("ERROR", getClass().getName(), "WrapBusinessException occoured while calling GetMemberVAGRoles");
			}
		}

		return mapperDTO;

	}

	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}

}
