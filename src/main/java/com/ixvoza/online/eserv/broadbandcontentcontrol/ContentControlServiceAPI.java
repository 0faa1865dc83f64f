/*
 * Translates between the Profile domain object and the request and response DTOs of a
 * content-control backend reached through ProxyServiceFactory, using only static helpers with no
 * mutable fields. The read path starts at getContentControlSetting. It queries by broadband
 * service id and builds a Profile from the enabled profile entry. It then fills the list of other
 * profiles' categories, either from a shared cache entry still within a tolerance age or from a
 * second query that carries no service id, and pushes that query's result back into the cache.
 * Three write paths, updateDomain, updateContentProfile and updateTimeControl, each build one
 * update request from a Profile and reduce the reply to an UpdateContentResult holding an outcome
 * flag and an error code. Time controls travel as single-day period entries in the DTOs but as
 * day-group labels on the Profile, so populateTimeControlDTO groups them on read and
 * populateTimeControlMap expands them again on write.
 */
package com.ixvoza.online.eserv.broadbandcontentcontrol;

import com.ixvoza.online.eserv.broadband.Category;
import com.ixvoza.online.eserv.broadband.CategoryDetails;
import com.ixvoza.online.eserv.broadband.CategoryMap;
import com.ixvoza.online.eserv.broadband.Profile;
import com.ixvoza.online.eserv.broadband.TimeControl;
import com.ixvoza.online.eserv.constants.BroadbandContentControlConstants;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.ContentControlDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.GetContentControlListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getcontentcontrollist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlStatusDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.StatusDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlStatusDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.UpdateContentControlRequestDTO;
import com.ixvoza.online.eserv.services.request.updatecontentcontrol.WatershedStatusDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.CategoriesDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.DomainDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.GetContentControlListResponseDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.PeriodDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.ProfileDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.getcontentcontrollist.TimeControlDTO;
import com.ixvoza.online.eserv.services.response.updatecontentcontrol.UpdateContentControlResponseDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Class ContentControlServiceAPI.
 */
public final class ContentControlServiceAPI {

    /** The Constant FIVE. */
    private static final int FIVE = 5;

    /** The Constant TWO. */
    private static final int TWO = 2;

    /** The Constant SEVEN. */
    private static final int SEVEN = 7;

    /** The Constant THREE. */
    private static final int THREE = 3;

    private static final int ONE = 1;

    /**
     * Used as the starting value of the cache-age count and as the empty-size test when logging
     * the other-category list.
     */
    private static final int ZERO = 0;

    /**
     * Hide the default Constructor for ContentControlServiceAPI.
     */
    private ContentControlServiceAPI() {}

    /**
     * Gets the profile.
     * 
     * @param broadBandSerialNumber
     *            the broad band serial number
     * @return the profile
     * @throws WrapSystemException
     *             the wrap system exception
     * @throws WrapBusinessException
     *             the wrap business exception
     */
    public static Profile getContentControlSetting(String broadBandSerialNumber, final int toleranceLimit)
            throws WrapSystemException, WrapBusinessException {
        // Entry point of the read path. The first query is keyed on broadBandSerialNumber, and
        // populateProfileFromResponse turns its reply into a Profile. Only when that Profile
        // exists does updateProfileCategories add the other category lists, using toleranceLimit
        // as the largest cache age still accepted. The result is null when the service returns
        // null or the reply lacks a content control or profile list, and no second lookup happens
        // then. If those parts are present but no entry is enabled, a Profile with status FALSE is
        // still returned.
        VodafoneLogger.log("INFO", "Start of API getContentControlSetting Call");
        GetContentControlListRequestDTO getContentControlListRequestDTO = null;
        GetContentControlListResponseDTO getContentControlListResponseDTO = null;
        BaseVodafoneDTO serviceResponse = null;
        Profile profile = null;
        // Creates GetContentControlListRequest for first TIL call
        getContentControlListRequestDTO = populateFirstGetContentControlListRequest(broadBandSerialNumber);

        if (null != getContentControlListRequestDTO) {
            VodafoneLogger.log("INFO", "Request for getContentControlList1::::::" + getContentControlListRequestDTO);
            VodafoneLogger.log("INFO", "Broadband Service Id is::::::" + broadBandSerialNumber);
            // Every request built in this class leaves the service name unset, so it is filled in
            // here just before the request goes to ProxyServiceFactory.invokeService.
            getContentControlListRequestDTO.setServiceName(BroadbandContentControlConstants.CONTENT_CONTROL_SERVICE_NAME
                    .getValue());
            serviceResponse = ProxyServiceFactory.invokeService(getContentControlListRequestDTO);
            if (serviceResponse != null) {
                VodafoneLogger.log("DEBUG", "Response isnot null:");
                // The reply arrives as the base DTO type; this cast assumes the service replies
                // with a GetContentControlListResponseDTO and would throw ClassCastException for
                // any other subtype.
                getContentControlListResponseDTO = (GetContentControlListResponseDTO) serviceResponse;
                // Create Profile based on Selection from response1
                profile = populateProfileFromResponse(getContentControlListResponseDTO);
            }
        }

        // Skipping a null profile matters because every step inside updateProfileCategories writes
        // to the profile.
        if (null != profile) {
            updateProfileCategories(profile, toleranceLimit);
        }

        VodafoneLogger.log("INFO", "End of API getContentControlSetting Call" + profile);
        return profile;
    }

    /**
     * Gets the profile.
     * 
     * @param profile
     *            the profile
     * @throws WrapSystemException
     *             the wrap system exception
     * @throws WrapBusinessException
     *             the wrap business exception
     */
    private static void updateProfileCategories(Profile profile, final int toleranceLimit) throws WrapSystemException,
            WrapBusinessException {
        // Sets the profile's other-category list, the category lists of profile types other than
        // the subscriber's own. A cache entry whose age is at most toleranceLimit supplies the
        // list and the second service call is skipped. Otherwise, including when the cache is
        // empty or throws, the second query runs and populateProfileOtherCategoryList both fills
        // the profile and refreshes the cache. setOtherCategoryListForCustom runs last on both
        // paths, except when the second call returns null; the profile's list is then left as it
        // was.
        VodafoneLogger.log("INFO", "Start of getProfile ::" + profile);
        GetContentControlListRequestDTO getContentControlListRequestDTO = null;
        GetContentControlListResponseDTO getContentControlListResponseDTO = null;
        BaseVodafoneDTO serviceResponse = null;
        Calendar currentTime = Calendar.getInstance();
        CategoryDetails categoryDetails = null;
        // Starting at TRUE makes the service call the default: if a cache read throws before the
        // flag is reassigned, the catch below leaves it TRUE and the lookup falls back to the
        // service.
        boolean tilRequire = Boolean.TRUE;
        int epiryPeriod = ZERO;
        // These factors come from constants through Integer.parseInt, so a non-numeric constant
        // throws NumberFormatException before the cache is consulted; twentyFour is the only
        // factor fixed in code.
        int thousand = Integer.parseInt(BroadbandContentControlConstants.THOUSAND.getValue());
        int sixty = Integer.parseInt(BroadbandContentControlConstants.SIXTY.getValue());
        int twentyFour = 24;

        try {
            // The cache is read twice, once for the null test and once for the value, both under
            // the same constant cache and key names.
            if (null != ProductSchemaCacheClient.get(BroadbandContentControlConstants.CONTENT_CACHE_NAME.getValue(),
                    BroadbandContentControlConstants.CONTENT_CACHE_KEY_NAME.getValue())) {
                VodafoneLogger.log("INFO", "Got cache ");

                categoryDetails = (CategoryDetails) ProductSchemaCacheClient.get(BroadbandContentControlConstants.CONTENT_CACHE_NAME
                        .getValue(), BroadbandContentControlConstants.CONTENT_CACHE_KEY_NAME.getValue());
                Integer.parseInt(BroadbandContentControlConstants.THOUSAND.getValue());
                // Age of the cached entry: the millisecond gap between now and the entry's push
                // time, divided by thousand*sixty*sixty*twentyFour. The long division truncates
                // toward zero before the cast, so a gap of 2.9 divisor units gives 2 and an entry
                // pushed a moment ago gives 0.
                epiryPeriod = (int) ((currentTime.getTimeInMillis() - categoryDetails.getPushTimeStamp()
                        .getTimeInMillis())
                        / (thousand * sixty * sixty * twentyFour));
                VodafoneLogger.log("DEBUG", "getPushTimeStamp " + categoryDetails.getPushTimeStamp());
                VodafoneLogger.log("DEBUG", "epiryPeriod " + epiryPeriod);
                VodafoneLogger.log("DEBUG", "toleranceLimit " + toleranceLimit);
                // The test is strict, so an age equal to the limit still counts as fresh. With
                // toleranceLimit 3, an age of 3 uses the cache and an age of 4 calls the service.
                // A negative limit forces the service call even for a fresh entry, because the age
                // of a past push is never below 0.
                if (epiryPeriod > toleranceLimit) {
                    VodafoneLogger.log("INFO", "tilRequire ");
                    tilRequire = Boolean.TRUE;
                } else {
                    // The cached maps sit on the profile only until setOtherCategoryListForCustom
                    // reads them and swaps in newly built CategoryMap and Category copies, so the
                    // objects taken from the cache are not changed by this class.
                    profile.setOtherCategoryList(categoryDetails.getCategoryMapList());
                    VodafoneLogger.log("INFO", "Fetching from coherence!!");
                    tilRequire = Boolean.FALSE;
                }
            } else {
                VodafoneLogger.log("INFO", "cache Not there!!");
                tilRequire = Boolean.TRUE;
            }

        } catch (CoherencePushException e) {
            // A cache failure is logged and otherwise ignored; the second service call stands in
            // for the cache.
            VodafoneLogger.log("ERROR", "CoherencePushException");
        }

        // Creates a request for second TIL call
        if (tilRequire) {
            VodafoneLogger.log("INFO", "TIL require!!!");
            // The second request carries no service id, so it is the same for every caller, which
            // is what lets its result be kept in one shared cache entry.
            getContentControlListRequestDTO = populateSecondGetContentControlListRequest();

            if (null != getContentControlListRequestDTO) {
                VodafoneLogger.log("DEBUG", "Request for getContentControlList2::::::"
                        + getContentControlListRequestDTO);
                getContentControlListRequestDTO.setServiceName(BroadbandContentControlConstants.CONTENT_CONTROL_SERVICE_NAME
                        .getValue());
                serviceResponse = ProxyServiceFactory.invokeService(getContentControlListRequestDTO);
                // On a null reply nothing further happens: the other-category list is not set and
                // the custom step does not run.
                if (serviceResponse != null) {
                    VodafoneLogger.log("DEBUG", "response is not null");
                    // Same cast as in the first call; the reply must be a
                    // GetContentControlListResponseDTO.
                    getContentControlListResponseDTO = (GetContentControlListResponseDTO) serviceResponse;
                    // Populate OtherCategoryList in the Profile from Response2
                    populateProfileOtherCategoryList(profile, getContentControlListResponseDTO);
                }
            }

        } else {
            VodafoneLogger.log("INFO", "TIL Not require! Else!");
            // On the cache path the cached list set above is now filtered and copied for this
            // subscriber's profile type.
            setOtherCategoryListForCustom(profile);
        }
        VodafoneLogger.log("INFO", "End of get Profile");

    }

