package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService.RemoveBarFromVAGServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.RemoveBarFromVAGService.RemoveBarFromVAGServiceResponse;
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
import com.ixvoza.online.eserv.services.mappers.RemoveBarFromVAGServiceRequestMapper;

/**
 * This class is used to process all the jtc services related to the JTC SERVICE RemoveBarFromVAGService.
 */

@SuppressWarnings("deprecation")
public class RemoveBarFromVAGServiceImpl extends AbstractBaseServiceAccessor {

    /**
     * Field MapperDTO.
     */
    private JTCMapperDTO mapperDTO;

    /**
     * Method processes the service input and sets in the request object.
     * 
     * @param dataIn JTCMappableBean
     * @return EMS Communication object
     */
    private final EMSCommunication removeBarFromVAGService(final JTCMappableBean dataIn) throws JTCMappingException {
        // Builds the RemoveBarFromVAGService request. When dataIn is null, all population and
        // logging is skipped and an empty request without an initiator is returned.
        VodafoneLogger.log("DEBUG", this.getClass().getName(), "---- RemoveBarFromVAGServiceImpl called.... ---");
        // Mapper classes.
        RemoveBarFromVAGServiceRequestMapper rbvagMapper;
        MemberIdMapper mMapper;

        // JTC Objects to set into request object.
        RemoveBarFromVAGServiceRequest removeBarFromVAGServiceRequest;

        // These mappers are used without null checks below.
        rbvagMapper = (RemoveBarFromVAGServiceRequestMapper) JTCMapperFactory
                .getJTCBeanMapper("RemoveBarFromVAGServiceRequestMapper");
        mMapper = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        removeBarFromVAGServiceRequest = new RemoveBarFromVAGServiceRequest();

        // Populate bean
        if (null != dataIn) {
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "------- Before populating the bean "
                    + dataIn.toString());
            if (rbvagMapper.fieldValuesFound(dataIn)) {
                // The request mapper fills channel, serial number and bar type before the
                // initiator is set, so the initiator set below is the one kept.
                rbvagMapper.populateXMLBean(dataIn, removeBarFromVAGServiceRequest);
            }

            // The initiator is always set when dataIn is present, even if the MemberId mapper
            // finds no values.
            MemberId mid = new MemberId();
            if (mMapper.fieldValuesFound(dataIn)) {
                mMapper.populateXMLBean(dataIn, mid);
            }
            Initiator initiator = new Initiator();
            initiator.setId(mid.getId());

            removeBarFromVAGServiceRequest.setInitiator(initiator);

            // isValid and toXML only feed the log. A JTCException is logged as ERROR and the
            // request is still returned, valid or not.
            try {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "----Request xml is VALID ---" + removeBarFromVAGServiceRequest.isValid());
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "----request xml ---" + removeBarFromVAGServiceRequest.toXML());
            } catch (JTCException jtcExp1) {
                VodafoneLogger.log("ERROR", this.getClass().getName(),
                        "-----Exception in Manager---" + jtcExp1.toString());
            }
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "---  Request values - CHANNEL --------"
                    + removeBarFromVAGServiceRequest.getChannel());
            VodafoneLogger.log("DEBUG", this.getClass().getName(),
                    "......Request values - SERIAL NUMBER  --------" + removeBarFromVAGServiceRequest.getSerialNumber());
            VodafoneLogger.log("DEBUG", this.getClass().getName(),
                    "...... Request values - BAR TYPE  --------" + removeBarFromVAGServiceRequest.getBarType());
            // Dereferences the initiator id set above, so it is logged only when mid.getId() is
            // non-null.
            if (null != removeBarFromVAGServiceRequest.getInitiator().getId()) {
                VodafoneLogger.log("DEBUG", this.getClass().getName(),
                        "--- Request values - INITIATOR ID - MSISDN .........."
                                + removeBarFromVAGServiceRequest.getInitiator().getId().getMsisdn());
            }
        }
        return removeBarFromVAGServiceRequest;
    }

    /**
     * It maps response from backend to DTO.
     * @param backEndResponse back end response.
     * @return MapperDTO to be passed to web layer.
     */
    private final JTCMapperDTO getResponse(final RemoveBarFromVAGServiceResponse backEndResponse) throws JTCMappingException {
        if (null != backEndResponse) {
            // Writes into the DTO stored by preProcess, so the caller's own DTO receives the
            // result status. With a null response it comes back unchanged.
            mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
        }
        return this.mapperDTO;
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
        EMSCommunication emsCommunication = null;
        if (null != baseVodafoneDTO) {

            try {
                // The cast throws ClassCastException if the DTO is not a JTCMapperDTO.
                JTCMapperDTO mapper = (JTCMapperDTO) baseVodafoneDTO;
                // Stored before the reflective call, because postProcess and getResponse need it
                // afterwards.
                setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                // invoking private method to create request object for
                // RemoveBarFromVAG Service
                emsCommunication = (EMSCommunication) invokePrivateMethod(this, mapper.getPreProcessMethodName(),
                        mapper.getJtcInputMappableBean(), null);
            } catch (WrapBusinessException wrbe1) {
                VodafoneLogger.log("ERROR", this.getClass().getName(),
                        "....... WrapBusinessException while invoking RemoveBarFromVAG ");
                throw wrbe1;
            }
        }
        return emsCommunication;
    }

    /**
     * This API is used as a post process method for
     * @see com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor#postProcess(java.lang.Object) to process
     *      backend response.
     * @param object object
     * @return mapperObj
     */
    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
        // Stays null when object is null or the invoked method throws WrapBusinessException.
        JTCMapperDTO mapperObj = null;
        if (null != object) {

            EMSCommunication comm = (EMSCommunication) object;
            try {
                // invoking private method to get response of
                // RemoveBarFromVAG Service
                mapperObj = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null,
                        comm);
            } catch (WrapBusinessException wrbe2) {
                VodafoneLogger.log("ERROR", this.getClass().getName(),
                        "--- WrapBusinessException while invoking RemoveBarFromVAG ");
            }
        }
        return mapperObj;
    }

    /**
     * Method setMapperDTO.
     * @param mapperDTO JTCMapperDTO
     */
    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
        this.mapperDTO = mapperDTO;
    }

    /**
     * Method getMapperDTO.
     * @return mapperDTO JTCMapperDTO
     */
    public final JTCMapperDTO getMapperDTO() {
        return mapperDTO;
    }
}
