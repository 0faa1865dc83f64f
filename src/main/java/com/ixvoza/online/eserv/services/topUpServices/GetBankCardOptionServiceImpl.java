package com.ixvoza.online.eserv.services.topUpServices;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions.GetBankCardOptionsRequest;
import com.tibco.jtc.gen.Billing.PaymentMethodsManagement.PaymentMethodInformationManagement.GetBankCardOptions.GetBankCardOptionsResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.CardOptionsMapper;
import com.ixvoza.online.eserv.services.mappers.IdentificationMapper;
import com.ixvoza.online.eserv.services.response.getbankcardoption.CardOptionDTO;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.billing.paymentmethodsmanagement.paymentmethodinformationmanagement.getbankcardoptions.GetBankCardOptionsResponse.CardOptions;

/**
 * The Class GetBankCardOptionServiceImpl.
 *
 *
 * @defaultComponent
 */
public class GetBankCardOptionServiceImpl extends AbstractBaseServiceAccessor{

	/** The mapper dto. */
	private JTCMapperDTO mapperDTO = null;

	/**
	 * The Method getBankCardOption Performs input to xml mapping.
	 *
	 * @param data
	 * Object containing raw input needed to perform xml mapping
	 *
	 * @return EMSCommunication Input Xml object created from raw data
	 *
	 * @throws JTCMappingException
	 * exception thrown while xml mapping
	 * @throws JTCException
	 * exception thrown while xml mapping
	 */
	private final EMSCommunication getBankCardOption(JTCMappableBean data) throws JTCMappingException,JTCException{
		// Selected by name through the pre-process method name on the mapper DTO, so renaming it
		// breaks that dispatch. Reads the bean's getters reflectively and builds the TIL request
		// from them.
		VodafoneLogger.log("DEBUG", getClass().getName(),"Start  getBankCardOption ==>");
		IdentificationMapper identificationMapper = (IdentificationMapper)JTCMapperFactory.getJTCBeanMapper("IdentificationMapper");
		GetBankCardOptionsRequest bankCardTILRequest =  new GetBankCardOptionsRequest();

		// getDeclaredMethod only sees methods declared on the bean's runtime class. A getter
		// inherited from a superclass raises NoSuchMethodException.
		Method beanMethod = null;
		try {

			//get Msisdn
			beanMethod = data.getClass().getDeclaredMethod("getMsisdn", null);
			if(null != beanMethod) {
				// Allows the call even when the getter is not public.
				beanMethod.setAccessible(true);
				String ctn = (String)beanMethod.invoke(data, null);
				VodafoneLogger.log("DEBUG", getClass().getName(),"CTN value from  Request Bean is: "+ctn);
				// A null CTN leaves the field unset rather than putting null into the request.
				if(null != ctn){
					bankCardTILRequest.getData().setCTN(ctn);
				}
			}

			//Get Credit Card Number
			beanMethod = data.getClass().getDeclaredMethod("getCardNumber", null);
			if(null != beanMethod) {
				beanMethod.setAccessible(true);
				String cardNumber = (String)beanMethod.invoke(data, null);
				// The card number is masked in the log; only its presence shows, as "****" or
				// null.
				VodafoneLogger.log("DEBUG", getClass().getName(),"CardNumber value from Request Bean is: "+(null != cardNumber ? "****" : null));
				if(null != cardNumber){
					// The CreditCard element is created only when a number exists. A bean without
					// one yields a request with no CreditCard element.
					bankCardTILRequest.getData().addNewCreditCard().addNewNumber().setStringValue(cardNumber);
				}
			}
		} catch (NoSuchMethodException noSuchMethodException) {
			VodafoneLogger.log("DEBUG", getClass().getName(),"NoSuchMethodException **** ");
			// Every reflective failure is rethrown as JTCMappingException with its cause kept. For
			// InvocationTargetException, the cause wraps whatever the getter itself threw.
			throw new JTCMappingException(noSuchMethodException);
		} catch (IllegalAccessException illegalException) {
			VodafoneLogger.log("DEBUG", getClass().getName(),"IllegalAccessException **** ");
			throw new JTCMappingException(illegalException);
		} catch (InvocationTargetException invocationException) {
			VodafoneLogger.log("DEBUG", getClass().getName(),"InvocationTargetException **** ");
			throw new JTCMappingException(invocationException);
		}

		VodafoneLogger.log("DEBUG", getClass().getName(),"request Xml **** built (content not logged as it may hold a card number)");
		VodafoneLogger.log("DEBUG", getClass().getName(),"End  getBankCardOption");

		return bankCardTILRequest;
	}