    /**
     * This API takes the profile type and other category within the list of
     * GetContentControlListResponseDTO to populate the other category list
     * 
     * @param profile
     *            the profile
     * @param getContentControlListResponseDTO
     *            the get content control list response
     */
    private static void populateProfileOtherCategoryList(Profile profile,
            GetContentControlListResponseDTO getContentControlListResponseDTO) {
        // Builds one CategoryMap per qualifying profile entry of the second reply and caches the
        // whole list with the current time as its push time. It then sets the list on the profile
        // and passes the profile to setOtherCategoryListForCustom. A reply without a content
        // control or profile list still leaves the profile with an empty list, but nothing is
        // pushed to the cache in that case.
        List<CategoryMap> categoryMapList = null;
        categoryMapList = new ArrayList<CategoryMap>();
        CategoryDetails categoryDetails = new CategoryDetails();
        if (getContentControlListResponseDTO.getContentControlDTO() != null
                && getContentControlListResponseDTO.getContentControlDTO().getProfileDTOList() != null) {
            VodafoneLogger.log("INFO", "profile list isnot null" + profile.getProfileType());

            for (ProfileDTO profileDTO : getContentControlListResponseDTO.getContentControlDTO().getProfileDTOList()) {
                // An entry qualifies when it has no content control status, or when its profile
                // type is present and differs, case-sensitively, from the subscriber's. An entry
                // with a status and a null type is skipped. When the subscriber's type is null,
                // equals(null) is false, so every typed entry qualifies. For subscriber type B
                // with entries A and B that both have statuses, only A is kept; an entry without a
                // status is kept whatever its type.
                if (null == profileDTO.getContentControlStatusDTO()
                        || (null != profileDTO.getProfileType() && !profileDTO.getProfileType().equals(
                                profile.getProfileType()))) {
                    VodafoneLogger.log("INFO", "profileDTO " + profileDTO.getProfileType());
                    // A missing category list becomes an empty list, so the copy loops in
                    // setOtherCategoryListForCustom, which iterate every map's list, never meet a
                    // null list from this path.
                    categoryMapList.add(populateOtherCategoryMap(profileDTO.getProfileType(),
                            null != profileDTO.getCategoriesDTOList() ? populateCategoriesDTO(profileDTO
                                    .getCategoriesDTOList()) : new ArrayList<Category>()));

                    VodafoneLogger.log("INFO", "other categoryMap list size ::::: " + categoryMapList.size());

                    // This check only guards a log statement; the profile's list is replaced after
                    // the loop anyway.
                    if (null != profile.getOtherCategoryList() && ZERO != profile.getOtherCategoryList().size()) {
                        VodafoneLogger.log("DEBUG",
                                "Profile Other CategoriesList::::::::::" + profile.getOtherCategoryList().size());
                    }
                }
            }
            try {
                categoryDetails.setCategoryMapList(categoryMapList);
                // The push time is the moment of this refresh; updateProfileCategories measures
                // the cache age from it.
                categoryDetails.setPushTimeStamp(Calendar.getInstance());
                // The entry is written under literal cache and key names, while
                // updateProfileCategories reads through the CONTENT_CACHE_NAME and
                // CONTENT_CACHE_KEY_NAME constants; the two must name the same entry for later
                // lookups to find it.
                ProductSchemaCacheClient.put("ContentControlCategoriesCache", "ContentControlCategories",
                        categoryDetails);

                VodafoneLogger.log("DEBUG", "categoryDetails Pushed to Coherence:::::::::"
                        + categoryDetails.getPushTimeStamp());
            } catch (CoherencePushException e) {
                // A failed push is logged and the profile still receives the list; later lookups
                // see whatever entry the cache held before.
                VodafoneLogger.log("ERROR", "other categoryMap lis");
            }
        }
        // The list is set whether or not the reply had profiles, so the custom step below always
        // has a non-null list to walk.
        profile.setOtherCategoryList(categoryMapList);
        setOtherCategoryListForCustom(profile);
    }

    /**
     * Sets the other category list for custom.
     * 
     * @param profile
     *            the new other category list for custom
     */
    private static void setOtherCategoryListForCustom(Profile profile) {
        // Rebuilds the profile's other-category list against the subscriber's own profile type. If
        // that type is not PROFILETYPE, a PROFILETYPE map comes first, holding the subscriber's
        // own category names with every status off. Each existing map whose type differs from the
        // subscriber's, ignoring case, is then copied in order. Example: for type B with own
        // categories c1 on and c2 off, and other maps A and B, the result is PROFILETYPE with c1
        // off and c2 off, then a copy of A, assuming neither A nor B is PROFILETYPE.
        List<CategoryMap> categoryMapList = null;
        categoryMapList = new ArrayList<CategoryMap>();
        VodafoneLogger.log("INFO", "othercat:: " + profile.getOtherCategoryList());
        CategoryMap categoryMapCustom;
        // A null profile type also enters this branch, because equalsIgnoreCase(null) is false.
        if (!BroadbandContentControlConstants.PROFILETYPE.getValue().equalsIgnoreCase(profile.getProfileType())) {
            categoryMapCustom = new CategoryMap();
            categoryMapCustom.setCategoryType(BroadbandContentControlConstants.PROFILETYPE.getValue());

            List<Category> catListCustom = new ArrayList<Category>();
            Category categoryCust = null;
            List<Category> categoryList = profile.getCategoryList();
            // With no own categories the synthetic PROFILETYPE map is not added at all, not even
            // as an empty map.
            if (null != categoryList && !categoryList.isEmpty()) {
                for (Category category : categoryList) {
                    categoryCust = new Category();
                    categoryCust.setName(category.getName());
                    categoryCust.setStatus(false);
                    catListCustom.add(categoryCust);
                }
                categoryMapCustom.setCategoryList(catListCustom);

                VodafoneLogger.log("INFO", "categoryMapList::" + categoryMapList);
                VodafoneLogger.log("INFO", "categoryMapList.Size::" + categoryMapList.size());

                categoryMapList.add(categoryMapCustom);
            }

        }
        CategoryMap tempCategoryMap = null;
        Category tempCategory = null;
        List<Category> catListCustom = null;
        // The profile's other-category list must already be set and each map's category list must
        // be non-null, since both are iterated without checks; both callers set the list before
        // calling.
        for (CategoryMap categoryMap : profile.getOtherCategoryList()) {
            catListCustom = new ArrayList<Category>();
            VodafoneLogger.log("INFO", "categoryMap:: " + categoryMap);
            VodafoneLogger.log("INFO", "categoryMap1:: " + categoryMap.getCategoryType());
            VodafoneLogger.log("INFO", "profile:: " + profile);
            VodafoneLogger.log("INFO", "profile.getProfileType:: " + profile.getProfileType());
            // Maps of the subscriber's own type, compared ignoring case, are dropped here; any
            // other map is copied field by field into new Category objects.
            if (null != profile.getProfileType()
                    && !profile.getProfileType().equalsIgnoreCase(categoryMap.getCategoryType())) {
                tempCategoryMap = new CategoryMap();
                for (Category category : categoryMap.getCategoryList()) {
                    tempCategory = new Category();
                    tempCategory.setName(category.getName());
                    tempCategory.setStatus(category.getStatus());
                    catListCustom.add(tempCategory);
                }
                tempCategoryMap.setCategoryList(catListCustom);

                tempCategoryMap.setCategoryType(categoryMap.getCategoryType());
                VodafoneLogger.log("INFO", "tempCategoryMap:: " + tempCategoryMap);
                categoryMapList.add(tempCategoryMap);
            } else if (null == profile.getProfileType()) {
                tempCategoryMap = new CategoryMap();
                for (Category category : categoryMap.getCategoryList()) {
                    tempCategory = new Category();
                    tempCategory.setName(category.getName());
                    tempCategory.setStatus(category.getStatus());
                    catListCustom.add(tempCategory);
                }
                tempCategoryMap.setCategoryList(catListCustom);
                tempCategoryMap.setCategoryType(categoryMap.getCategoryType());
                VodafoneLogger.log("INFO", "tempCategoryMap1::: " + tempCategoryMap);
                categoryMapList.add(tempCategoryMap);
            }
        }
        // The new list replaces the old one, so the maps read above are no longer referenced by
        // the profile.
        profile.setOtherCategoryList(categoryMapList);
    }

