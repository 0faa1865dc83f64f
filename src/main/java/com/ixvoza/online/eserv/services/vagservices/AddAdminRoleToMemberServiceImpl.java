/*
 * Builds an add-admin-role-to-member request from an input mappable bean and maps the reply's
 * result status into a ResultStatusBean. preProcess stores the incoming JTCMapperDTO and, through
 * invokePrivateMethod, runs the method the DTO names with the input bean, returning its result as
 * the EMSCommunication. postProcess runs the named post-process method on the received message,
 * and getStatus writes into the output bean of that stored DTO. preProcess must therefore run
 * first on the same instance, and a second preProcess in between replaces the DTO that postProcess
 * reads.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.AddAdminRoleToMemberRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.AddAdminRoleToMemberResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.AddAdminRoleToMemberRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;

import java.util.Properties;

public class AddAdminRoleToMemberServiceImpl extends AbstractBaseServiceAccessor {

    /** This variable is of type jtcmapperDTO. */
    private JTCMapperDTO mapperDTO = null;

    /**
     * This method is responsible to invoke to service operations by taking action of one operation. The
     * operations of service may vary depends upon service. The method definition must stick with JTC
     * compilation.
     * 
     * @param dataIn
     *            the data mappable bean
     * @return EMSCommunication
     * @throws JTCMappingException
     * @throws JTCException
     */
    private final EMSCommunication addAdminRoleToMember(final JTCMappableBean dataIn) throws JTCMappingException, JTCException {
        // Each mapper is fetched by key and cast to its concrete type; a key bound to another
        // mapper type fails here with ClassCastException.
        final AddAdminRoleToMemberRequestMapper addAminMapper = (AddAdminRoleToMemberRequestMapper) JTCMapperFactory
                .getJTCBeanMapper("AddAdminRoleToMemberRequest");
        final MemberIdMapper mIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        final MemberMapper memMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
        final AddAdminRoleToMemberRequest request = new AddAdminRoleToMemberRequest();

        VodafoneLogger.log("DEBUG", this.getClass().getName(), "request" + request);
        final Initiator initiator = new Initiator();
        final Member member = new Member();
        final MemberId memId = new MemberId();
        // The member id is mapped only when the mapper finds its fields in dataIn; otherwise the
        // initiator takes the id of an unpopulated MemberId.
        if (mIdMapper.fieldValuesFound(dataIn)) {
            mIdMapper.populateXMLBean(dataIn, memId);
        }
        // The request mapper runs first, and the initiator and member are attached to the request
        // afterwards, so those two setters are applied last.
        addAminMapper.populateXMLBean(dataIn, request);
        initiator.setId(memId.getId());
        if (memMapper.fieldValuesFound(dataIn)) {
            memMapper.populateXMLBean(dataIn, member);
        }

        // Fully qualified because this operation's Member shares its simple name with the imported
        // ACLM Member; only the id is copied into the request.
        final com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.Member memberV2 =
                new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddAdminRoleToMember.Member();
        memberV2.setId(member.getId());

        VodafoneLogger.log("DEBUG", this.getClass().getName(), "memberV2" + memberV2.getId());
        request.setInitiator(initiator);
        request.setMember(memberV2);

        // String concatenation evaluates toXML before the log call. A JTCException from it is not
        // caught here but leaves through the throws clause, so a serialisation failure aborts the
        // build.
        VodafoneLogger.log("DEBUG", this.getClass().getName(), "AddAdminRoleToMember Request object is----" + request.toXML());
        return request;
    }

    /**
     * This method is responsible for populate the response xml generated in service operation using JTC Object
     * and map to JTCMappableBean which is set IN object.
     * 
     * @param response
     *            the response
     * @return the mapper DTO
     * @throws JTCMappingException
     */
    private final JTCMapperDTO getStatus(final AddAdminRoleToMemberResponse response) throws JTCMappingException {

        // Requires preProcess to have stored mapperDTO first; on a fresh instance the field is
        // null and this line throws NullPointerException.
        mapperDTO.setResultStatusDTO(response.getResultStatus());
        ResultStatusMapper rsMppper = null;
        rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");

        final ResultStatus resultStatus = response.getResultStatus();
        // The DTO's output bean must be a ResultStatusBean; it is filled in place, and the same
        // stored DTO is returned.
        final ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO.getJtcOutputMappableBean();
        rsMppper.populateMappableBean(resultStatus, resultStatusBean);
        final Properties properties = new Properties();
        Property property = null;
        // Copies each result-status property into a Properties table. A repeated name keeps its
        // last value, so A=1, B=2, A=3 gives {A=3, B=2}, and a null name or value makes put throw
        // NullPointerException.
        for (int i = 0; i < response.getResultStatus().getPropertyCount(); i++) {
            property = response.getResultStatus().getProperty()[i];
            properties.put(property.getName(), property.getValue());
        }
        resultStatusBean.setProperties(properties);
        return this.mapperDTO;

    }

    /**
     * A null DTO returns null without calling anything. A WrapBusinessException from the build
     * step is logged and rethrown to the caller. WrapSystemException still
     * propagates.
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
            WrapBusinessException {
        EMSCommunication comm = null;
        if (null != baseVodafoneDTO) {
            try {
                // The field, not the local, is what postProcess and getStatus read later; a DTO of
                // another type fails the cast with ClassCastException.
                final JTCMapperDTO mDTO = (JTCMapperDTO) baseVodafoneDTO;
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                // The method is picked by the name stored in the DTO and is passed the input bean
                // with a null message; its result is cast, so it must return an EMSCommunication.
                comm =
                        (EMSCommunication) invokePrivateMethod(this, mDTO.getPreProcessMethodName(), mDTO.getJtcInputMappableBean(),
                                null);
            } catch (final WrapBusinessException e1) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----WrapBusiness Exception---" + e1.toString());
                throw e1;
            }
        }
        return comm;
    }

    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        if (null != object) {
            final EMSCommunication comm = (EMSCommunication) object;
            try {
                // invokePrivateMethod is passed no data bean and the message; its result, cast to
                // JTCMapperDTO, replaces the stored DTO.
                mapperDTO =
                        (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
            } catch (final WrapBusinessException exception) {
                // The exception is logged but not rethrown, so the caller receives the DTO left by
                // preProcess instead of an error.
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----Business Exception---" + exception.toString());
            }
        }
        return mapperDTO;
    }

    /**
     * This method is responsible for populate the response xml generated in service operation using JTC Object
     * and map to JTCMappableBean which is set IN object.
     * 
     * @param tilResponse
     *            the response
     * @return the jTC mapper dto
     */
    private final JTCMapperDTO addAdminRoleToMemberResponse(final AddAdminRoleToMemberResponse tilResponse) {
        // Builds a fresh DTO instead of using the stored one, so no ResultStatusBean or properties
        // are filled here; a null response leaves the result status unset.
        final JTCMapperDTO mDTO = new JTCMapperDTO();
        if (null != tilResponse) {

            mDTO.setResultStatusDTO(tilResponse.getResultStatus());
        }
        return mDTO;
    }

    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        this.mapperDTO = mapperDTO;
    }

    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }
}