	/**
	 * Get Bank Card options Response Mapper.
	 *
	 * @param response
	 * Input Xml Object on which xml to java mapping is to be done
	 *
	 * @return JTCMapperDTO resultant dto object containing mapped java objects
	 *
	 * @throws JTCMappingException
	 * exception thrown in xml mapping process
	 *
	 */
	private final JTCMapperDTO getBankCardOptionResponse(GetBankCardOptionsResponse response) throws JTCMappingException,JTCException {

		//Populating RESULT status
		if (response instanceof GetBankCardOptionsResponse) {
			// Selected by name through the post-process method name. Returns the mapperDTO field,
			// which preProcess set for this call.
			VodafoneLogger.log("DEBUG", getClass().getName(),"response ****## : "+ response.toXML());
			if(null != response.getData().getResultStatus()){
				getMapperDTO().setResultStatusDTO(response.getData().getResultStatus());

				VodafoneLogger.log("DEBUG", getClass().getName(),"Severity **** : "+ response.getData().getResultStatus().getSeverity());

				// Only severity "S", in any case, maps card options into the output bean. Any
				// other severity leaves just the result status on the DTO.
				if("S".equalsIgnoreCase(response.getData().getResultStatus().getSeverity())){
					//Populate response data
					JTCMappableBean dataOut = getMapperDTO().getJtcOutputMappableBean();
					VodafoneLogger.log("DEBUG", getClass().getName(),"dataOut **** : "+ dataOut);

					if(null != response.getData().getCardOptionsArray()){
						CardOptions[] beCardOptArr = response.getData().getCardOptionsArray();
						VodafoneLogger.log("DEBUG", getClass().getName(),"beCardOptArr length **** : "+ beCardOptArr.length);
						CardOptionDTO cardOptionDTO = null;
						List<CardOptionDTO> cardOptionDTOList = null;
						if(null != beCardOptArr){
							// Built fresh for each response and handed to the output bean's
							// addCardOptions by name, which replaces any earlier list. An empty
							// array gives an empty list, not null.
							cardOptionDTOList = new ArrayList<CardOptionDTO>();
							for(CardOptions cardOption : beCardOptArr){
								cardOptionDTO = new CardOptionDTO();
								if(null != cardOption.getCost()){
									// Cost and option are copied as strings, for example cost 150
									// becomes "150". If either is absent, it stays unset on that
									// DTO while the entry is still added.
									cardOptionDTO.setCost(String.valueOf(cardOption.getCost()));
								}
								if(null != cardOption.getOption()){
									cardOptionDTO.setOption(String.valueOf(cardOption.getOption()));
								}
								cardOptionDTOList.add(cardOptionDTO);
							}

							//Populate list to mapper bean
							VFMethodInvokeUtility.setListToBean(dataOut, "addCardOptions", cardOptionDTOList);
						}

						CardOptionsMapper boMppper = (CardOptionsMapper)JTCMapperFactory.getJTCBeanMapper("CardOptionsMapper");
						VodafoneLogger.log("DEBUG", getClass().getName(),"boMppper **** "+boMppper);
					}
				}
			}
		}
		// When the response carries no result status, the DTO comes back with no result status or
		// card options set by this method.
		return mapperDTO;

	}

	/* (non-Javadoc)
	 * @see
	 * com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor
	 * #preProcess(com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO)
	 */
	/**
	 * The Method preProcess prepares communication input xml to be consumed by
	 * each individual method.
	 *
	 * @param vodafoneDTO
	 * arguments object containing service configuration details
	 *
	 * @return EMSCommunication created communication input xml
	 *
	 * @throws WrapBusinessException
	 * exception thrown by service
	 * @throws WrapSystemException
	 * exception thrown by service
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO vodafoneDTO) throws WrapSystemException,WrapBusinessException {

		// A null DTO returns a null communication and leaves the stored mapper DTO unchanged.
		EMSCommunication comm = null;
		if(null != vodafoneDTO){
			JTCMapperDTO mapDto = (JTCMapperDTO)vodafoneDTO;
			// Stored before the request is built, because postProcess later reads the post-process
			// method name and the output bean from this same DTO.
			setMapperDTO((JTCMapperDTO)vodafoneDTO);
			// The DTO's method name picks the private builder, such as getBankCardOption. The
			// input bean is passed as its argument.
			comm = (EMSCommunication)invokePrivateMethod(this, mapDto.getPreProcessMethodName(), mapDto.getJtcInputMappableBean(), null);
		}

		return comm;
	}

	/**
	 * echos output from tibco for further processing.
	 *
	 * @param objResponse
	 * object containing java representation of the communication xml
	 *
	 * @return JTCMapperDTO resultant dto object containing mapped java objects
	 *
	 * @throws WrapBusinessException
	 * exception thrown by JTC
	 * @throws WrapSystemException
	 * exception thrown by JTC
	 */
	@Override
	protected final JTCMapperDTO postProcess(Object objResponse) throws WrapSystemException,WrapBusinessException {

		// A null response skips the handler and returns the DTO stored by preProcess.
		if(null != objResponse){
			EMSCommunication comm = (EMSCommunication)objResponse;
			// The field is replaced by the handler's return value; the handlers here return that
			// same DTO.
			mapperDTO = (JTCMapperDTO)invokePrivateMethod(this, getMapperDTO().getPostProcessMethodName(), null, comm);
		}
		return mapperDTO;
	}

	/**
	 * Sets the mapper dto.
	 *
	 * @param mapperDTO the new mapper dto
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	/**
	 * Gets the mapper dto.
	 *
	 * @return mapperDTO
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
}