    /**
     * Populate Get content control list request from the broadband service id passed
     * 
     * @param broadbandServiceId
     *            the broadband service id
     * @return the GetContentControlListRequestDTO
     */
    private static GetContentControlListRequestDTO populateFirstGetContentControlListRequest(
            String broadbandServiceId) {
        // Builds the first query: a single EQUALS value expression on the BB_SERVICEID element
        // path, wrapped in turn in a query expression, a criteria list, a query, a content control
        // and the request. Always returns a new request, never null.
        VodafoneLogger.log("INFO", "START of method populateGetContentControlListRequest::::::");
        GetContentControlListRequestDTO getContentControlListRequestDTO = new GetContentControlListRequestDTO();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        QueryDTO queryDTO = new QueryDTO();
        ContentControlDTO contentControlDTO = new ContentControlDTO();
        QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
        List<QueryCriteriaDTO> queryCriteriaDTOList = new ArrayList<QueryCriteriaDTO>();
        QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();

        valueExpressionDTO.setQueryOperatorCode(BroadbandContentControlConstants.EQUALS.getValue());
        valueExpressionDTO.setElementPath(BroadbandContentControlConstants.BB_SERVICEID.getValue());
        // A null or empty id leaves the value unset, but the request is still built and sent with
        // the criterion in place.
        if (StringHelper.isNotEmpty(broadbandServiceId)) {
            valueExpressionDTO.setValue(broadbandServiceId);
        }
        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpressionDTO.setValueExpresionDTOList(valueExpressionDTOList);
        queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
        queryCriteriaDTOList.add(queryCriteriaDTO);
        queryDTO.setQueryCriteriaDTOList(queryCriteriaDTOList);
        contentControlDTO.setQueryDTO(queryDTO);
        getContentControlListRequestDTO.setContentControlDTO(contentControlDTO);
        VodafoneLogger.log("INFO", "End of method populateGetContentControlListRequest::::");
        return getContentControlListRequestDTO;
    }

    /**
     * Populate Get content control list request querying all profiles
     * 
     * @return the GetContentControlListRequestDTO
     */
    private static GetContentControlListRequestDTO populateSecondGetContentControlListRequest() {
        // Builds the second query with the same nesting as
        // populateFirstGetContentControlListRequest. The single EQUALS criterion tests the PROFILE
        // element path against the TRUE constant instead of a service id, and a new request is
        // always returned.
        VodafoneLogger.log("INFO", "START of method populateGetContentControlListRequest2::::::");
        GetContentControlListRequestDTO getContentControlListRequestDTO = new GetContentControlListRequestDTO();
        List<ValueExpressionDTO> valueExpressionDTOList = new ArrayList<ValueExpressionDTO>();
        ValueExpressionDTO valueExpressionDTO = new ValueExpressionDTO();
        QueryDTO queryDTO = new QueryDTO();
        ContentControlDTO contentControlDTO = new ContentControlDTO();

        QueryCriteriaDTO queryCriteriaDTO = new QueryCriteriaDTO();
        List<QueryCriteriaDTO> queryCriteriaDTOList = new ArrayList<QueryCriteriaDTO>();
        QueryExpressionDTO queryExpressionDTO = new QueryExpressionDTO();

        valueExpressionDTO.setQueryOperatorCode(BroadbandContentControlConstants.EQUALS.getValue());
        valueExpressionDTO.setElementPath(BroadbandContentControlConstants.PROFILE.getValue());
        valueExpressionDTO.setValue(BroadbandContentControlConstants.TRUE.getValue());

        valueExpressionDTOList.add(valueExpressionDTO);
        queryExpressionDTO.setValueExpresionDTOList(valueExpressionDTOList);
        queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
        queryCriteriaDTOList.add(queryCriteriaDTO);
        queryDTO.setQueryCriteriaDTOList(queryCriteriaDTOList);
        contentControlDTO.setQueryDTO(queryDTO);
        getContentControlListRequestDTO.setContentControlDTO(contentControlDTO);
        VodafoneLogger.log("INFO", "End of method populateGetContentControlListRequest2::::");
        return getContentControlListRequestDTO;
    }

    /**
     * Populate Profile from the response received as getContentControllist
     * 
     * @param getContentControlListResponseDTO
     *            the getContentControlListResponse
     * @return the profile
     */
    private static Profile populateProfileFromResponse(GetContentControlListResponseDTO getContentControlListResponseDTO) {
        // Returns null when the reply has no content control or profile list. Otherwise the
        // Profile starts disabled. Each entry whose content control status code equals ENABLED,
        // ignoring case, switches it on and supplies type, time control and watershed flags,
        // categories and time controls. When several entries are enabled, each later one
        // overwrites what an earlier one set, apart from lists the later entry lacks. Whitelist
        // and blacklist come from the content control's domain list whatever the entry statuses
        // are.
        VodafoneLogger.log("INFO", "Start of method populateGetContentControlListResponse:::::");
        Profile profile = null;
        if (getContentControlListResponseDTO.getContentControlDTO() != null
                && getContentControlListResponseDTO.getContentControlDTO().getProfileDTOList() != null) {
            VodafoneLogger.log("INFO", "profile list is not null");
            profile = new Profile();
            // FALSE stands when no entry is enabled; the profile then keeps a null type and gets
            // no categories or time controls from this method.
            profile.setStatus(Boolean.FALSE);
            for (ProfileDTO profileDTO : getContentControlListResponseDTO.getContentControlDTO().getProfileDTOList()) {
                if (profileDTO.getContentControlStatusDTO() != null
                        && StringHelper.isNotEmpty(profileDTO.getContentControlStatusDTO().getCode())
                        && profileDTO.getContentControlStatusDTO().getCode().equalsIgnoreCase(
                                BroadbandContentControlConstants.ENABLED.getValue())) {
                    VodafoneLogger.log("INFO", "Content control status ::::"
                            + profileDTO.getContentControlStatusDTO().getCode());
                    profile.setStatus(Boolean.TRUE);
                    populateProfileTimeControlWatersedStatus(profileDTO, profile);
                    // A missing category list keeps whatever an earlier enabled entry set, or
                    // nothing.
                    if (profileDTO.getCategoriesDTOList() != null) {
                        profile.setCategoryList(populateCategoriesDTO(profileDTO.getCategoriesDTOList()));
                    }
                    if (profileDTO.getTimeControlDTOList() != null) {
                        populateTimeControlDTO(profileDTO.getTimeControlDTOList(), profile);
                    }
                }
            }
            // Domains belong to the content control rather than to a profile entry, so they are
            // read once after the loop.
            if (getContentControlListResponseDTO.getContentControlDTO().getDomainDTOList() != null) {
                populateDomainDTO(getContentControlListResponseDTO.getContentControlDTO().getDomainDTOList(), profile);
            }
        }
        if (profile != null) {
            VodafoneLogger.log("DEBUG", "Profile object :: " + profile);

        }
        VodafoneLogger.log("INFO", "end of method populateGetContentControlListResponse:::::");
        return profile;
    }

    /**
     * This API populates the other category map object from the profile type
     * and category list
     * 
     * @param profileType
     *            the profile type
     * @param categoryList
     *            the category list
     * @return the category map
     */
    private static CategoryMap populateOtherCategoryMap(String profileType, List<Category> categoryList) {
        // Pairs a profile type with its category list for the other-category list; neither
        // argument is checked, so a null type or list is stored as given.
        VodafoneLogger.log("INFO", "START of method populateCategoryMap::::::::::::");
        CategoryMap categoryMap = new CategoryMap();
        categoryMap.setCategoryType(profileType);
        categoryMap.setCategoryList(categoryList);
        VodafoneLogger.log("INFO", "END of method populateCategoryMap::::::::::::");
        return categoryMap;
    }

    /**
     * Populate domain dto and set to profile object.
     * 
     * @param domainDTOList
     *            the domain dto list
     * @param profile
     *            the profile
     */
    private static void populateDomainDTO(List<DomainDTO> domainDTOList, Profile profile) {
        // Splits the domain entries into whitelist and blacklist names by specification group
        // name, compared ignoring case against the WHITELIST and BLACKLIST constants. Groups with
        // an empty or any other name are ignored, specifications with empty names are skipped, and
        // duplicates are kept in order. Both lists are set on the profile even when empty,
        // replacing any earlier ones.
        VodafoneLogger.log("INFO", "START of method populateDomainDTO::::::::::::");
        List<String> whiteListString = new ArrayList<String>();
        List<String> blackListString = new ArrayList<String>();

        for (DomainDTO domainDTO : domainDTOList) {
            if (StringHelper.isNotEmpty(domainDTO.getSpecificationGroupName())) {
                if (domainDTO.getSpecificationGroupName().equalsIgnoreCase(
                        BroadbandContentControlConstants.WHITELIST.getValue())) {
                    // A matching group's specification list must be non-null, since it is iterated
                    // without a check; the blacklist loop below has the same need.
                    for (SpecificationDTO specificationDTO : domainDTO.getSpecificationDTOList()) {
                        if (StringHelper.isNotEmpty(specificationDTO.getName())) {
                            whiteListString.add(specificationDTO.getName());
                        }
                    }
                } else if (domainDTO.getSpecificationGroupName().equalsIgnoreCase(
                        BroadbandContentControlConstants.BLACKLIST.getValue())) {
                    for (SpecificationDTO specificationDTO : domainDTO.getSpecificationDTOList()) {
                        if (StringHelper.isNotEmpty(specificationDTO.getName())) {
                            blackListString.add(specificationDTO.getName());
                        }
                    }
                }
            }
        }
        profile.setWhitelist(whiteListString);
        profile.setBlackList(blackListString);
        VodafoneLogger.log("INFO", "whiteListString size :" + whiteListString.size());
        VodafoneLogger.log("INFO", "blackListString size : " + blackListString.size());
        VodafoneLogger.log("INFO", "End of method populateDomainDTO::::::::::::");
    }

