/*
 * Validates a recommended-product request, copies its fields into a nested
 * GetRecommendedProductListRequestDTO, and sends that DTO through ProxyServiceFactory. Each list
 * in the outgoing DTO holds exactly one element built from the flat request. A response whose
 * result status severity matches the WARNING value is turned into a WrapBusinessException, and so
 * is a request that fails validation. Any other response, including null, is returned as is.
 */
package com.ixvoza.online.eserv.api.getRecommendedProductList;

import com.ixvoza.online.eserv.constants.GetRecommendedProductListEnum;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.common.StringUtil;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.GetRecommendedProductListRequestDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.InstalledProductPriceDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.InstalledProductReferenceDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.PreferencesDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.PriceDTO;
import com.ixvoza.online.eserv.services.request.getRecommendedProductList.ProductListDTO;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Purpose :GetRecommendedProductListAPI has static method which simply
 * invokes the getRecommendedProductList JTC service through Proxyservice layer.
 *
 */

public final class GetRecommendedProductListAPI {

    /* private constructor of GetRecommendedProductListAPI */
    private GetRecommendedProductListAPI() {
    }

    /**
     * Static Method for invoking the getRecommendedProductList JTC Service.
     *
     * @param request GetRecommendedProductListRequest
     * @return GetRecommendedProductListResponseDTO
     * @throws com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException
     * @throws com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException
     */

    public static GetRecommendedProductListResponseDTO
    getRecommendedProductList(GetRecommendedProductListRequest request)
            throws WrapSystemException, WrapBusinessException {
        // Logged before validation, so it also appears for requests that are then rejected.
        VodafoneLogger.log("INFO", "Start of getRecommendedProductList :: ");

        // Stays null unless the proxy call runs, so a null from the proxy reaches the caller as a
        // null return rather than an exception.
        GetRecommendedProductListResponseDTO getRecommendedProductListResponseDTO = null;
        GetRecommendedProductListRequestDTO getRecommendedProductListRequest =
                new GetRecommendedProductListRequestDTO();
        // All DTO pieces are created before validation; they are filled only on the valid path and
        // are discarded when the request is rejected.
        List<PreferencesDTO> preferenceList = new ArrayList<PreferencesDTO>();
        PreferencesDTO preference = new PreferencesDTO();
        ProductListDTO productList = new ProductListDTO();
        List<String> recommendedProdTypeList = new ArrayList<String>();
        List<InstalledProductReferenceDTO> installedProductReferenceList =
                new ArrayList<InstalledProductReferenceDTO>();
        InstalledProductReferenceDTO installedProductReferenceDTO = new InstalledProductReferenceDTO();
        IdentificationDTO identificationDTO = new IdentificationDTO();
        ApplicationObjectKeyDTO applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
        InstalledProductPriceDTO installedProductPriceDTO = new InstalledProductPriceDTO();
        PriceDTO priceDTO = new PriceDTO();

        // A null request or any of these seven fields being null or empty falls through to the
        // NUMNOTFOUND exception. The promotion amount is not among the checked fields.
        if (null != request && StringUtils.isNotEmpty(request.getSerialNumber())
                && StringUtils.isNotEmpty(request.getRecommendedProductType())
                && StringUtils.isNotEmpty(request.getPreferenceName())
                && StringUtils.isNotEmpty(request.getPreferenceDataTypecode())
                && StringUtils.isNotEmpty(request.getPreferenceValue())
                && StringUtils.isNotEmpty(request.getPromotionId())
                &&  StringUtils.isNotEmpty(request.getTypeCode())) {
            // The service name taken from the enum is set on the DTO handed to
            // ProxyServiceFactory.invokeService.
            getRecommendedProductListRequest.setServiceName(GetRecommendedProductListEnum.GETRECOMMPRODLISTSRVC
                    .getValue());

            // The serial number goes through StringUtil.formatCTNtoInternationalCTNWithoutPlus
            // before it is stored on the product list.
            productList.setSerialNumber(StringUtil.formatCTNtoInternationalCTNWithoutPlus(request.getSerialNumber()));

            // The single requested product type is wrapped in a one-element list, because the DTO
            // field is a list.
            recommendedProdTypeList.add(request.getRecommendedProductType());
            productList.setRecommendedProductType(recommendedProdTypeList);

            preference.setName(request.getPreferenceName());
            preference.setDataTypecode(request.getPreferenceDataTypecode());
            preference.setValue(request.getPreferenceValue());
            // Exactly one preference, built from the three preference fields, is attached.
            preferenceList.add(preference);
            productList.setPreferencesDTO(preferenceList);
            // The promotion id is nested as application object key, then identification, then
            // installed product reference.
            applicationObjectKeyDTO.setPromotionId(request.getPromotionId());
            identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
            // The amount is copied without the emptiness check applied to the other fields. It is
            // nested as price, then installed product price, on the same reference.
            priceDTO.setAmount(request.getPromotionAmount());
            installedProductPriceDTO.setPriceDTO(priceDTO);
            installedProductReferenceDTO.setIdentificationDTO(identificationDTO);
            installedProductReferenceDTO.setTypeCode(request.getTypeCode());
            installedProductReferenceDTO.setInstalledProductPriceDTO(installedProductPriceDTO);
            // The one installed product reference carries identification, type code and price
            // together.
            installedProductReferenceList.add(installedProductReferenceDTO);
            productList.setInstalledProductReferenceDTO(installedProductReferenceList);

            getRecommendedProductListRequest.setProductList(productList);
            if (getRecommendedProductListRequest != null) {
                // The proxy result is cast to the response DTO type, so a result of any other type
                // raises ClassCastException here.
                getRecommendedProductListResponseDTO
                        = (GetRecommendedProductListResponseDTO) ProxyServiceFactory.invokeService
                        (getRecommendedProductListRequest);
                // Only a severity equal to the WARNING value, ignoring case, raises an exception.
                // A null response or a null result status skips the check, and so do other
                // severities.
                if (null != getRecommendedProductListResponseDTO
                        && null != getRecommendedProductListResponseDTO.getResultStatusDTO()
                        && getRecommendedProductListResponseDTO.getResultStatusDTO().getSeverity().
                        equalsIgnoreCase(GetRecommendedProductListEnum.WARNING.getValue())) {
                    // The warning case uses the same ERRORCODE and DEFAULTSUBERRORCODE as the
                    // rejected-input case and passes no cause.
                    throw new WrapBusinessException(GetRecommendedProductListEnum.TILRETURNWARNING.
                            getValue(), GetRecommendedProductListEnum.ERRORCODE.getValue(),
                            GetRecommendedProductListEnum.DEFAULTSUBERRORCODE.getValue(), null);
                }
            }

        } else {
            // Callers see NUMNOTFOUND both for a null request and for any single missing field.
            throw new WrapBusinessException(GetRecommendedProductListEnum.NUMNOTFOUND.getValue(),
                    GetRecommendedProductListEnum.ERRORCODE.getValue(),
                    GetRecommendedProductListEnum.DEFAULTSUBERRORCODE.getValue(), null);
        }


        // Reached only when no exception was thrown, so the end log marks a successful call.
        VodafoneLogger.log("INFO", "End of getRecommendedProductList");

        return getRecommendedProductListResponseDTO;
    }
}
