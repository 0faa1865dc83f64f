/*
 * Builds an add-members-to-VAG request carrying the initiator's member id and one entry per member
 * in the input bean's member list, and maps the reply's result status into a ResultStatusBean.
 * preProcess stores the incoming JTCMapperDTO and runs, via invokePrivateMethod, the build method
 * it names. postProcess runs the named post-process method on the received message, and getStatus
 * fills the output bean of that stored DTO, so preProcess must come first on the same instance.
 * Business exceptions in both steps are logged and not rethrown.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.Member;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.Common.ResultStatus.Property;
import com.tibco.jtc.gen.Common.ResultStatus.ResultStatus;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.AddMembersToVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.AddMembersToVAGServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.Initiator;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.AddMembersToVAGMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;
import com.ixvoza.online.eserv.services.mappers.MemberMapper;
import com.ixvoza.online.eserv.services.mappers.ResultStatusMapper;
import com.ixvoza.online.eserv.services.response.common.ResultStatusBean;
import com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember.MemberBeanDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * Implementation class of the add members to VAG Service Operations. This class extends
 * AbstractBaseServiceAccessor to implement preProcess() and postProcess() method.
 */
public class AddMembersToVAGImpl extends AbstractBaseServiceAccessor {

    /** This variable is of type jtcmapperDTO. */
    private JTCMapperDTO mapperDTO = null;

    /**
     * This method is responsible to invoke to service operations by taking action of one operation. The
     * operations of service may vary depends upon service. The method definition must stick with JTC
     * compilation.
     * 
     * @param dataIn
     *            the data
     * @return the EMS communication
     * @throws JTCMappingException
     */
    private final EMSCommunication addMembersToVAGService(final JTCMappableBean dataIn) throws JTCMappingException {

        final AddMembersToVAGServiceRequest request = new AddMembersToVAGServiceRequest();

        final AddMembersToVAGMapper addMemberMapper = (AddMembersToVAGMapper) JTCMapperFactory.getJTCBeanMapper("AddMembersToVAGMapper");
        final MemberIdMapper memberIdMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");

        List<MemberBeanDTO> memberDTOs = null;
        // The member list comes from dataIn via getListFromBean with the accessor name getMembers
        // and is cast unchecked. It must not be null, because its size fixes the array length
        // below.
        memberDTOs = (List<MemberBeanDTO>) VFMethodInvokeUtility.getListFromBean(dataIn, "getMembers");

        final Initiator initiator = new Initiator();
        final MemberId memberId = new MemberId();
        Member mem = null;
        com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.Member memberObj =
                null;

        // The member id is mapped only when its fields are in dataIn; otherwise the initiator
        // takes the id of an unpopulated MemberId.
        if (memberIdMapper.fieldValuesFound(dataIn)) {
            memberIdMapper.populateXMLBean(dataIn, memberId);
        }
        initiator.setId(memberId.getId());
        // The initiator is attached before the request mapper runs after the loop, so that
        // mapper's settings are applied after it.
        request.setInitiator(initiator);

        final MemberMapper memberMapper = (MemberMapper) JTCMapperFactory.getJTCBeanMapper("MemberMapper");
        // The array is sized from the list: three DTOs give a length-3 array filled at indices 0,
        // 1 and 2, and an empty list gives a zero-length array, so the request carries no members.
        com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.Member[] memberObjs =
                new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.Member[memberDTOs
                        .size()];

        int memberIterator = 0;
        // Each element is cast to MemberBeanDTO, so another type fails with ClassCastException;
        // memberIterator advances once per element, which keeps the array slots in list order.
        for (final Iterator iterator = memberDTOs.iterator(); iterator.hasNext();) {
            final JTCMappableBean memeber = (MemberBeanDTO) iterator.next();
            mem = new Member();
            memberObj = new com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddMembersToVAGService.Member();
            // The mapper runs on every element without a fieldValuesFound check; only the id,
            // first name and last name are copied into the operation's Member.
            memberMapper.populateXMLBean(memeber, mem);
            memberObj.setId(mem.getId());
            memberObj.setAclmFirstName(mem.getAclmFirstName());
            memberObj.setAclmLastName(mem.getAclmLastName());

            memberObjs[memberIterator++] = memberObj;
        }
        // The request mapper runs after the initiator is set and before setMember, so the member
        // array is assigned last.
        addMemberMapper.populateXMLBean(dataIn, request);

        request.setMember(memberObjs);
        // A JTCException from toXML is only logged, and the request is returned either way.
        try {

            VodafoneLogger.log("DEBUG", this.getClass().getName(), "----request xml ---" + request.toXML());

        } catch (final JTCException jtcException) {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "-----Exception in Manager---" + jtcException.toString());
        }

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
    private final JTCMapperDTO getStatus(final AddMembersToVAGServiceResponse response) throws JTCMappingException {

        // Requires preProcess to have stored mapperDTO; on a fresh instance the field is null and
        // this throws NullPointerException.
        mapperDTO.setResultStatusDTO(response.getResultStatus());
        ResultStatusMapper rsMppper = null;
        rsMppper = (ResultStatusMapper) JTCMapperFactory.getJTCBeanMapper("ResultStatusMapper");

        final ResultStatus resultStatus = response.getResultStatus();
        // The output bean must be a ResultStatusBean, filled in place; the stored DTO itself is
        // returned.
        final ResultStatusBean resultStatusBean = (ResultStatusBean) mapperDTO.getJtcOutputMappableBean();
        rsMppper.populateMappableBean(resultStatus, resultStatusBean);
        final Properties properties = new Properties();
        Property property = null;
        // Builds a Properties table from the status properties. Duplicate names keep the last
        // value, so P=1, Q=2, P=5 gives {P=5, Q=2}, and a null name or value makes put throw
        // NullPointerException.
        for (int i = 0; i < response.getResultStatus().getPropertyCount(); i++) {
            property = response.getResultStatus().getProperty()[i];
            properties.put(property.getName(), property.getValue());
        }
        resultStatusBean.setProperties(properties);
        return this.mapperDTO;

    }

    protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException,
            WrapBusinessException {

        EMSCommunication comm = null;

        if (null != baseVodafoneDTO) {
            try {
                final JTCMapperDTO ppMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);

                // The method named in the DTO is passed the input bean and a null message, and it
                // must return an EMSCommunication, as addMembersToVAGService does with its
                // request.
                comm =
                        (EMSCommunication) invokePrivateMethod(this, ppMapperDTO.getPreProcessMethodName(),
                                ppMapperDTO.getJtcInputMappableBean(), null);
            } catch (final WrapBusinessException e1) {
                // The exception is only logged: comm stays null, so the caller gets the same null
                // result as for a null DTO.
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----WrapBusiness Exception---" + e1.toString());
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
                // The exception is only logged, so the caller receives the DTO left by preProcess.
                VodafoneLogger.log("DEBUG", this.getClass().getName(), "----Business Exception---" + exception.toString());
            }
        }

        return mapperDTO;
    }

    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        this.mapperDTO = mapperDTO;
    }

    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }
}
