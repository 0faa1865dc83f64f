/*
 * Converts between the request/response DTOs and the GetContentControlList message objects, one
 * direction per entry point. preProcess builds an outbound request from the request DTO's query
 * criteria, delegating each criterion's value expressions to populateValueExpressionList.
 * postProcess reads the response data and builds the DTO tree top-down: profiles, and within each
 * profile its categories, watershed status, time-control status and time controls, plus the domain
 * groups. Each level of that tree is filled by its own private populate helper. There are no
 * instance fields, so nothing is shared between calls and the two entry points can run in any
 * order.
 */
package com.ixvoza.online.eserv.services.getcontentcontrollist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.StatusType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.ContentControlType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.PeriodType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.ProfileType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.contentcontrol.v1.TimeControlType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.GetContentControlList.GetContentControlListRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.GetContentControlList.GetContentControlListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.GetContentControlListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.CategoriesDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.ContentControlDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.ContentControlStatusDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.DomainDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.GetContentControlListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.PeriodDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.ProfileDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.TimeControlDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.TimeControlStatusDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.WatershedStatusDTO;

import java.util.ArrayList;
import java.util.List;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpreferencesmanagement.getcontentcontrollist.ContentControlComplexQueryType;

/**
 * Every method works only on its arguments and local variables, so an instance carries no state
 * from a preProcess call to a later postProcess call.
 */
public class GetContentControlListService extends AbstractBaseServiceAccessor {
	
	/**
	 * This method converts the DTO into a getContentControlList request.
	 * 
	 * @param baseVodafoneDTO
	 *            base Vodafone DTO.
	 * @return the populated request, or null if the DTO is of another type.
	 */
	@Loggable
	protected final EMSCommunication preProcess(
			final BaseVodafoneDTO baseVodafoneDTO) {
		VodafoneLogger
				.log("INFO", this.getClass().getName(),
						"GetContentControlListService preProcess method Start");

		// All locals start as null and are assigned only inside the nested guards; if the DTO is
		// not the expected type, getContentControlListRequest stays null and that null is what the
		// method returns.
		GetContentControlListRequestDTO getContentControlListRequestDTO = null;
		QueryDTO queryDTO = null;
		List<QueryCriteriaDTO> queryCriteriaDTOList = null;
		QueryExpressionDTO queryExpressionDTO = null;
		QueryExpressionType queryExpressionType = null;
		QueryCriteriaType queryCriteriaType = null;
		ContentControlComplexQueryType contentControlComplexQueryType = null;
		GetContentControlListRequest getContentControlListRequest = null;

		// instanceof is false both for a null argument and for any other DTO subclass, so either
		// case skips all building and yields a null request.
		if (baseVodafoneDTO instanceof GetContentControlListRequestDTO) {
			getContentControlListRequestDTO = (GetContentControlListRequestDTO) baseVodafoneDTO;

			if (null != getContentControlListRequestDTO) {
				// The request is created as soon as the DTO type matches, so a DTO with no content
				// control or no query still produces a request, just one without a ContentControl
				// element, rather than null.
				getContentControlListRequest = new GetContentControlListRequest();

				if (null != getContentControlListRequestDTO
						.getContentControlDTO()
						&& null != getContentControlListRequestDTO
								.getContentControlDTO().getQueryDTO()) {

					queryDTO = getContentControlListRequestDTO
							.getContentControlDTO().getQueryDTO();

					// Creates the nested Data/ContentControl/Query elements in one chain; this
					// happens only when both the content control DTO and its query DTO are
					// present.
					contentControlComplexQueryType = getContentControlListRequest
							.getData().addNewContentControl().addNewQuery();
					// Every query built here carries the fixed response code "FR", whatever the
					// DTO contains.
					contentControlComplexQueryType.addNewResponseCode()
							.setStringValue("FR");

					if (null != queryDTO.getQueryCriteriaDTOList()) {
						queryCriteriaDTOList = queryDTO.getQueryCriteriaDTOList();

						// One QueryCriteria element is appended per DTO, in list order, and it is
						// appended before the expression is checked; a list of three where the
						// middle entry has no expression yields three criteria, the second one
						// empty.
						for (QueryCriteriaDTO queryCriteriaDTO : queryCriteriaDTOList) {
							queryCriteriaType = contentControlComplexQueryType
									.addNewQueryCriteria();

							queryExpressionDTO = queryCriteriaDTO
									.getQueryExpressionDTO();

							if (null != queryExpressionDTO) {

								queryExpressionType = queryCriteriaType
										.addNewQueryExpression();

								// Only the value "AND", in any letter case, sets the logical
								// operator; any other value, or an empty or null one, leaves the
								// operator unset on the expression.
								if (StringHelper
										.isNotEmpty(queryExpressionDTO
												.getLogicalOperatorCode())
										&& (queryExpressionDTO
												.getLogicalOperatorCode()
												.equalsIgnoreCase("AND"))) {
									queryExpressionType
											.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
								}

								// The getter name is spelled as declared on the DTO; when it
								// returns null the expression element is left with no value
								// expressions.
								if (null != queryExpressionDTO
										.getValueExpresionDTOList()) {
									populateValueExpressionList(
											queryExpressionType,
											queryExpressionDTO
													.getValueExpresionDTOList());
								}
							}
						}

					}

				}
			}
		}

		// toXML is used here only to log the request; a JTCException from it is logged and
		// swallowed, so serialization trouble never stops the built request from being returned.
		if (null != getContentControlListRequest) {
			try {
				VodafoneLogger.log("DEBUG", getClass()
						.getName(),
						"Setting request parameters for getContentControlListRequest : "
								+ getContentControlListRequest.toXML());
			} catch (JTCException e) {
				VodafoneLogger.log("ERROR", getClass()
						.getName(),
						"In getContentControlListRequest request JTC Exception block",
						e);
			}
		} else {
			VodafoneLogger
					.log("DEBUG",
							getClass().getName(),
							"Request parameters getContentControlListRequest is NULL");
		}

		VodafoneLogger
				.log("INFO", this.getClass().getName(),
						"GetContentControlListService preProcess method End");

		return getContentControlListRequest;
	}

