package com.ixvoza.online.eserv.services.matchaddress;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.Common.CommonObjects.Address.Address;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.Match;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.MatchAddressRequest;
import com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.MatchAddressResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.dto.JTCMapperDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMapperFactory;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappingException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.mappers.MatchAddressRequestMapper;
import com.ixvoza.online.eserv.services.mappers.PostcodeMapper;
import com.ixvoza.online.eserv.services.response.matchaddress.PostcodeBean;
import com.ixvoza.online.eserv.services.utilities.VFMethodInvokeUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Service Implementation of the MatchAddress service. Request and response
 * handling is delegated to the methods named in the mapper DTO.
 * 
 */
public class MatchAddressServiceImpl extends AbstractBaseServiceAccessor {

	/** Holder for the mapper DTO of the MatchAddress service. */
	private JTCMapperDTO mapperDTO;

	/**
	 * Method preProcess . Stores the mapper DTO and invokes the pre process
	 * method named in it to build the service request.<br>
	 * 
	 * 
	 * @param baseVodafoneDTO
	 *            BaseVodafoneDTO, holds the service request DTO
	 * @return EMSCommunication, prepare Request and return
	 * @throws WrapSystemException
	 *             , Exception thrown because of System errors
	 * @throws WrapBusinessException
	 *             , Exception thrown because of business
	 */
	protected final EMSCommunication preProcess(BaseVodafoneDTO baseVodafoneDTO)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG",this.getClass().getName(),
				"Inside preProcess MatchAddressServiceImpl");
		EMSCommunication emsCommunication = null;
		if (null != baseVodafoneDTO) {
			try {
				// The request DTO must be a JTCMapperDTO. It carries the method names and the
				// input and output mappable beans.
				JTCMapperDTO jtcMapperDTO = (JTCMapperDTO) baseVodafoneDTO;
				VodafoneLogger.log(
						"DEBUG", this.getClass().getName(),
						"PreProcess Method Name : "
								+ jtcMapperDTO.getPreProcessMethodName());
				// The mapper DTO is stored on this instance before the call. postProcess and
				// processResponse read it back later, so preProcess must run first on the same
				// instance.
				this.setMapperDTO((JTCMapperDTO) baseVodafoneDTO);
				// The method is looked up by the name held in the DTO. It gets the input bean, and
				// null stands in for a response.
				emsCommunication = (EMSCommunication) invokePrivateMethod(
						this, jtcMapperDTO.getPreProcessMethodName(),
						jtcMapperDTO.getJtcInputMappableBean(), null);
				// toXML is called on the result, so the named method must return a non-null
				// request.
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "MatchAddressRequest : "+ emsCommunication.toXML());
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", this.getClass().getName(),
				"JTCException occoured in preProcess MatchAddressServiceImpl");
			}
		}

		// This is null when the DTO is null or a JTCException was caught.
		return emsCommunication;
	}

	/**
	 * Method postProcess .<br>
	 * 
	 * @param object
	 *            Service specific response object
	 * @return BaseVodafoneDTO, return the response DTO to service controller
	 * @throws WrapSystemException
	 *             , Exception thrown because of System errors
	 * @throws WrapBusinessException
	 *             , Exception thrown because of business
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(Object object)
			throws WrapSystemException, WrapBusinessException {
		VodafoneLogger.log("DEBUG",this.getClass().getName(),
				"Inside postProcess MatchAddressServiceImpl");
		EMSCommunication emsCommunication;
		if (null != object) {
			emsCommunication = (EMSCommunication) object;
			try {
				// The named post-process method gets the response as its last argument. Its result
				// replaces the stored mapper DTO.
				mapperDTO = (JTCMapperDTO) invokePrivateMethod(
						this,
						this.getMapperDTO().getPostProcessMethodName(),
						null,
						emsCommunication);
				VodafoneLogger.log("DEBUG",this.getClass().getName(), "MatchAddressResponse : "+ emsCommunication.toXML());

			} catch (JTCException e) {
				VodafoneLogger.log("ERROR",this.getClass().getName(),
						"JTCException occoured in postProcess MatchAddressServiceImpl");

			}
		}

		// For a null response, this returns the mapper DTO stored by preProcess unchanged.
		return this.mapperDTO;
	}

	/**
	 * This method is used for constructing the request object mentioned in the
	 * pre proecss method.
	 * 
	 * @param jtcMappableBean
	 *            Mappable bean for the service request DTO DO
	 * @return EMSCommunication Request object DO
	 * @throws JTCMappingException
	 */
	private final EMSCommunication processRequest(
			JTCMappableBean jtcMappableBean) throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside processRequest of MatchAddressServiceImpl");
		Address address = null;
		MatchAddressRequestMapper matchAddressRequestMapper = (MatchAddressRequestMapper) JTCMapperFactory
				.getJTCBeanMapper("MatchAddressRequestMapper");
		MatchAddressRequest request = new MatchAddressRequest();

		// The address is set only when the mapper exists and the bean holds field values.
		// Otherwise the request goes out with no address.
		if (null != matchAddressRequestMapper
				&& matchAddressRequestMapper.fieldValuesFound(jtcMappableBean)) {
			VodafoneLogger.log(
					"DEBUG", this.getClass().getName(),
					"Before populating data to request : MatchAddress");

			address = new Address();
			matchAddressRequestMapper.populateXMLBean(jtcMappableBean, address);
			request.setAddress(address);

		}
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"MatchAddressService Request Prepared");

		return request;

	}

	/**
	 * This method is for processing the response object and the returning the
	 * response DTO object.
	 * 
	 * @param beResponse
	 *            MatchAddressResponse , Response object DO
	 * @return JTCMapperDTO DTO for mappable bean DO
	 * @throws JTCMappingException
	 */
	private final JTCMapperDTO processResponse(MatchAddressResponse beResponse)
			throws JTCMappingException {
		VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"Inside processResponse of MatchAddressServiceImpl");
		PostcodeMapper postcodeMapper = (PostcodeMapper) JTCMapperFactory
				.getJTCBeanMapper("PostcodeMapper");
		JTCMappableBean dataOut = this.getMapperDTO().getJtcOutputMappableBean();
		List<PostcodeBean> postcodeList = new ArrayList<PostcodeBean>();
		int addressCount = beResponse.getMatchCount();
		Match match = null;
		Address address = null;
		PostcodeBean postcodeBean = null;
		for (int iteration = 0; iteration < addressCount; iteration++) {
			// A bean is added for every match, even one without an address. The output therefore
			// holds one postcode entry per match, and entries for address-less matches are empty.
			postcodeBean = new PostcodeBean();
			match = beResponse.getMatch(iteration);
			address = match.getAddress();
			if (address != null) {
				postcodeMapper.populateMappableBean(address, postcodeBean);
			}
			postcodeList.add(postcodeBean);
			// Each bean is appended to the output mappable bean by calling its method named
			// addPostcode.
			VFMethodInvokeUtility.setListMember(dataOut, "addPostcode",
					postcodeBean);
		}
		// The result status goes onto the stored mapper DTO, which is the object returned.
		this.getMapperDTO().setResultStatusDTO(beResponse.getResultStatus());
		return mapperDTO;
	}

	/**
	 * Setter for the mapper DTO.
	 * 
	 * @param mapperDTO
	 */
	public final void setMapperDTO(JTCMapperDTO mapperDTO) {
		this.mapperDTO = mapperDTO;
	}

	/**
	 * Getter for sthe mapper DTO.
	 * 
	 * @return
	 */
	public final JTCMapperDTO getMapperDTO() {
		return mapperDTO;
	}
}