    /**
     * It will populate the ProfileTimeControl and WatershedStatus vales
     * 
     * @param profileDTO
     *            the profile dto
     * @param profile
     *            the profile
     */
    private static void populateProfileTimeControlWatersedStatus(ProfileDTO profileDTO, Profile profile) {
        // Copies the profile type and turns the time control and watershed codes into booleans.
        // Each flag is TRUE only when its status object exists and its code equals ENABLED,
        // ignoring case. A missing object, an empty code or any other code gives FALSE, so both
        // flags are always set after this call.
        VodafoneLogger.log("INFO", "START of method populateProfileTimeControlWatersedStatus::");
        // A null or empty type leaves the profile's previous type in place rather than clearing
        // it.
        if (profileDTO.getProfileType() != null && !profileDTO.getProfileType().isEmpty()) {
            profile.setProfileType(profileDTO.getProfileType());
            VodafoneLogger.log("INFO", "getProfileType+++::" + profile.getProfileType());
        }

        if (profileDTO.getTimeControlStatusDTO() != null
                && StringHelper.isNotEmpty(profileDTO.getTimeControlStatusDTO().getCode())
                && profileDTO.getTimeControlStatusDTO().getCode()
                        .equalsIgnoreCase(BroadbandContentControlConstants.ENABLED.getValue())) {
            profile.setTimeControlStatus(Boolean.TRUE);
        } else {
            profile.setTimeControlStatus(Boolean.FALSE);
        }

        if (profileDTO.getWatershedStatusDTO() != null
                && StringHelper.isNotEmpty(profileDTO.getWatershedStatusDTO().getCode())
                && profileDTO.getWatershedStatusDTO().getCode()
                        .equalsIgnoreCase(BroadbandContentControlConstants.ENABLED.getValue())) {
            profile.setWaterShedStatus(Boolean.TRUE);
        } else {
            profile.setWaterShedStatus(Boolean.FALSE);
        }
        VodafoneLogger.log("INFO", "time control status:::::" + profile.getTimeControlStatus());
        VodafoneLogger.log("INFO", "END of method populateProfileTimeControlWatersedStatus::");
    }

    /**
     * Categories dto.
     * 
     * @param categoriesDTOList
     *            the categories dto list
     * @return the list
     */
    private static List<Category> populateCategoriesDTO(List<CategoriesDTO> categoriesDTOList) {
        // Maps each CategoriesDTO to a Category in the same order, so the output always has as
        // many entries as the input. The name comes from the specification when non-empty and is
        // otherwise left unset. Status is TRUE only when the specification's status code equals
        // ENABLED, ignoring case. An entry with no specification still yields a Category, with no
        // name and status off.
        VodafoneLogger.log("INFO", "START of method categoriesDTO::::::::");
        Category category = null;
        List<Category> categoryList = new ArrayList<Category>();
        for (CategoriesDTO categories : categoriesDTOList) {
            category = new Category();
            SpecificationDTO specificationDTO = categories.getSpecificationDTO();
            if (null != specificationDTO && null != specificationDTO.getName() && !specificationDTO.getName().isEmpty()) {
                category.setName(specificationDTO.getName());
            }
            if (null != specificationDTO && null != specificationDTO.getStatusDTO()
                    && specificationDTO.getStatusDTO().getCode() != null && !specificationDTO.getStatusDTO().getCode().isEmpty()
                    && specificationDTO.getStatusDTO().getCode().equalsIgnoreCase(BroadbandContentControlConstants.ENABLED.getValue())) {
                category.setStatus(Boolean.TRUE);
            } else {
                category.setStatus(Boolean.FALSE);
            }
            categoryList.add(category);
        }
        VodafoneLogger.log("INFO", "number of CategoryList created::::" + categoryList.size());
        VodafoneLogger.log("INFO", "End of method categoriesDTO::::::::");
        return categoryList;
    }

    /**
     * Works out the days-of-week label for the given list of days.
     * 
     * @param daysList
     *            the days list
     * @return the days-of-week label, or null if the days match no label
     */
    private static String popultatingTimeControlDayOfWeek(List<String> daysList) {
        // Prepares the inputs for isValidDays: the given days as a set, and a map of every day
        // listed in ALL_DAYS_VALUE, each marked 0, in listed order. A fresh map is built on every
        // call because isValidDays marks entries in it.
        VodafoneLogger.log("INFO", "START of method popultatingTimeControlDayOfWeek::::::");
        String dayOfWeek = null;
        // The set drops repeats, so a day that occurs twice for the same period counts once in the
        // size test.
        Set<String> daySet = new HashSet<String>(daysList);
        // Insertion order matters: isValidDays counts marked days in this order and checks which
        // day the count reaches its target on.
        Map<String, Integer> allDays = new LinkedHashMap<String, Integer>();

        for (String day : StringHelper.getList(BroadbandContentControlConstants.ALL_DAYS_VALUE.getValue())) {
            VodafoneLogger.log("INFO", "day ::::: " + day);
            allDays.put(day, 0);
        }

        dayOfWeek = isValidDays(allDays, daySet);
        VodafoneLogger.log("INFO", "End of method popultatingTimeControlDayOfWeek::::::");
        return dayOfWeek;
    }

