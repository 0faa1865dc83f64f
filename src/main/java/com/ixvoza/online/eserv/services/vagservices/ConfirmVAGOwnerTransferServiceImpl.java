/*
 * Builds a ConfirmVAGOwnerTransferServiceRequest with an initiator and a new owner, sends it, and
 * keeps the reply for getStatus. preProcess stores the incoming JTCMapperDTO and passes the DTO's
 * pre-process method name and input bean to invokePrivateMethod, with
 * confirmVAGOwnerTransferService as a method of that kind. postProcess then passes the returned
 * request to the named post-process method, such as getResponse, and stores the result as the new
 * DTO. The request is sent inside the pre-process step, and neither phase catches
 * WrapBusinessException.
 */
package com.ixvoza.online.eserv.services.vagservices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.ACLM.MemberId;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.ConfirmVAGOwnerTransferServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.ConfirmVAGOwnerTransferServiceResponse;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.Initiator;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.ConfirmVAGOwnerTransferService.NewOwner;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.ConfirmVAGOwnerTransferServiceRequestMapper;
import com.ixvoza.online.eserv.services.mappers.MemberIdMapper;

/**
 *												
 * ConfirmVAGOwnerTransferServiceImpl Class is service implementation class for   ConfirmVAGOwnerTransferService 
 * with its Main functionalty is to confirm a transfer of account ownership on a VAG. An Initiator and the 
 * new owner shall be identified.
 */
public class ConfirmVAGOwnerTransferServiceImpl extends AbstractBaseServiceAccessor {
    
    /**
     * Set only by a send that succeeds, and transient keeps it out of Java serialization; when a
     * send fails, it keeps its previous value, which is null at first.
     */
    private transient ConfirmVAGOwnerTransferServiceResponse response;
	private JTCMapperDTO mapperDTO = null;
        
   /**
     * confirmVAGOwnerTransferService method which will map ConfirmVAGOwnerTransferServiceRequest with its 
     * request parameters and send it, keeping the response for getStatus.
     * @param dataIn
     * @return
     * @throws JTCMappingException
     */
    private final EMSCommunication confirmVAGOwnerTransferService(final JTCMappableBean dataIn) throws JTCMappingException {

        ConfirmVAGOwnerTransferServiceRequestMapper cvots = (ConfirmVAGOwnerTransferServiceRequestMapper) JTCMapperFactory.getJTCBeanMapper("ConfirmVAGOwnerTransferServiceRequestMapper");
        MemberIdMapper mim = (MemberIdMapper) JTCMapperFactory.getJTCBeanMapper("MemberIdMapper");
        
       
        ConfirmVAGOwnerTransferServiceRequest request = new ConfirmVAGOwnerTransferServiceRequest();
        // The channel and serial number are logged only after the request mapper has found input
        // values and copied them.
        if(cvots.fieldValuesFound(dataIn)){
            cvots.populateXMLBean(dataIn, request);
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "---request.getChannel(---"+request.getChannel());
            VodafoneLogger.log("DEBUG", this.getClass().getName(), "---request.getSerialNumber(---"+request.getSerialNumber());
        }
        Initiator initiator = new Initiator();
        
		MemberId memberId = new MemberId();
		if(mim.fieldValuesFound(dataIn)){
				mim.populateXMLBean(dataIn, memberId);
		 }
        
		// Without member-id values the initiator gets whatever id a blank MemberId returns.
		initiator.setId( memberId.getId() );
    	
    	request.setInitiator(initiator);
		
        
        NewOwner newOwner = new NewOwner();
		MemberId newOwnerMemberId = new MemberId();
		// The new owner's id is read by the same MemberIdMapper from the same dataIn as the
		// initiator's id.
		if(mim.fieldValuesFound(dataIn)){
				mim.populateXMLBean(dataIn, newOwnerMemberId);
		 }
		
		newOwner.setId( newOwnerMemberId.getId() );
    	
    	request.setNewOwner(newOwner);
		
        // The full request XML is logged at DEBUG before sending. A JTCException from send is
        // logged at DEBUG and not rethrown, so the request is still returned and response is left
        // unchanged.
        try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(), "------request.toXML()---"+request.toXML());
            response = (ConfirmVAGOwnerTransferServiceResponse) request.send();
        } catch (JTCException e) {
        	VodafoneLogger.log("DEBUG", this.getClass().getName(), "-----Exception in Manager---"+e.toString());
        }
        
        return request;
    }

    /** Post-process method: the reply's result status on the DTO from preProcess. */
    private final JTCMapperDTO getResponse(final ConfirmVAGOwnerTransferServiceResponse backEndResponse) {
        mapperDTO.setResultStatusDTO(backEndResponse.getResultStatus());
        return mapperDTO;
    }

    /**
     * Returns the severity of the last stored reply's result status; it needs an earlier
     * successful send, because response is null until then.
     */
    public final String getStatus(){
    	
        return this.response.getResultStatus().getSeverity();
    }
    
    /**
     * preProcess
     * @param baseVodafoneDTO
     * @return
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) throws WrapSystemException, WrapBusinessException {
        EMSCommunication comm = null;
        // A null DTO skips the invocation and returns null; any exception from invokePrivateMethod
        // goes straight to the caller.
        if (null != baseVodafoneDTO) {
                 JTCMapperDTO ppMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
                 setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
                 comm = (EMSCommunication) invokePrivateMethod(this, ppMapperDTO.getPreProcessMethodName(),ppMapperDTO.getJtcInputMappableBean(), null);
        }
        return comm;
    }

    /**
     * postProcess
     * @param object
     * @throws WrapSystemException
     * @throws WrapBusinessException
     */
    @Override
	protected final BaseVodafoneDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
         // The field is overwritten with whatever the invoked method returns; with a null reply,
         // the DTO stored by preProcess is returned as it is.
         if (null != object) {
             EMSCommunication comm = (EMSCommunication) object;
            	 mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
          }

         return mapperDTO;
    }

    /**
     * @param mapperDTO the mapperDTO to set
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