	/**
	 * This method used to populate Value Expression List
	 * 
	 * @param queryExpressionType
	 *            query expression to add the value expressions to
	 * @param valueExpressionDTOList
	 *            value expressions to copy
	 */
	private final void populateValueExpressionList(
			QueryExpressionType queryExpressionType,
			List<ValueExpressionDTO> valueExpressionDTOList) {
		// Reused across iterations; each pass points it at the element just appended, so nothing
		// from an earlier pass leaks into the next.
		ValueExpressionType valueExpressionType = null;

		VodafoneLogger.log("DEBUG", getClass().getName(),
				"Populating ValueExpression List");

		// Each DTO in the list gets its own ValueExpression element, created before any field is
		// checked, so a DTO whose fields are all null still adds an empty element and the element
		// count always equals the list size.
		for (ValueExpressionDTO valueExpressionDTO : valueExpressionDTOList) {

			valueExpressionType = queryExpressionType.addNewValueExpression();

			// Only "EQUALS", in any letter case, maps to an operator code; any other text leaves
			// the operator unset rather than failing.
			if (null != valueExpressionDTO.getQueryOperatorCode()
					&& (valueExpressionDTO.getQueryOperatorCode()
							.equalsIgnoreCase("EQUALS")))
				valueExpressionType
						.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);

			if (null != valueExpressionDTO.getElementPath()) {
				valueExpressionType.setElementPath(valueExpressionDTO
						.getElementPath());
			}

			// Uses a plain null check, not isNotEmpty, so an empty string is still written as a
			// Value child while null adds no Value element at all.
			if (null != valueExpressionDTO.getValue()) {
				valueExpressionType.addNewValue().setStringValue(
						valueExpressionDTO.getValue());
			}
		}
	}

	/**
	 * This method converts the TIL response into vodafone DTOs.
	 * 
	 * @param tilResponse
	 *            response object
	 * @return response vodafone dto, or null if the response has no data.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse)
			throws WrapSystemException, WrapBusinessException {

		// All locals start as null; the response DTO is only created once a data section is found,
		// so a missing data section gives a null return.
		GetContentControlListResponse getContentControlListResponseBE = null;
		GetContentControlListResponseDTO getContentControlListResponseDTO = null;
		ContentControlDTO contentControlDTO = null;
		ContentControlType contentControl = null;

		VodafoneLogger.log("DEBUG", getClass().getName(),
				"START of method postProcess for ContentControl TIL");
		// A null response or a response of any other type falls to the else branch, which only
		// logs, and the method returns null.
		if (tilResponse instanceof GetContentControlListResponse) {
			getContentControlListResponseBE = (GetContentControlListResponse) tilResponse;

			// The XML dump is logged for diagnosis only; a JTCException from toXML is logged and
			// otherwise ignored, so conversion carries on.
			try {
				VodafoneLogger.log("DEBUG", getClass()
						.getName(),
						"getContentControlListResponse XML - "
								+ getContentControlListResponseBE.toXML());
			} catch (JTCException e) {
				VodafoneLogger
						.log("ERROR",
								getClass().getName(),
								"In getContentControlListResponse response JTC Exception block",
								e);
			}
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"getContentControlListResponse - printing getData "
							+ getContentControlListResponseBE.getData());

			// The response DTO exists whenever data is present, even if there is no content
			// control, so callers can still read the result status from it.
			if (null != getContentControlListResponseBE.getData()) {
				getContentControlListResponseDTO = new GetContentControlListResponseDTO();

				if (null != getContentControlListResponseBE.getData()
						.getResultStatus()) {
					// The result status object from the response is handed over as is; no separate
					// status DTO is built from it.
					getContentControlListResponseDTO
							.setResultStatusDTO(getContentControlListResponseBE
									.getData().getResultStatus());
				}

				contentControl = getContentControlListResponseBE.getData()
						.getContentControl();

				// With no content control the response DTO is returned with its content control
				// DTO left unset, not with an empty one.
				if (null != contentControl) {

					contentControlDTO = new ContentControlDTO();

					// Profiles and domains are converted independently; a null array leaves the
					// matching list on the DTO unset instead of empty.
					if (null != getContentControlListResponseBE.getData()
							.getContentControl().getProfileArray()) {
						contentControlDTO
								.setProfileDTOList(populateProfileDTOResponse(getContentControlListResponseBE
										.getData().getContentControl()
										.getProfileArray()));
					}

					if (null != getContentControlListResponseBE.getData()
							.getContentControl().getDomainArray()) {
						contentControlDTO
								.setDomainDTOList(populateDomainDTOResponse(getContentControlListResponseBE
										.getData().getContentControl()
										.getDomainArray()));
					}

					getContentControlListResponseDTO
							.setContentControlDTO(contentControlDTO);
				}
			}

		} else {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"TIL Response getContentControlListResponse is NULL");
		}

		if (null != getContentControlListResponseDTO) {
			VodafoneLogger
					.log("DEBUG",
							getClass().getName(),
							"getContentControlListResponseDTO====="
									+ getContentControlListResponseDTO);
		}

		VodafoneLogger.log("DEBUG", getClass().getName(),
				"END of method postProcess for ContentControl TIL");

		return getContentControlListResponseDTO;
	}

	/**
	 * This method used to populate Profile DTO Response
	 * 
	 * @param profileTypeArray
	 *            profiles from the TIL response
	 * @return one profile DTO per entry in the array
	 */
	@Loggable
	private List<ProfileDTO> populateProfileDTOResponse(
			ProfileType[] profileTypeArray) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of method populateProfileDTOResponse::::::::");
		// Both holders are reassigned on each pass; the status DTO is rebuilt per profile so no
		// two profiles share one status object.
		ProfileDTO profileDTO = null;
		ContentControlStatusDTO contentControlStatusDTO = null;
		List<ProfileDTO> profileDTOList = new ArrayList<ProfileDTO>();

		// A ProfileDTO is added for every array slot, null slots included, so the output size
		// always equals the input length; for [p1, null] the result holds two DTOs, the second one
		// blank.
		for (ProfileType profileType : profileTypeArray) {

			profileDTO = new ProfileDTO();

			if (null != profileType) {
				// The status code is copied only when the status, its code and the code text are
				// all present and non-empty; otherwise the profile's status DTO stays unset.
				if (null != profileType.getContentControlStatus()
						&& null != profileType.getContentControlStatus()
								.getCode()
						&& StringHelper.isNotEmpty(profileType
								.getContentControlStatus().getCode()
								.getStringValue())) {
					contentControlStatusDTO = new ContentControlStatusDTO();
					contentControlStatusDTO.setCode(profileType
							.getContentControlStatus().getCode()
							.getStringValue());
					profileDTO.setContentControlStatusDTO(contentControlStatusDTO);
				}

				if (StringHelper.isNotEmpty(profileType.getProfileType())) {
					profileDTO.setProfileType(profileType.getProfileType());
				}

				// Each nested part is converted only when present, and each goes to its own
				// helper, so a missing part leaves that field unset on the profile.
				if (profileType.getCategoriesArray() != null) {
					profileDTO
							.setCategoriesDTOList(populateCategoriesDTOResponse(profileType
									.getCategoriesArray()));
				}

				if (profileType.getWatershedStatus() != null) {
					profileDTO
							.setWatershedStatusDTO(populateWatershedStatusDTOResponse(profileType
									.getWatershedStatus()));
				}

				if (profileType.getTimeControlStatus() != null) {
					profileDTO
							.setTimeControlStatusDTO(populateTimeControlStatusDTOResponse(profileType
									.getTimeControlStatus()));
				}

				// The array is already checked here, so the helper's own null guard only matters
				// for other callers.
				if (profileType.getTimeControlArray() != null) {
					profileDTO
							.setTimeControlDTOList(populateTimeControlDTOResponse(profileType
									.getTimeControlArray()));
				}

			}

			profileDTOList.add(profileDTO);
		}

		VodafoneLogger.log("INFO", this.getClass()
				.getName(), "profileList size : " + profileDTOList.size());

		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of method populateProfileDTOResponse::::::::");
		return profileDTOList;
	}

	/**
	 * This method used to populate the Categories DTO Response from the first
	 * specification of each group.
	 * 
	 * @param specificationGroupArray
	 *            category groups from the TIL response
	 * @return category DTOs for the non-null groups
	 */
	private List<CategoriesDTO> populateCategoriesDTOResponse(
			SpecificationGroupType[] specificationGroupArray) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of method populateCategoriesDTOResponse::::::::");
		List<CategoriesDTO> categoriesDTOList = new ArrayList<CategoriesDTO>();
		SpecificationDTO specificationDTO = null;
		CategoriesDTO categoriesDTO = null;
		ContentControlStatusDTO contentControlStatusDTO = null;

		// Unlike profiles, groups are skipped entirely when null, empty or starting with a null
		// specification, so the result can be shorter than the input; groups [g(a, b), null, g()]
		// give one category built from a.
		for (SpecificationGroupType specificationGroupType : specificationGroupArray) {
			// Both DTOs are created before the guard; for a skipped group they are simply dropped.
			specificationDTO = new SpecificationDTO();
			categoriesDTO = new CategoriesDTO();

			// Only the first specification of each group is read; any later specifications in the
			// same group are ignored, so in the example above b never appears.
			if (null != specificationGroupType
					&& specificationGroupType.getSpecificationArray().length > 0
					&& null != specificationGroupType.getSpecificationArray(0)) {
				// The name is copied only when its text is non-empty; otherwise the specification
				// DTO is still added but without a name.
				if (null != specificationGroupType.getSpecificationArray(0)
						.getName()
						&& StringHelper.isNotEmpty(specificationGroupType
								.getSpecificationArray(0).getName()
								.getStringValue())) {
					specificationDTO
							.setName(specificationGroupType
									.getSpecificationArray(0).getName()
									.getStringValue());
				}
				// The status code is copied only when the status, its code and the code text are
				// all present and non-empty; a specification with a name but no status still
				// yields a category.
				if (null != specificationGroupType.getSpecificationArray(0)
						.getStatus()
						&& null != specificationGroupType
								.getSpecificationArray(0).getStatus()
								.getCode()
						&& StringHelper.isNotEmpty(specificationGroupType
								.getSpecificationArray(0).getStatus().getCode()
								.getStringValue())) {
					contentControlStatusDTO = new ContentControlStatusDTO();
					contentControlStatusDTO.setCode(specificationGroupType
							.getSpecificationArray(0).getStatus().getCode()
							.getStringValue());
					specificationDTO
							.setStatusDTO(contentControlStatusDTO);
				}

				categoriesDTO.setSpecificationDTO(specificationDTO);
				categoriesDTOList.add(categoriesDTO);

			}
		}
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of method populateCategoriesDTOResponse::::::::");
		return categoriesDTOList;
	}

	/**
	 * This method used to populate the Time Control DTO Response
	 * 
	 * @param timeControlTypeArray
	 *            time controls from the TIL response
	 * @return one time control DTO per entry in the array
	 */
	private List<TimeControlDTO> populateTimeControlDTOResponse(
			TimeControlType[] timeControlTypeArray) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of method populateTimeControlDTOResponse::::::::");
		List<TimeControlDTO> timeControlDTOList = new ArrayList<TimeControlDTO>();
		TimeControlDTO timeControlDTO = null;
		List<PeriodDTO> periodDTOList = null;
		PeriodDTO periodDTO = null;

		// A null array returns an empty list rather than null, so callers always get a list back.
		if (null != timeControlTypeArray) {
			for (TimeControlType timeControlType : timeControlTypeArray) {
				// One TimeControlDTO per array entry, in order, so the result size equals the
				// input length.
				timeControlDTO = new TimeControlDTO();

				// The day of week is copied only when the day element exists and its text is
				// non-empty.
				if (null != timeControlType.getDayType()
						&& StringHelper.isNotEmpty(timeControlType
								.getDayType().getDayOfWeek())) {
					timeControlDTO.setDayOfWeek(timeControlType.getDayType()
							.getDayOfWeek());
				}

				if (null != timeControlType.getPeriodArray()) {

					// A fresh period list is built for each time control, so no two time-control
					// DTOs share a list.
					periodDTOList = new ArrayList<PeriodDTO>();
					for (PeriodType periodType : timeControlType
							.getPeriodArray()) {
						periodDTO = new PeriodDTO();
						// Start and end hours are copied as they are; there is no check of their
						// range or of start coming before end.
						periodDTO.setStartTimeHour(periodType
								.getStartTimeHour());
						periodDTO.setEndTimeHour(periodType.getEndTimeHour());

						periodDTOList.add(periodDTO);
					}
					timeControlDTO.setPeriodDTOList(periodDTOList);
				}

				timeControlDTOList.add(timeControlDTO);
			}

		}
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of method populateTimeControlDTOResponse::::::::");
		return timeControlDTOList;
	}

	/**
	 * This method used to populate the Domain DTO Response
	 * 
	 * @param specificationGroupTypeArray
	 *            domain groups from the TIL response
	 * @return one domain DTO per entry in the array
	 */
	private List<DomainDTO> populateDomainDTOResponse(
			SpecificationGroupType[] specificationGroupTypeArray) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of method populateDomainDTOResponse::::::::");
		List<DomainDTO> domainDTOList = new ArrayList<DomainDTO>();
		DomainDTO domainDTO = null;
		List<SpecificationDTO> specificationDTOList = null;
		SpecificationDTO specificationDTO = null;

		// Every group yields exactly one DomainDTO, so the domain list size equals the input
		// length.
		for (SpecificationGroupType specificationGroupType : specificationGroupTypeArray) {

			domainDTO = new DomainDTO();
			// The group name is copied only when it is present and non-empty; an unnamed group
			// still produces a DomainDTO.
			if (null != specificationGroupType.getName()
					&& StringHelper.isNotEmpty(specificationGroupType.getName()
					.getStringValue())) {
				domainDTO.setSpecificationGroupName(specificationGroupType
						.getName().getStringValue());
			}

			// A new list for each group keeps each domain's specifications separate.
			specificationDTOList = new ArrayList<SpecificationDTO>();

			// Unlike categories, every specification in the group is read, not just the first, and
			// only its name is copied; status is not carried over for domains.
			for (SpecificationType specificationType : specificationGroupType
					.getSpecificationArray()) {

				// Null specifications are skipped, so a group with specs [a, null, b] gives a
				// domain holding two specification DTOs.
				if (null != specificationType) {
					specificationDTO = new SpecificationDTO();
					if (null != specificationType.getName()
							&& StringHelper.isNotEmpty(specificationType.getName()
							.getStringValue())) {
						specificationDTO.setName(specificationType.getName()
								.getStringValue());
					}
					specificationDTOList.add(specificationDTO);
				}
			}
			domainDTO.setSpecificationDTOList(specificationDTOList);
			domainDTOList.add(domainDTO);
		}
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of method populateDomainDTOResponse::::::::");
		return domainDTOList;
	}

	/**
	 * This method used to populate the WatershedStatus DTO Response
	 * 
	 * @param statusType
	 *            watershed status from the TIL response
	 * @return the watershed status DTO
	 */
	private WatershedStatusDTO populateWatershedStatusDTOResponse(
			StatusType statusType) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of Method populateWatershedStatusDTOResponse:::::");
		// The DTO is always returned, even when no code is copied, so the profile's watershed
		// field is set whenever the status element exists.
		WatershedStatusDTO watershedStatusDTO = new WatershedStatusDTO();

		// The caller checks only that the status is non-null, so this read relies on the code
		// element being present; the code is set only when its text is non-empty.
		if (StringHelper.isNotEmpty(statusType.getCode().getStringValue())) {
			watershedStatusDTO.setCode(statusType.getCode().getStringValue());
		}
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of Method populateWatershedStatusDTOResponse:::::");
		return watershedStatusDTO;
	}

	/**
	 * This method used to populate the Time Control Status DTO Response
	 * 
	 * @param statusType
	 *            time control status from the TIL response
	 * @return the time control status DTO
	 */
	private TimeControlStatusDTO populateTimeControlStatusDTOResponse(
			StatusType statusType) {
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"Start of Method populateTimeControlStatusDTOResponse:::");
		// Same steps as the watershed helper but filling a TimeControlStatusDTO; the DTO is
		// returned even when the code text is empty.
		TimeControlStatusDTO timeControlStatusDTO = new TimeControlStatusDTO();

		// As with the watershed status, the code element is read without a null check, so it must
		// be present; only non-empty code text is copied.
		if (StringHelper.isNotEmpty(statusType.getCode().getStringValue())) {
			timeControlStatusDTO.setCode(statusType.getCode().getStringValue());
		}
		VodafoneLogger.log("INFO", this.getClass()
				.getName(),
				"End of Method populateTimeControlStatusDTOResponse:::");
		return timeControlStatusDTO;
	}

}
