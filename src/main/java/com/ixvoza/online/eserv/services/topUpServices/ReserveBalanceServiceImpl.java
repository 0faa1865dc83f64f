/*
 * Builds a reserve-balance request from an input bean and maps the reply back into an output bean.
 * preProcess saves the incoming JTCMapperDTO in the mapperDTO field, then calls, through
 * invokePrivateMethod, the private method whose name that DTO gives as its pre-process method,
 * passing the DTO's input bean. postProcess later calls the method named by the same saved DTO's
 * post-process name, passing the reply communication. postProcess reads the field that preProcess
 * set, so preProcess must run first on the same instance.
 */
package com.ixvoza.online.eserv.services.topUpServices;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.AmountType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.ReceivedPaymentEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.receivedpayment.v1.ReceivedPaymentEBOType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.ReserveBalance.ReserveBalanceRequest;
import com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.ReserveBalance.ReserveBalanceResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.AmountTypeMapper;
import com.ixvoza.online.eserv.services.mappers.CodeTypeMapper;
import com.ixvoza.online.eserv.services.mappers.IdentificationMapper;
import com.ixvoza.online.eserv.services.mappers.ReceivedPaymentMapper;

/**
 * Reserve Balance.
 *
 *
 * @defaultComponent
 */
@Module(moduleName = "jtc")
public class ReserveBalanceServiceImpl extends AbstractBaseServiceAccessor {

    /** The mapper dto. */
    private JTCMapperDTO mapperDTO = null;

    /**
     * ReserveBalanceRequest.
     *
     * @param data
     * the data
     *
     * @return the EMS communication
     *
     * @throws JTCMappingException
     * the JTC mapping exception
     * @throws JTCException
     * the JTC exception
     */
    private final EMSCommunication reserveBalanceRequest(final JTCMappableBean data) throws JTCMappingException,
	    JTCException {
	VodafoneLogger.log("DEBUG", getClass().getName(), "Start reserveBalanceRequest: ");
	// The three mappers come from the factory by name and are cast to concrete types, so a
	// different registration under a name fails here with a ClassCastException.
	final IdentificationMapper identificationMapper = (IdentificationMapper) JTCMapperFactory
		.getJTCBeanMapper("IdentificationMapper");
	final AmountTypeMapper amountTypeMapper = (AmountTypeMapper) JTCMapperFactory
		.getJTCBeanMapper("AmountTypeMapper");
	final CodeTypeMapper codeTypeMapper = (CodeTypeMapper) JTCMapperFactory.getJTCBeanMapper("CodeTypeMapper");
	VodafoneLogger.log("DEBUG", getClass().getName(), "identificationMapper: "
		+ identificationMapper);
	VodafoneLogger.log("DEBUG", getClass().getName(), "amountTypeMapper: " + amountTypeMapper);
	VodafoneLogger.log("DEBUG", getClass().getName(), "codeTypeMapper: " + codeTypeMapper);
	final ReserveBalanceRequest request = new ReserveBalanceRequest();
	// Every part of the request hangs off one new ReceivedPayment element in the request data.
	final ReceivedPaymentEBOType receivedPaymentEBOType = request.getData().addNewReceivedPayment();

	final IdentificationType identificationType = receivedPaymentEBOType.addNewIdentification();
	final ObjectKeyType objectKeyType = identificationType.addNewAlternateObjectKey();
	// The Identification, AlternateObjectKey and ID elements are always added, so the request
	// carries them even when the mapper below writes nothing into the ID.
	final IdentifierType identifierType = objectKeyType.addNewID();
	// Each mapper writes into its element only when it finds values for its fields on the input
	// bean; otherwise the element added just before stays empty.
	if (identificationMapper.fieldValuesFound(data)) {
	    identificationMapper.populateXMLBean(data, identifierType);
	}
	// The authorization amount element is added whether or not the amount mapper fills it.
	final AmountType amountType = receivedPaymentEBOType.addNewAuthorizationAmount();
	if (amountTypeMapper.fieldValuesFound(data)) {
	    amountTypeMapper.populateXMLBean(data, amountType);
	}

	// The payment method code element is likewise always present in the request.
	final CodeType codeType = receivedPaymentEBOType.addNewPaymentMethodCode();
	if (codeTypeMapper.fieldValuesFound(data)) {
	    codeTypeMapper.populateXMLBean(data, codeType);
	}
	VodafoneLogger.log("DEBUG", getClass().getName(), "XML: " + request.toXML());
	VodafoneLogger.log("DEBUG", getClass().getName(), "End reserveBalanceRequest: ");

	return request;
    }