    /**
     * Checks if is valid days.
     * 
     * @param allDays
     *            the all days
     * @param dayOfWeekSet
     *            the day of week set
     * @return the string
     */
    private static final String isValidDays(Map<String, Integer> allDays, Set<String> dayOfWeekSet) {
        // Names the day group that the set forms, or returns null. Only sets of exactly 5, 2 or 7
        // days are considered. Present days are marked 1 in allDays, then the map is walked in
        // listed order counting marked entries, and a label is returned when the count hits its
        // target on the expected day. SAT and SUN must be keys of allDays, since their marks are
        // read and unboxed directly.
        VodafoneLogger.log("INFO", "Start of method isValidDays::::::");
        int count = 0;

        // Any other size, for example 3 or 6 days, returns null without marking anything.
        if (dayOfWeekSet.size() == FIVE || dayOfWeekSet.size() == TWO || dayOfWeekSet.size() == SEVEN) {
            for (String day : dayOfWeekSet) {
                // Days not listed in allDays are ignored here but were counted in the set size, so
                // a 5-day set with one unknown name marks only 4 days and cannot reach a label.
                if (allDays.containsKey(day)) {
                    allDays.put(day, 1);
                }
            }

            // The walk ends at the first label found; keys are matched exactly by containsKey
            // above but compared ignoring case against FRI and SUN here.
            for (Map.Entry<String, Integer> entry : allDays.entrySet()) {
                if (entry.getValue() == 1) {
                    ++count;
                    if (count == SEVEN && entry.getKey().equalsIgnoreCase(BroadbandContentControlConstants.SUN.getValue())) {
                        // Seven marked days whose seventh, in listed order, is SUN means every
                        // day; the label is only reachable when SUN is the last day in
                        // ALL_DAYS_VALUE.
                        return BroadbandContentControlConstants.ALL_DAYS.getValue();
                    } else if (count == FIVE && entry.getKey().equalsIgnoreCase(BroadbandContentControlConstants.FRI.getValue())
                                && allDays.get(BroadbandContentControlConstants.SAT.getValue()) == 0
                                && allDays.get(BroadbandContentControlConstants.SUN.getValue()) == 0) {
                        // Five marked days ending at FRI with SAT and SUN unmarked give MON_FRI,
                        // so a five-day set that includes a weekend day yields null.
                        return BroadbandContentControlConstants.MON_FRI.getValue();

                    } else if (count == TWO && entry.getKey().equalsIgnoreCase(BroadbandContentControlConstants.SUN.getValue())
                                && allDays.get(BroadbandContentControlConstants.SAT.getValue()) == 1) {
                        // Two marked days ending at SUN with SAT marked give WEEKENDS; any other
                        // pair, such as FRI and SUN, yields null.
                        return BroadbandContentControlConstants.WEEKENDS.getValue();
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of method isValidDays::::::");
        // Null tells populateTimeControlDTO to drop the whole period group.
        return null;
    }

    /**
     * Populate time control dto new.
     * 
     * @param timeControlDTOList
     *            the time control dto list
     * @param profile
     *            the profile
     */
    private static void populateTimeControlDTO(List<TimeControlDTO> timeControlDTOList, Profile profile) {
        // Groups the reply's per-day periods into Profile time controls. Each entry with a
        // three-character day adds its day to the group keyed by its period's start and end hours.
        // popultatingTimeControlDayOfWeek then names each group's day list, and the group is kept
        // only if a label results. Example: five day entries each with a period from 20 to 22 form
        // key 20-22 with five days, and if those are the MON_FRI days they become one TimeControl
        // from 20 to 22.
        VodafoneLogger.log("INFO", "Start of method populateTimeControlResponseNew::::::");

        Map<String, String> timeControlMap = new HashMap<String, String>();

        StringBuilder startEndTime = null;
        TimeControl timeControl = null;
        String dayOfweek = null;
        String[] periodArray = null;

        List<TimeControl> timeControlList = null;

        for (TimeControlDTO timeControlDTO : timeControlDTOList) {
            // Only three-character day codes are grouped; any other length is skipped. The day
            // must be non-null, since its length is read without a check.
            if (timeControlDTO.getDayOfWeek().length() == THREE) {

                if (null != timeControlDTO.getPeriodDTOList()) {
                    for (PeriodDTO periodDTO : timeControlDTO.getPeriodDTOList()) {
                        startEndTime = new StringBuilder();
                        // The key joins start and end hours with a hyphen, so 9 and 17 give 9-17;
                        // the same string is split and parsed back below.
                        startEndTime.append(periodDTO.getStartTimeHour()).append("-").append(periodDTO.getEndTimeHour());

                        // A day with two different periods appears in two groups, and each group's
                        // value grows into a comma-joined day list such as d1,d2.
                        if (timeControlMap.containsKey(startEndTime.toString())) {
                            timeControlMap.put(startEndTime.toString(), timeControlMap.get(startEndTime.toString()) + ","
                                    + timeControlDTO.getDayOfWeek());
                        } else {
                            timeControlMap.put(startEndTime.toString(), timeControlDTO.getDayOfWeek());
                        }
                    }
                }
            }
        }

        VodafoneLogger.log("INFO", "time control map ::::" + timeControlMap);

        if (null != timeControlMap && !timeControlMap.isEmpty()) {
            timeControlList = new ArrayList<TimeControl>();
            // HashMap iteration order is unspecified, so the order of the resulting time controls
            // need not match the reply.
            for (Map.Entry<String, String> entry : timeControlMap.entrySet()) {
                // The comma-joined day value goes to StringHelper.getList to obtain the list of
                // days for the label check.
                dayOfweek = popultatingTimeControlDayOfWeek(StringHelper.getList(entry.getValue()));
                if (null != dayOfweek) {
                    timeControl = new TimeControl();
                    timeControl.setDaysOfWeek(dayOfweek);

                    // Splitting 9-17 on the hyphen gives 9 and 17, which are parsed back into the
                    // start and end hours.
                    periodArray = entry.getKey().split("-");
                    timeControl.setStartHourTime(Integer.parseInt(periodArray[0]));
                    timeControl.setEndHourTime(Integer.parseInt(periodArray[1]));
                    timeControlList.add(timeControl);
                }
            }
        }

        // When no entry was grouped the profile's list is set to null; when groups exist but none
        // earns a label it is an empty list.
        profile.setTimeControlList(timeControlList);
        VodafoneLogger.log("INFO", "End of method populateTimeControlResponseNew::::::");
    }

    /**
     * Update domain.
     * 
     * @param profile
     *            the profile
     * @return the update content result
     * @throws WrapSystemException
     *             the wrap system exception
     * @throws WrapBusinessException
     *             the wrap business exception
     */

    public static UpdateContentResult updateDomain(Profile profile) throws WrapSystemException, WrapBusinessException {
        // Sends the profile's whitelist and blacklist in one update request, together with the
        // content control status and profile type, identified by the service id under the
        // BB_SERVICEID context. The returned result is never null. A null reply gives a result
        // with neither outcome nor error code set. A non-null reply gives outcome true unless a
        // returned domain specification carries the ERRORRESPONSE reason code, which gives false
        // with DOMAINERROR.
        VodafoneLogger.log("DEBUG", "Start of updateDomain");

        UpdateContentControlRequestDTO request = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO contentControlDTO = null;
        IdentificationDTO identificationDTO = null;
        ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO> profileDTOList = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO profileDTO = null;
        ContentControlStatusDTO contentControlStatusDTO = null;
        StatusDTO statusDTO = null;
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO> domainDTOList = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO whiteDomainDTO = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO blackDomainDTO = null;
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO> specificationDTOList = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO specificationDTO = null;

        /* response objects */
        UpdateContentControlResponseDTO response = null;
        List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO> specificationRespDTOList = null;
        UpdateContentResult updateContentResult = null;
        BaseVodafoneDTO serviceResponse = null;
        request = new UpdateContentControlRequestDTO();

        contentControlDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO();
        identificationDTO = new IdentificationDTO();
        applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
        profileDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO>();
        profileDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO();
        domainDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO>();
        contentControlStatusDTO = new ContentControlStatusDTO();
        statusDTO = new StatusDTO();

        applicationObjectKeyDTO.setId(profile.getServiceId());
        VodafoneLogger.log("DEBUG", "ServiceId Value is :::" + applicationObjectKeyDTO.getId());
        applicationObjectKeyDTO.setContextID(BroadbandContentControlConstants.BB_SERVICEID.getValue());
        identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
        contentControlDTO.setIdentificationDTO(identificationDTO);

        // A null status is sent as DISABLED, the same as false.
        if (null != profile.getStatus() && profile.getStatus()) {
            statusDTO.setCode(BroadbandContentControlConstants.ENABLED.getValue());
        } else {
            statusDTO.setCode(BroadbandContentControlConstants.DISABLED.getValue());
        }
        contentControlStatusDTO.setStatusDTO(statusDTO);
        profileDTO.setContentControlStatusDTO(contentControlStatusDTO);
        profileDTO.setProfileType(profile.getProfileType());
        VodafoneLogger.log("DEBUG", "profileDTO - profileType::" + profileDTO.getProfileType());
        profileDTOList.add(profileDTO);
        contentControlDTO.setProfileDTOList(profileDTOList);

        /* Populate white list */
        whiteDomainDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO();
        // Both domains are always sent, whitelist first; an empty or null list sends the domain
        // with its name and no specification list.
        whiteDomainDTO.setName(BroadbandContentControlConstants.WHITELIST.getValue());
        if (null != profile.getWhitelist() && !profile.getWhitelist().isEmpty()) {
            VodafoneLogger.log("DEBUG", "white domain List size in the request::" + profile.getWhitelist().size());
            specificationDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO>();
            for (String whitedomain : profile.getWhitelist()) {
                VodafoneLogger.log("DEBUG", "white domain in the request::" + whitedomain);
                specificationDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO();
                specificationDTO.setName(whitedomain);
                specificationDTOList.add(specificationDTO);
            }
            whiteDomainDTO.setSpecificationDTOList(specificationDTOList);
        }
        domainDTOList.add(whiteDomainDTO);

        /* Populate black list. */
        blackDomainDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.DomainDTO();
        blackDomainDTO.setName(BroadbandContentControlConstants.BLACKLIST.getValue());
        if (null != profile.getBlackList() && !profile.getBlackList().isEmpty()) {
            VodafoneLogger.log("DEBUG", "black domain List size in the request::" + profile.getBlackList().size());
            specificationDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO>();
            for (String blackdomain : profile.getBlackList()) {
                VodafoneLogger.log("DEBUG", "black domain in the request::" + blackdomain);
                specificationDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO();
                specificationDTO.setName(blackdomain);
                specificationDTOList.add(specificationDTO);
            }
            blackDomainDTO.setSpecificationDTOList(specificationDTOList);
        }
        domainDTOList.add(blackDomainDTO);
        contentControlDTO.setDomainDTOList(domainDTOList);
        request.setContentControlDTO(contentControlDTO);
        request.setServiceName(BroadbandContentControlConstants.UPDATESERVICENAME.getValue());

        // Nothing in this method catches what the invocation throws, so such exceptions reach the
        // caller before any result is built.
        serviceResponse = ProxyServiceFactory.invokeService(request);

        VodafoneLogger.log("DEBUG", "After response");
        updateContentResult = new UpdateContentResult();
        if (null != serviceResponse) {
            response = (UpdateContentControlResponseDTO) serviceResponse;
            // Outcome starts true for any non-null reply, including one with no domain list, and
            // only an error found below clears it.
            updateContentResult.setOutcome(true);
            VodafoneLogger.log("DEBUG", "UpdateContentControlResponse is not null::");
            if (null != response.getContentControlDTO() && null != response.getContentControlDTO().getDomainDTOList()
                    && !response.getContentControlDTO().getDomainDTOList().isEmpty()) {
                // Stops at the first domain specification reporting an error
                domainLoop:
                for (com.ixvoza.online.eserv.services.response.updatecontentcontrol.DomainDTO respDomainDTO : response
                        .getContentControlDTO().getDomainDTOList()) {
                    specificationRespDTOList = respDomainDTO.getSpecificationDTOList();
                    if (null != specificationRespDTOList && !specificationRespDTOList.isEmpty()) {
                        VodafoneLogger.log("DEBUG", "specificationRespDTOList size::" + specificationRespDTOList.size());
                        for (com.ixvoza.online.eserv.services.response.updatecontentcontrol.SpecificationDTO specificationRespDTO : specificationRespDTOList) {
                            // The reason code is compared ignoring case against ERRORRESPONSE; a
                            // null specification or status is passed over.
                            if (null != specificationRespDTO && null != specificationRespDTO.getStatusDTO()
                                    && BroadbandContentControlConstants.ERRORRESPONSE.getValue().equalsIgnoreCase(
                                            specificationRespDTO.getStatusDTO().getReasonCode())) {
                                VodafoneLogger.log("DEBUG", "specificationRespDTO.getStatusDTO().getReasonCode()::"
                                        + specificationRespDTO.getStatusDTO().getReasonCode());
                                updateContentResult.setOutcome(false);
                                updateContentResult.setTilerrorCode(BroadbandContentControlConstants.DOMAINERROR.getValue());
                                // The labelled break leaves both loops, so only the first error is
                                // reported.
                                break domainLoop;
                            }
                        }
                    }
                }
            }
            VodafoneLogger.log("DEBUG", "ContentControl is null");
        }
        VodafoneLogger.log("DEBUG", "TilErrorcode::" + updateContentResult.getTilerrorCode());
        VodafoneLogger.log("DEBUG", "Outcome::" + updateContentResult.isOutcome());
        VodafoneLogger.log("DEBUG", "End of updateDomain ");
        return updateContentResult;
    }

    /**
     * Updates the content control status and categories of the profile.
     * 
     * @param profile
     *            the profile
     * @return the update content result
     * @throws WrapSystemException
     *             the wrap system exception
     * @throws WrapBusinessException
     *             the wrap business exception
     */
    public static final UpdateContentResult updateContentProfile(Profile profile) throws WrapSystemException,
            WrapBusinessException {
        // Sends the profile's content control status, identified by service id under the
        // BB_SERVICEID context, and lets processProfileResponse interpret the reply. Category
        // settings are sent only when the profile type is PROFILETYPE; other profile types send no
        // category list at all.
        VodafoneLogger.log("INFO", "Start updateContentProfile");
        UpdateContentControlRequestDTO request = null;
        String contextId = BroadbandContentControlConstants.BB_SERVICEID.getValue();
        String serviceId = profile.getServiceId();

        List<Category> categoryList = profile.getCategoryList();
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO contentControlDTO = null;
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.CategoriesDTO> categoryDTOList = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.CategoriesDTO categoriesDTO = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO specificationDTO = null;
        IdentificationDTO identificationDTO = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO profileDTO = null;
        String serviceName = BroadbandContentControlConstants.UPDATESERVICENAME.getValue();
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO> profileDTOList = null;
        String profileType = null;
        ContentControlStatusDTO contentControlStatusDTO = null;
        StatusDTO statusDTO = null;
        ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
        BaseVodafoneDTO serviceResponse = null;

        request = new UpdateContentControlRequestDTO();
        profileDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO();
        statusDTO = new StatusDTO();
        contentControlStatusDTO = new ContentControlStatusDTO();
        contentControlDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO();
        identificationDTO = new IdentificationDTO();
        applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
        applicationObjectKeyDTO.setId(serviceId);
        applicationObjectKeyDTO.setContextID(contextId);
        VodafoneLogger.log("DEBUG", "ServiceId Value is ::" + serviceId);
        VodafoneLogger.log("DEBUG", "ContextId Value is ::" + contextId);
        profileDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO>();
        identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
        contentControlDTO.setIdentificationDTO(identificationDTO);

        profileType = profile.getProfileType();

        // With a null status no code is set, yet an empty ContentControlStatusDTO is still
        // attached to the profile entry.
        if (null != profile.getStatus()) {
            if (profile.getStatus()) {
                statusDTO.setCode(BroadbandContentControlConstants.ENABLED.getValue());
                VodafoneLogger.log("DEBUG", "setting profile status: " + statusDTO.getCode());
            } else {
                statusDTO.setCode(BroadbandContentControlConstants.DISABLED.getValue());
                VodafoneLogger.log("DEBUG", "setting profile status:: " + statusDTO.getCode());
            }
            contentControlStatusDTO.setStatusDTO(statusDTO);
        }
        profileDTO.setContentControlStatusDTO(contentControlStatusDTO);

        VodafoneLogger.log("DEBUG", "profileType type:" + profileType);
        // A null profile type sends neither a type nor categories.
        if (null != profileType) {
            profileDTO.setProfileType(profileType);
            // The comparison ignores case, matching how PROFILETYPE is compared in
            // setOtherCategoryListForCustom.
            if (profileType.equalsIgnoreCase(BroadbandContentControlConstants.PROFILETYPE.getValue())) {
                categoryDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.CategoriesDTO>();
                VodafoneLogger.log("DEBUG", "setting category list:" + categoryList);
                if (null != categoryList && !categoryList.isEmpty()) {
                    for (Category category : categoryList) {
                        // Null categories are skipped; the rest keep their order.
                        if (null != category) {
                            VodafoneLogger.log("DEBUG", "cat name:" + category.getName());
                            VodafoneLogger.log("DEBUG", "cat status:" + category.getStatus());
                            categoriesDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.CategoriesDTO();
                            categoriesDTO.setName(category.getName());
                            statusDTO = new StatusDTO();
                            specificationDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.SpecificationDTO();
                            // A category with a null status is sent with its name only, without a
                            // specification or status code.
                            if (null != category.getStatus()) {
                                if (category.getStatus()) {
                                    statusDTO.setCode(BroadbandContentControlConstants.ENABLED.getValue());
                                } else {
                                    statusDTO.setCode(BroadbandContentControlConstants.DISABLED.getValue());
                                }
                                specificationDTO.setStatusDTO(statusDTO);
                                categoriesDTO.setSpecificationDTO(specificationDTO);
                            }
                            categoryDTOList.add(categoriesDTO);
                        }
                    }
                }
                // For PROFILETYPE the list is attached even when empty, for example when the
                // profile has no categories.
                profileDTO.setCategoriesDTOList(categoryDTOList);
                VodafoneLogger.log("DEBUG", "categorydto list:" + categoryDTOList);
            }
        }
        if (null != profileDTO) {
            profileDTOList.add(profileDTO);
        }
        contentControlDTO.setProfileDTOList(profileDTOList);
        request.setContentControlDTO(contentControlDTO);
        request.setServiceName(serviceName);

        serviceResponse = ProxyServiceFactory.invokeService(request);

        VodafoneLogger.log("DEBUG", "End of UpdateContentControl :: " + serviceResponse);

        // A null reply makes this method return null as well.
        return processProfileResponse(serviceResponse);

    }

    /**
     * This API is used to get the ContentControlStatusDTO from
     * UpdateContentControlResponseDTO so called through
     * "updateContentControl" method and update
     * ContentControlStatusDTO object in UpdateContentResult
     *
     * @param serviceResponse
     *            the service response
     * @return the update content result, or null if the response is null
     */

    public static final UpdateContentResult processProfileResponse(BaseVodafoneDTO serviceResponse) {
        // Turns an update reply into an UpdateContentResult, reading only the first profile entry.
        // A profile-level ERRORRESPONSE reason code gives PROFILEERROR and is checked before the
        // categories. Otherwise the first category with that reason code gives CATEGORYERROR. In
        // every other case, including a reply with no content control, no profile list or a null
        // first entry, the result is SUCCESS with outcome true. Reason codes compare ignoring
        // case, and a null reply returns null.
        VodafoneLogger.log("DEBUG", "start of processProfileResponse :: " + serviceResponse);
        UpdateContentControlResponseDTO response = null;
        UpdateContentResult updateContentTILResult = null;
        com.ixvoza.online.eserv.services.response.updatecontentcontrol.ContentControlStatusDTO contentControlStatusDTORes = null;
        List<com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO> categoryDTOListRes = null;
        if (null != serviceResponse) {
            updateContentTILResult = new UpdateContentResult();
            // The cast assumes the update service replies with an UpdateContentControlResponseDTO.
            response = (UpdateContentControlResponseDTO) serviceResponse;
            VodafoneLogger.log("DEBUG", "response is not null " + response.toString());
            if (null != response.getContentControlDTO() && null != response.getContentControlDTO().getProfileDTOList()) {
                // Only index 0 is read, so a present profile list is expected to hold at least one
                // entry, and later entries are never examined.
                if (null != response.getContentControlDTO().getProfileDTOList().get(0)) {
                    VodafoneLogger.log("DEBUG", "Profile object recieved");
                    contentControlStatusDTORes = response.getContentControlDTO().getProfileDTOList().get(0)
                            .getContentControlStatusDTO();
                    categoryDTOListRes = response.getContentControlDTO().getProfileDTOList().get(0).getCategoriesDTOList();
                    if (null != contentControlStatusDTORes && null != contentControlStatusDTORes.getStatusDTO()
                            && null != contentControlStatusDTORes.getStatusDTO().getReasonCode() && contentControlStatusDTORes.getStatusDTO().getReasonCode().equalsIgnoreCase(
                            BroadbandContentControlConstants.ERRORRESPONSE.getValue())) {
                        VodafoneLogger.log("DEBUG", "ReasonCode: " + contentControlStatusDTORes.getStatusDTO().getReasonCode());
                        VodafoneLogger.log("DEBUG", "Profile Error:");
                        updateContentTILResult.setTilerrorCode(BroadbandContentControlConstants.PROFILEERROR.getValue());
                        updateContentTILResult.setOutcome(false);
                        return updateContentTILResult;

                    }
                    if (null != categoryDTOListRes) {
                        // errorVar records that the scan stopped on an error, so that result is
                        // returned instead of being overwritten with SUCCESS below.
                        Boolean errorVar = false;
                        for (com.ixvoza.online.eserv.services.response.updatecontentcontrol.CategoriesDTO categoryDTO : categoryDTOListRes) {
                            if (null != categoryDTO.getSpecificationDTO() && null != categoryDTO.getSpecificationDTO().getStatusDTO()
                                    && null != categoryDTO.getSpecificationDTO().getStatusDTO().getReasonCode() && categoryDTO.getSpecificationDTO().getStatusDTO().getReasonCode().equalsIgnoreCase(
                                    BroadbandContentControlConstants.ERRORRESPONSE.getValue())) {
                                VodafoneLogger.log("DEBUG", "ReasonCode:: " + categoryDTO.getSpecificationDTO().getStatusDTO().getReasonCode());
                                VodafoneLogger.log("DEBUG", "Category Error:");
                                updateContentTILResult.setTilerrorCode(BroadbandContentControlConstants.CATEGORYERROR.getValue());
                                updateContentTILResult.setOutcome(false);
                                errorVar = true;
                                break;

                            }
                        }
                        if (errorVar) {
                            return updateContentTILResult;
                        } else {
                            VodafoneLogger.log("DEBUG", "Category successfully updated:");
                        }
                    }
                    updateContentTILResult.setTilerrorCode(BroadbandContentControlConstants.SUCCESS.getValue());
                    updateContentTILResult.setOutcome(true);
                    VodafoneLogger.log("DEBUG", "Profile successfully updated:");
                    return updateContentTILResult;
                } else {
                    updateContentTILResult.setTilerrorCode(BroadbandContentControlConstants.SUCCESS.getValue());
                    updateContentTILResult.setOutcome(true);
                    VodafoneLogger.log("DEBUG", "Profile successfully updated::");
                    return updateContentTILResult;
                }
            } else {
                updateContentTILResult.setTilerrorCode(BroadbandContentControlConstants.SUCCESS.getValue());
                updateContentTILResult.setOutcome(true);
                VodafoneLogger.log("DEBUG", "Profile successfully updated::");
                return updateContentTILResult;
            }
        }
        VodafoneLogger.log("DEBUG", "UpdateContentControl response is  null:");
        VodafoneLogger.log("DEBUG", "end of processProfileResponse :: ");
        return null;
    }

    /**
     * Update time control.
     * 
     * @param profile
     *            the profile
     * @return the update content result
     * @throws WrapBusinessException
     *             the wrap business exception
     * @throws WrapSystemException
     *             the wrap system exception
     */
    public final static UpdateContentResult updateTimeControl(Profile profile) throws WrapBusinessException,
            WrapSystemException {
        // Sends the profile's time control and watershed flags and its schedule in one update
        // request, then interprets the reply with prepareUpdateContentControlResult. Returns null
        // when the service returns null; otherwise the result depends on the first returned
        // profile entry.
        VodafoneLogger.log("INFO", "START of method updateTimeControl API::");
        UpdateContentControlRequestDTO updateContentControlRequestDTO = null;
        UpdateContentControlResponseDTO updateContentControlResponseDTO = null;
        BaseVodafoneDTO serviceResponse = null;
        UpdateContentResult updateContentResult = null;

        VodafoneLogger.log("DEBUG", "Input parameters for updateTimeControl ::\n");
        VodafoneLogger.log("DEBUG", "Profile service id ::::: " + profile.getServiceId());
        VodafoneLogger.log("DEBUG", "Profile type :::::::::::" + profile.getProfileType());
        VodafoneLogger.log("DEBUG", "Watershed status ::::::: " + profile.getWaterShedStatus());
        VodafoneLogger.log("DEBUG", "TimeControl status ::::: " + profile.getTimeControlStatus());
        VodafoneLogger.log("DEBUG", "TimeControl List ::::::: " + profile.getTimeControlList());
        // Populates the request for UpdateContentControl call
        updateContentControlRequestDTO = populateUpdateContentControlRequestDTO(profile);

        if (null != updateContentControlRequestDTO) {
            VodafoneLogger.log("DEBUG", "Request for UpdateContentControlList::::::"
                    + updateContentControlRequestDTO);
            updateContentControlRequestDTO
                    .setServiceName(BroadbandContentControlConstants.UPDATESERVICENAME.getValue());
            // Only a non-null reply is cast and evaluated; otherwise the result stays null.
            serviceResponse = ProxyServiceFactory.invokeService(updateContentControlRequestDTO);
            if (serviceResponse != null) {
                VodafoneLogger.log("DEBUG", "TIL Response is not null");
                updateContentControlResponseDTO = (UpdateContentControlResponseDTO) serviceResponse;
                updateContentResult = prepareUpdateContentControlResult(updateContentControlResponseDTO);
            }
        }

        VodafoneLogger.log("DEBUG", "Result of UpdateTimeControl API : " + updateContentResult);
        VodafoneLogger.log("INFO", "END of method updateTimeControl API::");
        return updateContentResult;
    }

    /**
     * Populate update content control request dto.
     * 
     * @param profile
     *            the profile
     * @return the update content control request dto
     */
    private static final UpdateContentControlRequestDTO populateUpdateContentControlRequestDTO(Profile profile) {
        // Builds the update request for the time control path: the service id under the
        // BB_SERVICEID context, the profile type, both flags as ENABLED or DISABLED codes, and the
        // schedule as per-day entries. The caller sets the service name. A new request is always
        // returned.
        VodafoneLogger.log("INFO", "START of method populateUpdateContentControlRequestDTO::");
        UpdateContentControlRequestDTO updateContentControlRequestDTO = new UpdateContentControlRequestDTO();

        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO contentControlDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ContentControlDTO();
        IdentificationDTO identificationDTO = new IdentificationDTO();
        ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();

        TimeControlStatusDTO timeControlStatusDTO = new TimeControlStatusDTO();
        WatershedStatusDTO watershedStatusDTO = new WatershedStatusDTO();

        com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO profileDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO();
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO> profileDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.ProfileDTO>();

        applicationObjectKeyDTO.setContextID(BroadbandContentControlConstants.BB_SERVICEID.getValue());
        applicationObjectKeyDTO.setId(profile.getServiceId());
        identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
        contentControlDTO.setIdentificationDTO(identificationDTO);

        profileDTO.setProfileType(profile.getProfileType());
        VodafoneLogger.log("DEBUG", "profileDTO type : " + profileDTO.getProfileType());

        // A null flag is sent as DISABLED, the same as false; the watershed flag below follows the
        // same rule.
        if (null != profile.getTimeControlStatus() && profile.getTimeControlStatus()) {
            timeControlStatusDTO.setCode(BroadbandContentControlConstants.ENABLED.getValue());
        } else {
            timeControlStatusDTO.setCode(BroadbandContentControlConstants.DISABLED.getValue());
        }
        profileDTO.setTimeControlStatusDTO(timeControlStatusDTO);
        VodafoneLogger.log("DEBUG", "profileDTO TimeControlStatus code : "
                + profileDTO.getTimeControlStatusDTO().getCode());

        if (null != profile.getWaterShedStatus() && profile.getWaterShedStatus()) {
            watershedStatusDTO.setCode(BroadbandContentControlConstants.ENABLED.getValue());
        } else {
            watershedStatusDTO.setCode(BroadbandContentControlConstants.DISABLED.getValue());
        }
        profileDTO.setWatershedStatusDTO(watershedStatusDTO);
        VodafoneLogger.log("DEBUG", "profileDTO WaterShedStatus code: "
                + profileDTO.getWatershedStatusDTO().getCode());

        // A null or empty schedule sends no time control list, so the request carries only the
        // type and the two flags.
        if (null != profile.getTimeControlList() && !profile.getTimeControlList().isEmpty()) {
            profileDTO.setTimeControlDTOList(populateTimeControlRequest(profile.getTimeControlList()));
        }

        profileDTOList.add(profileDTO);
        contentControlDTO.setProfileDTOList(profileDTOList);
        updateContentControlRequestDTO.setContentControlDTO(contentControlDTO);
        VodafoneLogger.log("INFO", "END of method populateUpdateContentControlRequestDTO::");
        return updateContentControlRequestDTO;
    }

    /**
     * Populate time control map.
     * 
     * @param timeControlList
     *            the time control list
     * @return the map
     */
    private final static Map<String, List<String>> populateTimeControlMap(List<TimeControl> timeControlList) {
        // Expands each TimeControl's day label into the days it covers and lists the distinct
        // start_end periods per day. MON_FRI, WEEKENDS and ALL_DAYS, compared ignoring case, map
        // to WEEK_DAYS_VALUE, WEEK_ENDS_VALUE and ALL_DAYS_VALUE, which are split on commas. Days
        // keep first-seen order. Example: a MON_FRI control from 9 to 17 and an ALL_DAYS control
        // from 20 to 22 give every day found in both lists the periods 9_17 and 20_22, and a
        // repeated 9 to 17 control adds nothing.
        VodafoneLogger.log("INFO", "Start of Method populateTimeControlMap::::::");
        Map<String, List<String>> timeControlMap = new LinkedHashMap<String, List<String>>();
        String dayOfWeek = null;
        List<String> startEndHoursList = null;
        StringBuilder timeDetailBuilder = null;
        String[] dayArray = null;

        for (TimeControl timeControl : timeControlList) {
            // Each TimeControl needs a non-null label, since it is compared without a null check.
            if (timeControl.getDaysOfWeek().equalsIgnoreCase(BroadbandContentControlConstants.MON_FRI.getValue())) {
                dayOfWeek = BroadbandContentControlConstants.WEEK_DAYS_VALUE.getValue();
            } else if (timeControl.getDaysOfWeek().equalsIgnoreCase(BroadbandContentControlConstants.WEEKENDS.getValue())) {
                dayOfWeek = BroadbandContentControlConstants.WEEK_ENDS_VALUE.getValue();
            } else if (timeControl.getDaysOfWeek().equalsIgnoreCase(BroadbandContentControlConstants.ALL_DAYS.getValue())) {
                dayOfWeek = BroadbandContentControlConstants.ALL_DAYS_VALUE.getValue();
            }

            timeDetailBuilder = new StringBuilder();
            // An underscore joins the hours, so 9 and 17 become 9_17; populateTimeControlRequest
            // splits on the same character.
            timeDetailBuilder.append(String.valueOf(timeControl.getStartHourTime())).append("_")
                    .append(String.valueOf(timeControl.getEndHourTime()));

            if (StringHelper.isNotEmpty(dayOfWeek)) {
                dayArray = dayOfWeek.split(",");

                for (String day : dayArray) {
                    // A day seen for the first time gets a new list holding this period.
                    if (timeControlMap.isEmpty() || !timeControlMap.containsKey(day)) {
                        VodafoneLogger.log("DEBUG", "map doesn't have : " + day
                                + " so adding its entry with list value : " + timeDetailBuilder.toString());
                        startEndHoursList = new ArrayList<String>();
                        startEndHoursList.add(timeDetailBuilder.toString());
                        timeControlMap.put(day, startEndHoursList);
                    } else if (timeControlMap.containsKey(day)
                            && !timeControlMap.get(day).contains(timeDetailBuilder.toString())) {
                        VodafoneLogger.log("DEBUG", "map already have : " + day + " but time is diff so updating its list with : "
                                + timeDetailBuilder.toString());
                        // A day already present gains the period only if the same start_end string
                        // is not listed yet, so duplicates are dropped.
                        timeControlMap.get(day).add(timeDetailBuilder.toString());
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "End of Method populateTimeControlMap::::::");
        return timeControlMap;

    }

    /**
     * Populate time control request.
     * 
     * @param timeControlList
     *            the time control list
     * @return the time control request
     */
    private final static List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO> populateTimeControlRequest(
            List<TimeControl> timeControlList) {
        // Builds one request TimeControlDTO per day from populateTimeControlMap, in the map's
        // first-seen day order, with one PeriodDTO per distinct period. Returns an empty list when
        // the map is empty.
        VodafoneLogger.log("INFO", "START of Method populateTimeControlRequest::::::");
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO> timeControlDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO>();
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO timeControlDTO = null;
        com.ixvoza.online.eserv.services.request.updatecontentcontrol.PeriodDTO periodDTO = null;
        String[] hourTimeStamp = null;
        List<com.ixvoza.online.eserv.services.request.updatecontentcontrol.PeriodDTO> periodDTOList = null;

        Map<String, List<String>> timeControlMap = populateTimeControlMap(timeControlList);
        VodafoneLogger.log("DEBUG", "TIMECONTROL MAP:::::" + timeControlMap);

        if (null != timeControlMap && !timeControlMap.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : timeControlMap.entrySet()) {
                timeControlDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.TimeControlDTO();
                periodDTOList = new ArrayList<com.ixvoza.online.eserv.services.request.updatecontentcontrol.PeriodDTO>();

                timeControlDTO.setDayOfWeek(entry.getKey());
                if (null != entry.getValue() && !entry.getValue().isEmpty()) {
                    for (String startEndHour : entry.getValue()) {
                        periodDTO = new com.ixvoza.online.eserv.services.request.updatecontentcontrol.PeriodDTO();
                        // Splitting 9_17 on the underscore gives 9 and 17, which are parsed back
                        // into the period's start and end hours.
                        hourTimeStamp = startEndHour.split("_");
                        periodDTO.setStartTimeHour(Integer.parseInt(hourTimeStamp[0]));
                        periodDTO.setEndTimeHour(Integer.parseInt(hourTimeStamp[1]));
                        periodDTOList.add(periodDTO);
                    }
                }
                // Every day in the map has at least one period, because an entry is only created
                // together with its first period.
                timeControlDTO.setPeriodDTO(periodDTOList);
                timeControlDTOList.add(timeControlDTO);
                VodafoneLogger.log("DEBUG", "Added timecontrol for day of week : " + timeControlDTO.getDayOfWeek()
                        + "with peroid list : " + timeControlDTO.getPeriodDTO().size());
            }
        }
        VodafoneLogger.log("DEBUG", "TimeControlDTOList Size :::: " + timeControlDTOList.size());
        VodafoneLogger.log("INFO", "END of Method populateTimeControlRequest::::::");

        return timeControlDTOList;

    }

    /**
     * Prepare update content control result.
     * 
     * @param updateContentControlResponseDTO
     *            the update content control response dto
     * @return the update content result
     */
    private final static UpdateContentResult prepareUpdateContentControlResult(
            UpdateContentControlResponseDTO updateContentControlResponseDTO) {
        // Turns the time control update reply into a result based on the first profile entry's
        // watershed and time control statuses. Each status is judged by its reason code against
        // SUCCESS_RESPONSE or ERRORRESPONSE, ignoring case.
        VodafoneLogger.log("INFO", "START of Method prepareUpdateContentControlResult::::::");
        UpdateContentResult updateContentResult = null;
        // A response without a content control or without at least one profile is a failure; only
        // the first profile is read.
        if (null == updateContentControlResponseDTO.getContentControlDTO()
                || null == updateContentControlResponseDTO.getContentControlDTO().getProfileDTOList()
                || updateContentControlResponseDTO.getContentControlDTO().getProfileDTOList().isEmpty()) {
            updateContentResult = new UpdateContentResult();
            updateContentResult.setOutcome(Boolean.FALSE);
            return updateContentResult;
        }
        // A null first entry skips every check and returns null.
        if (null != updateContentControlResponseDTO.getContentControlDTO().getProfileDTOList().get(0)) {
            updateContentResult = new UpdateContentResult();
            com.ixvoza.online.eserv.services.response.updatecontentcontrol.ProfileDTO profileDTO = updateContentControlResponseDTO
                    .getContentControlDTO().getProfileDTOList().get(0);
            if (null != profileDTO) {

                // With both statuses present, watershed is judged first. If it succeeds, the
                // outcome depends on the time control status; a watershed error reports
                // WATERSHED_ERROR without looking at time control.
                if (null != profileDTO.getWatershedStatusDTO() && null != profileDTO.getTimeControlStatusDTO()) {
                    VodafoneLogger.log("DEBUG", "Watershed and Timecontrol both status are present");
                    if (null != profileDTO.getWatershedStatusDTO()
                            && null != profileDTO.getWatershedStatusDTO().getStatusDTO()
                            && StringHelper.isNotEmpty(profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode())
                            && profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode()
                                    .equalsIgnoreCase(BroadbandContentControlConstants.SUCCESS_RESPONSE.getValue())) {
                        VodafoneLogger.log("DEBUG", "WatershedStatus reasonCode is success");
                        if (null != profileDTO.getTimeControlStatusDTO()
                                && null != profileDTO.getTimeControlStatusDTO().getStatusDTO()
                                && StringHelper.isNotEmpty(profileDTO.getTimeControlStatusDTO().getStatusDTO()
                                        .getReasonCode())
                                && profileDTO
                                        .getTimeControlStatusDTO()
                                        .getStatusDTO()
                                        .getReasonCode()
                                        .equalsIgnoreCase(BroadbandContentControlConstants.SUCCESS_RESPONSE.getValue())) {
                            VodafoneLogger.log("DEBUG", "WatershedStatus and Timecontrol both is success");
                            updateContentResult.setOutcome(Boolean.TRUE);
                            return updateContentResult;
                        } else {
                            // Once watershed has succeeded, any time control reason other than
                            // SUCCESS_RESPONSE, or a missing one, counts as TIMECONTROL_ERROR.
                            VodafoneLogger.log("DEBUG", "WatershedStatus is success but Timecontrol is error");
                            updateContentResult.setOutcome(Boolean.FALSE);
                            updateContentResult.setTilerrorCode(BroadbandContentControlConstants.TIMECONTROL_ERROR
                                    .getValue());
                            return updateContentResult;
                        }
                    } else if (null != profileDTO.getWatershedStatusDTO()
                            && null != profileDTO.getWatershedStatusDTO().getStatusDTO()
                            && StringHelper.isNotEmpty(profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode())
                            && profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode()
                                    .equalsIgnoreCase(BroadbandContentControlConstants.ERRORRESPONSE.getValue())) {
                        VodafoneLogger.log("DEBUG", "WatershedStatus reasonCode is Error");
                        updateContentResult.setOutcome(Boolean.FALSE);
                        updateContentResult.setTilerrorCode(BroadbandContentControlConstants.WATERSHED_ERROR.getValue());
                        return updateContentResult;
                    }
                }

                // When only one status is present, only that status is judged, and anything other
                // than a SUCCESS_RESPONSE reason code counts as its error. With neither status
                // present no branch applies, and the result is returned with no outcome set.
                if (null != profileDTO.getWatershedStatusDTO() && null == profileDTO.getTimeControlStatusDTO()) {
                    VodafoneLogger.log("DEBUG", "Only WatershedStatus is present");
                    if (null != profileDTO.getWatershedStatusDTO()
                            && null != profileDTO.getWatershedStatusDTO().getStatusDTO()
                            && StringHelper.isNotEmpty(profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode())
                            && profileDTO.getWatershedStatusDTO().getStatusDTO().getReasonCode()
                                    .equalsIgnoreCase(BroadbandContentControlConstants.SUCCESS_RESPONSE.getValue())) {
                        VodafoneLogger.log("DEBUG", "Only WatershedStatus reasonCode is success");
                        updateContentResult.setOutcome(Boolean.TRUE);
                        return updateContentResult;
                    } else {
                        VodafoneLogger.log("DEBUG", "Only WatershedStatus reasonCode is failure");
                        updateContentResult.setOutcome(Boolean.FALSE);
                        updateContentResult.setTilerrorCode(BroadbandContentControlConstants.WATERSHED_ERROR.getValue());
                        return updateContentResult;
                    }
                } else if (null == profileDTO.getWatershedStatusDTO() && null != profileDTO.getTimeControlStatusDTO()) {
                    VodafoneLogger.log("DEBUG", "Only TimeControlStatus is present");
                    if (null != profileDTO.getTimeControlStatusDTO()
                            && null != profileDTO.getTimeControlStatusDTO().getStatusDTO()
                            && StringHelper.isNotEmpty(profileDTO.getTimeControlStatusDTO().getStatusDTO()
                                    .getReasonCode())
                            && profileDTO.getTimeControlStatusDTO().getStatusDTO().getReasonCode()
                                    .equalsIgnoreCase(BroadbandContentControlConstants.SUCCESS_RESPONSE.getValue())) {
                        VodafoneLogger.log("DEBUG", "Only TimeControlStatus reasonCode is success");
                        updateContentResult.setOutcome(Boolean.TRUE);
                        return updateContentResult;
                    } else {
                        VodafoneLogger.log("DEBUG", "Only TimeControlStatus reasonCode is failure");
                        updateContentResult.setOutcome(Boolean.FALSE);
                        updateContentResult
                                .setTilerrorCode(BroadbandContentControlConstants.TIMECONTROL_ERROR.getValue());
                        return updateContentResult;
                    }
                }
            }
        }
        VodafoneLogger.log("INFO", "END of Method prepareUpdateContentControlResult::::::");
        return updateContentResult;
    }
}
