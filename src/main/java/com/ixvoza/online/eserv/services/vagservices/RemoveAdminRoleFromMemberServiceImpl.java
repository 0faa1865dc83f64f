/*
 * Builds a RemoveAdminRoleFromMember request and turns the backend response into a result-status
 * DTO. preProcess stores the incoming JTCMapperDTO and reflectively calls the method it names with
 * the input bean. postProcess uses the stored DTO's post-process method name to call the response
 * method with the backend communication. The response method creates a new DTO rather than
 * updating the stored one, so the stored DTO only supplies method names. The initiator and member
 * are set on every request, even when their mappers find no values.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.RemoveAdminRoleFromMemberRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.RemoveAdminRoleFromMemberResponse;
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
import com.ixvoza.online.eserv.services.mappers.RemoveAdminRoleFromMemberRequestMapper;

@SuppressWarnings("deprecation")
public class RemoveAdminRoleFromMemberServiceImpl extends AbstractBaseServiceAccessor {

    /**
     * The field is set by preProcess and read by postProcess for the response method name.
     */
    private JTCMapperDTO mapperDTO = null;

    /**
     * This method is reached by name through invokePrivateMethod. The mappers are used without
     * null checks, so each factory lookup must return a mapper, or a NullPointerException follows.
     */
    private final EMSCommunication getRemoveAdminRoleFromMember(JTCMappableBean dataIn) throws JTCMappingException,
            JTCException {
        RemoveAdminRoleFromMemberRequestMapper rarfmrm = (RemoveAdminRoleFromMemberRequestMapper) JTCMapperFactory
                .getJTCBeanMapper("RemoveAdminRoleFromMemberRequestMapper");
        MemberIdMapper mim = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        MemberMapper memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
        RemoveAdminRoleFromMemberRequest request = new RemoveAdminRoleFromMemberRequest();

        // The request mapper fills the top-level fields first, and the channel is logged to show
        // what it set.
        if (rarfmrm.fieldValuesFound(dataIn)) {
            rarfmrm.populateXMLBean(dataIn, request);
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "request.getChannel()" + request.getChannel());
        }

        Initiator initiator = new Initiator();
        // The MemberId is created even when the mapper finds no values. The initiator then gets
        // whatever id a fresh MemberId holds, and it is always attached to the request.
        MemberId memberId = new MemberId();
        if (mim.fieldValuesFound(dataIn)) {
            mim.populateXMLBean(dataIn, memberId);
        }
        initiator.setId(memberId.getId());
        request.setInitiator(initiator);
        // Like the MemberId, the Member is created unconditionally, so the request always carries
        // a member element.
        Member member = new Member();
        if (memberMapper.fieldValuesFound(dataIn)) {
            memberMapper.populateXMLBean(dataIn, member);
        }

        // Only the id moves from the common Member into the service-specific Member type that the
        // request accepts.
        com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.Member member1 = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveAdminRoleFromMember.Member();
        member1.setId(member.getId());
        request.setMember(member1);
        // toXML is not caught here, so a JTCException during this log line escapes the method as a
        // declared exception.
        VodafoneLogger.log("DEBUG", this.getClass().getName(),
                "getRemoveAdminRoleFromMember Request object is----" + request.toXML());
        return request;
    }

    /**
     * This API is used as a pre process method for
     * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#preProcess(com.ixvoza.online.eserv.framework.jtc.dto
     *      .BaseVodafoneDTO) to invoke jtc service method.
     * @param baseVodafoneDTO baseVodafoneDTO BaseVodafoneDTO
     * @return EMSCommunication
     */
    @Override
    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
            WrapBusinessException {

        // The communication stays null when the DTO is null, so nothing is built.
        EMSCommunication comm = null;
        if (null != baseVodafoneDTO) {

            try {
                JTCMapperDTO preMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
                // The DTO is stored before the reflective call, so postProcess can later read its
                // post-process method name.
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                // invoking private method to create request object for
                // RemoveAdminRoleFromMember Service
                comm = (EMSCommunication) invokePrivateMethod(this, preMapperDTO.getPreProcessMethodName(),
                        preMapperDTO.getJtcInputMappableBean(), null);
            } catch (WrapBusinessException wrapBusinessException) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "WrapBusinessException in preProcess");
                // The business exception is logged and rethrown, so the failure reaches the
                // caller.
                throw wrapBusinessException;
            }
        }
        return comm;
    }

    /**
     * This API is used as a post process method for
     * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object) to process
     *      backend TIL response.
     * @param object object
     * @return postMapperDTO
     */
    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        // Stays null when object is null.
        JTCMapperDTO postMapperDTO = null;
        // A null backend object skips the response method and returns null.
        if (null != object) {
            EMSCommunication comm = (EMSCommunication) object;

            try {
                // invoking private method to get response of
                // RemoveAdminRoleFromMember Service
                postMapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(),
                        null, comm);
            } catch (WrapBusinessException wrapBusinessException) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "WrapBusinessException in postProcess");
                throw wrapBusinessException;
            }
        }
        return postMapperDTO;
    }

    /**
     * This method always returns a new DTO. It carries only the result status, or nothing when the
     * response is null.
     */
    private final JTCMapperDTO removeAdminRoleFromMemberResponse(RemoveAdminRoleFromMemberResponse tilResponse) {

        JTCMapperDTO responseMapperDTO = new JTCMapperDTO();
        if (null != tilResponse) {

            responseMapperDTO.setResultStatusDTO(tilResponse.getResultStatus());
        }
        return responseMapperDTO;
    }

    /**
     * The setter replaces the stored DTO; preProcess calls it on every request.
     */
    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        this.mapperDTO = mapperDTO;
    }

    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }
}