    /**
     * ReserveBalanceResponse.
     *
     * @param tilResponse
     * the til response
     *
     * @return the jTC mapper dto
     *
     * @throws JTCMappingException
     * the jTC mapping exception
     */
    private final JTCMapperDTO reserveBalanceResponse(final ReserveBalanceResponse tilResponse)
	    throws JTCMappingException {
	VodafoneLogger.log("DEBUG", getClass().getName(), "Start reserveBalanceResponse: ");

	// A null response or a missing result status skips all mapping, and the saved DTO is returned
	// with nothing added to it.
	if (null != tilResponse && null != tilResponse.getData().getResultStatus()) {
	    // The result status is recorded for every severity, so callers can read a failure status
	    // even when no payment data is mapped.
	    getMapperDTO().setResultStatusDTO(tilResponse.getData().getResultStatus());

	    VodafoneLogger.log("DEBUG", getClass().getName(),
		    "Severity: " + tilResponse.getData().getResultStatus().getSeverity());

	    // Payment data is mapped only for severity "S"; the comparison ignores case, so "s" also
	    // matches, and any other value leaves the output bean untouched.
	    if ("S".equalsIgnoreCase(tilResponse.getData().getResultStatus().getSeverity())) {
		final ReceivedPaymentEBMType response = tilResponse.getData().getReceivedPayment();
		// The output bean is the one held by the DTO that preProcess saved, so the mapper fills
		// the caller's own bean rather than a new one.
		final JTCMappableBean dataOut = getMapperDTO().getJtcOutputMappableBean();

		final ReceivedPaymentMapper receivedPaymentMapper = (ReceivedPaymentMapper) JTCMapperFactory
			.getJTCBeanMapper("ReceivedPaymentMapper");
		receivedPaymentMapper.populateMappableBean(response, dataOut);

		VodafoneLogger.log("DEBUG", getClass().getName(), "dataOut: " + dataOut);
	    }
	}
	VodafoneLogger.log("DEBUG", getClass().getName(), "End reserveBalanceResponse: ");

	// Returns the field, which is the same object getMapperDTO returns.
	return mapperDTO;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor
     * #preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
     */
    protected final EMSCommunication preProcess(final BaseVodafoneDTO vodafoneDTO) throws WrapSystemException,
	    WrapBusinessException {
	VodafoneLogger.log("DEBUG", getClass().getName(), "Start  preProcess");
	EMSCommunication comm = null;
	// For a null argument no request is built, the field keeps its earlier value, and null is
	// returned.
	if (null != vodafoneDTO) {
	    // Casts to JTCMapperDTO, so any other BaseVodafoneDTO subtype throws a ClassCastException
	    // here.
	    final JTCMapperDTO mDTO = (JTCMapperDTO) vodafoneDTO;
	    // The DTO is saved before the call so that postProcess and the response method can later
	    // read its post-process name, status holder and output bean.
	    setMapperDTO((JTCMapperDTO) vodafoneDTO);
	    // The input bean goes in as the data argument and null as the communication argument,
	    // matching the request method's single bean parameter.
	    comm = (EMSCommunication) invokePrivateMethod(this, mDTO.getPreProcessMethodName(),
		    mDTO.getJtcInputMappableBean(), null);
	}
	VodafoneLogger.log("DEBUG", getClass().getName(), "End  preProcess");
	return comm;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor
     * #postProcess(java.lang.Object)
     */
    @Override
    protected final JTCMapperDTO postProcess(final Object object) throws WrapSystemException, WrapBusinessException {
	VodafoneLogger.log("DEBUG", getClass().getName(), "Start  postProcess");
	if (null != object) {
	    final EMSCommunication comm = (EMSCommunication) object;
	    // The field is replaced with whatever the named method returns; reserveBalanceResponse
	    // returns the saved DTO itself, so the field keeps the same object.
	    mapperDTO = (JTCMapperDTO) invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
	}
	VodafoneLogger.log("DEBUG", getClass().getName(), "End  postProcess");
	// When the reply is null the field is returned as preProcess left it, which is null if
	// preProcess received null.
	return mapperDTO;
    }

    /**
     * Sets the mapper dto.
     *
     * @param mapperDTO
     * the new mapper dto
     */
    public final void setMapperDTO(final JTCMapperDTO mapperDTO) {
	this.mapperDTO = mapperDTO;
    }

    /**
     * Gets the mapper dto.
     *
     * @return the mapperDTO
     */
    public final JTCMapperDTO getMapperDTO() {
	return mapperDTO;
    }
}
