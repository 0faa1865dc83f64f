/*
 * Converts a front-end agreement-list request DTO into a backend blanket-purchase-agreement query
 * message, and converts the backend reply back into front-end response DTOs. The request is built
 * top-down: list data area, query, paging limits, criteria, expressions, value expressions. Each
 * level is created only when the front-end DTO has the matching part. On the reply side, each
 * response entry becomes one response DTO with identification, buyer and supplier references,
 * agreement lines and a custom last-page flag. The two methods share no state: every intermediate
 * object lives in locals of the method that builds it.
 */
package com.ixvoza.online.eserv.services.getagreementlist;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.BuyerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.LogicalOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryCriteriaType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.QueryOperatorCodeType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SupplierPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ValueExpressionType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.blanketpurchaseagreement.v1.CustomBlanketPurchaseAgreementEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.blanketpurchaseagreement.v1.BlanketPurchaseAgreementComplexQueryType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.blanketpurchaseagreement.v1.BlanketPurchaseAgreementLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.blanketpurchaseagreement.v1.QueryBlanketPurchaseAgreementListDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.blanketpurchaseagreement.v1.QueryBlanketPurchaseAgreementResponseDataAreaType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.blanketpurchaseagreement.v1.QueryBlanketPurchaseAgreementResponseType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerContractManagement.GetAgreementList.GetAgreementListRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerContractManagement.GetAgreementList.GetAgreementListResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getagreementlist.GetAgreementListRequestDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryBlanketPurchaseAgreementListDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.BlanketPurchaseAgreementLineDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.BuyerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.CustomDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.EffectiveTimePeriodDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.GetAgreementListResponseDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.IdentificationDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.PersonNameDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.QueryBlanketPurchaseAgreementListResponseDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.RevisionDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.StatusDTO;
import com.ixvoza.online.eserv.services.response.getagreementlist.SupplierPartyReferenceDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own, so concurrent calls to preProcess or postProcess never see each
 * other's data; everything is rebuilt from the argument on each call.
 */
public class GetAgreementListService
        extends AbstractBaseServiceAccessor {
    /**
     * Returns null when the argument is not a GetAgreementListRequestDTO, because beRequest is
     * created only inside the type check. Otherwise it returns a GetAgreementListRequest whose
     * query mirrors the DTO tree, with one backend node added per DTO node.
     */
    protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO)
            throws WrapSystemException, WrapBusinessException {
        VodafoneLogger.log("DEBUG", getClass().getName(), "entering preProcess");
        // Both stay null unless the argument has the expected type; the final return passes that
        // null straight back to the caller.
        GetAgreementListRequestDTO feRequest = null;
        GetAgreementListRequest beRequest = null;
        if (serviceDTO instanceof GetAgreementListRequestDTO) {
            feRequest = (GetAgreementListRequestDTO) serviceDTO;
            beRequest = new GetAgreementListRequest();

            VodafoneLogger.log("DEBUG", getClass().getName(), "Building Request");
            // The backend nodes below are created through addNew calls on their parent, so each
            // one is already attached to beRequest when it is filled in.
            QueryBlanketPurchaseAgreementListDataAreaType qbType = null;
            BlanketPurchaseAgreementComplexQueryType bpType = null;
            QueryCriteriaType qcType = null;
            QueryExpressionType qeType = null;
            ValueExpressionType veType = null;
            QueryBlanketPurchaseAgreementListDTO queryBlanketDTO = null;
            QueryDTO queryDTO = null;
            QueryExpressionDTO queryExpressionDTO = null;

            // The guards cascade. queryBlanketDTO is non-null only if the list data area was added
            // here, so qbType is never null at the addNewQuery call. The same holds for queryDTO
            // and bpType further down.
            if (null != feRequest.getQueryBlanketPurchaseAgreementListDTO()) {
                qbType = beRequest.getData().addNewQueryBlanketPurchaseAgreementList();
                queryBlanketDTO = feRequest.getQueryBlanketPurchaseAgreementListDTO();
            }
            // A list DTO with no query still gets an empty Query element, because addNewQuery runs
            // before getQueryDTO is checked.
            if (null != queryBlanketDTO) {
                bpType = qbType.addNewQuery();
                queryDTO = queryBlanketDTO.getQueryDTO();
            }
            if (null != queryDTO) {
                // Paging values are optional. When absent, MaxItems and RecordSetStart are simply
                // left unset on the query rather than given a default.
                if (null != queryDTO.getMaxItems()) {
                    bpType.setMaxItems(queryDTO.getMaxItems());
                }

                if (null != queryDTO.getRecordSetStart()) {
                    bpType.setRecordSetStart(queryDTO.getRecordSetStart());
                }
                // Each criteria DTO yields exactly one QueryCriteria element, including null
                // entries. For example, a list of [c1, null, c2] produces three criteria elements,
                // and the second one stays empty.
                for (QueryCriteriaDTO qDTO : queryDTO
                        .getQueryCriteriaListDTO()) {
                    // The criteria element is added before the null check below. This keeps the
                    // count of backend criteria equal to the size of the DTO list, even when an
                    // entry is skipped.
                    qcType = bpType.addNewQueryCriteria();
                    // A null criterion, or one without an expression, is left as an empty criteria
                    // element, and the loop moves on to the next entry.
                    if ((null == qDTO) || (qDTO.getQueryExpressionDTO() == null)) {
                        continue;
                    }
                    queryExpressionDTO = qDTO.getQueryExpressionDTO();
                    // One criterion carries one query expression. The logical operator and all
                    // value expressions of that DTO expression go into this single node.
                    qeType = qcType.addNewQueryExpression();
                    // With no logical operator on the DTO, none is set on the backend expression,
                    // and the backend's own default applies.
                    if (queryExpressionDTO.getLogicalOperatorCode() != null) {
                        // Maps the front-end operator enum to the backend one by constant name;
                        // AND and OR map one to one.
                        switch (queryExpressionDTO.getLogicalOperatorCode()) {
                            case AND:
                                qeType.setLogicalOperatorCode(LogicalOperatorCodeType.AND);
                                break;
                            case OR:
                                qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                                break;
                            // Any front-end constant other than AND or OR is sent as OR.
                            default:
                                qeType.setLogicalOperatorCode(LogicalOperatorCodeType.OR);
                        }
                    }
                    // The value expressions are copied in list order, and each one becomes a
                    // separate ValueExpression child of the same query expression.
                    for (ValueExpressionDTO veDTO : queryExpressionDTO
                            .getValueExpressionListDTO()) {
                        // The value expression node is created before the operator check. A DTO
                        // without an operator therefore still sends its element path and value,
                        // just with no operator code.
                        veType = qeType.addNewValueExpression();
                        if (veDTO.getQueryOperatorCode() != null) {
                            // The mapping is by constant name: each front-end query operator
                            // selects the backend constant of the same name.
                            switch (veDTO.getQueryOperatorCode()) {
                                case BETWEEN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                                    break;
                                case CONTAINS:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.CONTAINS);
                                    break;
                                case DOES_NOT_CONTAIN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.DOES_NOT_CONTAIN);
                                    break;
                                case EQUALS:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.EQUALS);
                                    break;
                                case GREATER_THAN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN);
                                    break;
                                case GREATER_THAN_EQUALS:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.GREATER_THAN_EQUALS);
                                    break;
                                case IN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.IN);
                                    break;
                                case IS_BLANK:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.IS_BLANK);
                                    break;
                                case IS_NOT_BLANK:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.IS_NOT_BLANK);
                                    break;
                                case LESS_THAN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN);
                                    break;
                                case LESS_THAN_EQUALS:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.LESS_THAN_EQUALS);
                                    break;
                                case LIKE:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE);
                                    break;
                                case LIKE_IGNORE_CASE:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.LIKE_IGNORE_CASE);
                                    break;
                                case NOT_BETWEEN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_BETWEEN);
                                    break;
                                case NOT_EQUALS:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_EQUALS);
                                    break;
                                case NOT_IN:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_IN);
                                    break;
                                case NOT_LIKE:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE);
                                    break;
                                case NOT_LIKE_IGNORE_CASE:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.NOT_LIKE_IGNORE_CASE);
                                    break;
                                // A front-end constant with no case above is sent as BETWEEN.
                                default:
                                    veType.setQueryOperatorCode(QueryOperatorCodeType.BETWEEN);
                            }

                        }
                        // The element path and the value are copied whatever the operator, even
                        // for IS_BLANK or IS_NOT_BLANK, which take no operand.
                        veType.setElementPath(veDTO.getElementPath());
                        // addValue appends one value to the expression. Since each DTO supplies a
                        // single value, every backend value expression ends up with exactly one
                        // value.
                        veType.addValue(veDTO.getValue());
                    }
                }
            }
        }

        VodafoneLogger.log("DEBUG", "ending preProcess");
        // This is the built request, or null when the input had the wrong type (see the check
        // above).
        return beRequest;
    }

    /**
     * Maps the backend reply into a GetAgreementListResponseDTO. Anything that is not a
     * GetAgreementListResponse, including null, yields an empty DTO with no status and no list.
     */
    @Override
    protected BaseVodafoneDTO postProcess(Object tilResponse)
            throws WrapSystemException, WrapBusinessException {
        VodafoneLogger.log("DEBUG", getClass().getName(), "Strat of AgreementList Post Process");
        // Created before the type check so that a DTO is returned on every path, even when nothing
        // could be mapped.
        GetAgreementListResponseDTO getAgreementListResponseDTO = new GetAgreementListResponseDTO();
        GetAgreementListResponse getAgreementListResponse = null;
        QueryBlanketPurchaseAgreementListResponseDTO qryBlanketListDTO = null;
        List<QueryBlanketPurchaseAgreementListResponseDTO> qryBlanketListDTOList = null;
        IdentificationDTO idDTO = null;
        RevisionDTO revisionDTO = null;
        StatusDTO statusDTO = null;
        EffectiveTimePeriodDTO effTimePeriodDTO = null;
        List<BlanketPurchaseAgreementLineDTO> blnkPurAgrLineDTOList = null;
        BlanketPurchaseAgreementLineDTO blnkPurAgrLineDTO = null;
        PartyIdentificationDTO partyIdDTO = null;
        PersonNameDTO prsnNameDTO = null;
        BuyerPartyReferenceDTO buyPartyRefDTO = null;
        SupplierPartyReferenceDTO supPartyRefDTO = null;
        CustomDTO customDTO = null;
        // The _Resp locals hold nodes read from the backend reply; the DTO locals above them hold
        // the front-end objects being built from those nodes.
        QueryBlanketPurchaseAgreementResponseDataAreaType[] qryBlnktPrchsAgrmntRespDataAreaTypeArray_Resp = null;
        QueryBlanketPurchaseAgreementResponseType qryBlnktPrchsAgrmntRespType_Resp = null;
        IdentificationType idType_Resp = null;
        BuyerPartyReferenceType buyerPartyRef_Resp = null;
        SupplierPartyReferenceType supplierPartyRef_Resp = null;
        BlanketPurchaseAgreementLineType[] blnktPurchsAgrLineArray_Resp = null;
        CustomBlanketPurchaseAgreementEBOType custBlnkPurchsAgrEBOType_Resp = null;


        // Name accumulators for the buyer's person name. They are reset to empty for each response
        // entry, so one entry's name is never carried into the next.
        String familyname = "";
        String firstname = "";
        VodafoneLogger.log("DEBUG", getClass().getName(),
                "Completed Declaring all Required DTO's");
        // instanceof is false for null, so only a real GetAgreementListResponse reaches the
        // mapping below.
        if (tilResponse instanceof GetAgreementListResponse) {
            VodafoneLogger.log("DEBUG", getClass().getName(),
                    "Til Response is not null");
            if (null != tilResponse) {
                getAgreementListResponse = ((GetAgreementListResponse) tilResponse);
                VodafoneLogger.log("DEBUG", getClass().getName(),
                        "completed Asigning Til to Front end Response");
                // The backend result status object is passed directly into the response DTO,
                // without being converted to a DTO type.
                if (null != getAgreementListResponse.getData().getResultStatus()) {
                    getAgreementListResponseDTO.setResultStatusDTO(getAgreementListResponse
                            .getData().getResultStatus());
                    VodafoneLogger.log("DEBUG", getClass().getName(),
                            "Result Status object asigned to Backend DTO");
                }
                // The entries array is fetched only when present. Otherwise the array local stays
                // null, and the response DTO later receives a null list.
                if (null != getAgreementListResponse.getData()
                        .getQueryBlanketPurchaseAgreementListResponseArray()) {
                    qryBlnktPrchsAgrmntRespDataAreaTypeArray_Resp = getAgreementListResponse
                            .getData().getQueryBlanketPurchaseAgreementListResponseArray();
                    VodafoneLogger.log("DEBUG", getClass().getName(),
                            "QueryBlanketPurchaseAgreement asigned to Backend DTO");
                }
                // The list exists only when the backend sent an entries array. An empty array
                // gives an empty list; a missing array gives null.
                if (null != qryBlnktPrchsAgrmntRespDataAreaTypeArray_Resp) {
                    qryBlanketListDTOList = new ArrayList();
                    VodafoneLogger.log("DEBUG", getClass().getName(),
                            "Started looping on QueryBlanketPurchaseAgreementListResponseArray ");
                    // One QueryBlanketPurchaseAgreementListResponseDTO is produced per backend
                    // entry, in the same order as the backend array.
                    for (QueryBlanketPurchaseAgreementResponseDataAreaType qryBlnkArray : qryBlnktPrchsAgrmntRespDataAreaTypeArray_Resp) {
                        qryBlanketListDTO = new QueryBlanketPurchaseAgreementListResponseDTO();
                        // Nothing read for an earlier entry is carried into this one.
                        idType_Resp = null;
                        buyerPartyRef_Resp = null;
                        supplierPartyRef_Resp = null;
                        custBlnkPurchsAgrEBOType_Resp = null;
                        blnktPurchsAgrLineArray_Resp = null;
                        idDTO = null;
                        buyPartyRefDTO = null;
                        supPartyRefDTO = null;
                        blnkPurAgrLineDTOList = null;
                        customDTO = null;
                        familyname = "";
                        firstname = "";
                        // An entry with no QueryBlanketPurchaseAgreementResponse still contributes
                        // an empty DTO, so list positions match the backend array. For example,
                        // three entries with the second one empty give a list of three, where
                        // index 1 has no fields set.
                        if (null != qryBlnkArray.getQueryBlanketPurchaseAgreementResponse()) {
                            qryBlnktPrchsAgrmntRespType_Resp = qryBlnkArray
                                    .getQueryBlanketPurchaseAgreementResponse();
                        } else {
                            qryBlanketListDTOList.add(qryBlanketListDTO);
                            continue;
                        }
                        // Each optional part of the entry is captured into its local, or left null
                        // when missing. The matching setter further down then stores null for that
                        // part.
                        if (null != qryBlnktPrchsAgrmntRespType_Resp.getIdentification()) {
                            idType_Resp = qryBlnktPrchsAgrmntRespType_Resp.getIdentification();
                        }
                        if (null != qryBlnktPrchsAgrmntRespType_Resp.getBuyerPartyReference()) {
                            buyerPartyRef_Resp = qryBlnktPrchsAgrmntRespType_Resp
                                    .getBuyerPartyReference();
                        }
                        if (null != qryBlnktPrchsAgrmntRespType_Resp.getSupplierPartyReference()) {
                            supplierPartyRef_Resp = qryBlnktPrchsAgrmntRespType_Resp
                                    .getSupplierPartyReference();
                        }
                        if (null != qryBlnktPrchsAgrmntRespType_Resp.getCustom()) {
                            custBlnkPurchsAgrEBOType_Resp = qryBlnktPrchsAgrmntRespType_Resp
                                    .getCustom();
                        }
                        if (null != qryBlnktPrchsAgrmntRespType_Resp.getBlanketPurchaseAgreementLineArray()) {
                            blnktPurchsAgrLineArray_Resp = qryBlnktPrchsAgrmntRespType_Resp
                                    .getBlanketPurchaseAgreementLineArray();
                        }
                        // Identification is built only when the entry has one. Otherwise
                        // setIdentificationDTO receives null, thanks to the reset at the top of
                        // the loop.
                        if (null != idType_Resp) {
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Created Identification Object");
                            idDTO = new IdentificationDTO();
                            // Only the business component ID is taken from the header
                            // identification; the revision is read later, per agreement line.
                            if (null != idType_Resp.getBusinessComponentID().getStringValue()) {
                                idDTO.setBusinessComponentID(idType_Resp.getBusinessComponentID()
                                        .getStringValue());
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "BusinessID set to Identification object:" + idType_Resp
                                                .getBusinessComponentID().getStringValue());
                            }
                        }
                        // The header identification must be stored before the line loop below.
                        // That loop reuses the idDTO local for each line's own identification, and
                        // reassigning the local does not change what was stored here.
                        qryBlanketListDTO.setIdentificationDTO(idDTO);
                        VodafoneLogger.log("DEBUG", getClass().getName(),
                                "Complted Setting Identification object to QueryblanketList");
                        // A buyer reference becomes a BuyerPartyReferenceDTO holding a person name
                        // and a party identification, both built from scratch for this entry.
                        if (null != buyerPartyRef_Resp) {
                            VodafoneLogger.log("DEBUG", getClass().getName(), "Created PersonDTO");
                            prsnNameDTO = new PersonNameDTO();
                            if (null != buyerPartyRef_Resp.getPersonName().getFamilyNameArray()) {
                                // The loop keeps only the last non-null family name, overwriting
                                // earlier ones. For example, entries ["Rossi", "Bianchi"] give
                                // "Bianchi". If no element is non-null, the empty string from the
                                // reset is stored.
                                for (int i = 0;
                                     i < buyerPartyRef_Resp.getPersonName().getFamilyNameArray().length;
                                     i++) {
                                    if (null != buyerPartyRef_Resp.getPersonName().getFamilyNameArray(i)) {
                                        familyname = buyerPartyRef_Resp.getPersonName()
                                                .getFamilyNameArray(i).getStringValue();
                                    }
                                }
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Family name set to PersonObject:" + familyname);
                                prsnNameDTO.setFamilyName(familyname);
                            }
                            if (null != buyerPartyRef_Resp.getPersonName().getFirstNameArray()) {
                                // First names follow the same last-non-null-wins rule as family
                                // names. The empty string is stored when none is found.
                                for (int i = 0;
                                     i < buyerPartyRef_Resp.getPersonName().getFirstNameArray().length;
                                     i++) {
                                    if (null != buyerPartyRef_Resp.getPersonName().getFirstNameArray(i)) {
                                        firstname = buyerPartyRef_Resp.getPersonName()
                                                .getFirstNameArray(i).getStringValue();
                                    }
                                }
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "First Name Set To PersonObject:" + firstname);
                                prsnNameDTO.setFirstName(firstname);
                            }
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Created PartyIdentification DTO");
                            // A fresh party identification is created for the buyer; the supplier
                            // block below creates its own, so the two never share an object.
                            partyIdDTO = new PartyIdentificationDTO();
                            // The party ID is copied only when its string value is non-null.
                            // Otherwise the DTO is kept with no ID set.
                            if (null != buyerPartyRef_Resp.getPartyIdentification().getID()
                                    .getStringValue()) {
                                partyIdDTO.setPartyIdentificationid(buyerPartyRef_Resp
                                        .getPartyIdentification().getID().getStringValue());
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "ID set partyIDentification Object:" + buyerPartyRef_Resp
                                                .getPartyIdentification().getID().getStringValue());
                            }
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Created BuyerPartyReference DTO");
                            buyPartyRefDTO = new BuyerPartyReferenceDTO();
                            buyPartyRefDTO.setPartyIdentificationDTO(partyIdDTO);
                            buyPartyRefDTO.setPersonNameDTO(prsnNameDTO);
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Setting BAck PartyIdentification and PersonDTO to BuyerParty Object");
                        }
                        qryBlanketListDTO.setBuyerPartyReferenceDTO(buyPartyRefDTO);
                        // The supplier reference carries only a party identification. Unlike the
                        // buyer, no person name is read for it.
                        if (null != supplierPartyRef_Resp) {
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Creating SupplierParty Reference DTO");
                            supPartyRefDTO = new SupplierPartyReferenceDTO();
                            partyIdDTO = new PartyIdentificationDTO();
                            if (null != supplierPartyRef_Resp.getPartyIdentification().getID()
                                    .getStringValue()) {
                                partyIdDTO.setPartyIdentificationid(supplierPartyRef_Resp
                                        .getPartyIdentification().getID().getStringValue());
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "ID Set to PArtyIdentificationType:" + supplierPartyRef_Resp
                                                .getPartyIdentification().getID().getStringValue());
                            }
                            supPartyRefDTO.setPartyIdentificationDTO(partyIdDTO);
                        }
                        // This runs even without a supplier reference, storing the null left by
                        // the per-entry reset.
                        qryBlanketListDTO.setSupplierPartyReferenceDTO(supPartyRefDTO);
                        VodafoneLogger.log("DEBUG", getClass().getName(),
                                "Setting Back Party RefObject to QueryBlanket");
                        // Each backend agreement line becomes one BlanketPurchaseAgreementLineDTO
                        // with its own identification (holding only the revision), status,
                        // effective time period and type code.
                        if (null != blnktPurchsAgrLineArray_Resp) {
                            blnkPurAgrLineDTOList = new ArrayList();
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Created BlanketPurchase agreement Line Object");
                            for (BlanketPurchaseAgreementLineType blnPurArray : blnktPurchsAgrLineArray_Resp) {
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Created Revison Object");
                                // The revision number is the only identification detail copied for
                                // a line; the business component ID belongs to the entry header
                                // above.
                                revisionDTO = new RevisionDTO();
                                if (null != blnPurArray.getIdentification().getRevision().getNumber()
                                        .getStringValue()) {
                                    revisionDTO.setNumber(blnPurArray.getIdentification()
                                            .getRevision().getNumber().getStringValue());
                                    VodafoneLogger.log("DEBUG", getClass().getName(),
                                            "NUmber Set to Revison Object" + blnPurArray
                                                    .getIdentification().getRevision().getNumber()
                                                    .getStringValue());
                                }
                                // A new IdentificationDTO is made for every line so that lines do
                                // not share it. The header identification was already stored on
                                // qryBlanketListDTO before this reuse of the local.
                                idDTO = new IdentificationDTO();
                                idDTO.setRevisionDTO(revisionDTO);
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Setting Back Revison to Identification Object");
                                statusDTO = new StatusDTO();
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Created StatusDto Object");
                                // The status code and sub-status are copied independently: one may
                                // be set on the StatusDTO while the other stays unset.
                                if (null != blnPurArray.getStatus().getCode().getStringValue()) {
                                    statusDTO.setCode(blnPurArray.getStatus().getCode()
                                            .getStringValue());
                                    VodafoneLogger.log("DEBUG", getClass().getName(),
                                            "Status Code set to StatusDTO" + blnPurArray.getStatus()
                                                    .getCode().getStringValue());
                                }
                                if (null != blnPurArray.getStatus().getSubStatusCode()
                                        .getStringValue()) {
                                    // Boolean.valueOf turns the sub-status text into a flag that
                                    // is true only for "true", ignoring case. For example, "TRUE"
                                    // gives true, while "Y" or "1" gives false.
                                    statusDTO.setSubStatusCode(Boolean.valueOf(blnPurArray.getStatus()
                                            .getSubStatusCode().getStringValue()));
                                    VodafoneLogger.log("DEBUG", getClass().getName(),
                                            "subStatus Code set to StatusDTO" + Boolean.valueOf(
                                                    blnPurArray.getStatus().getSubStatusCode().getStringValue()));
                                }
                                effTimePeriodDTO = new EffectiveTimePeriodDTO();
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Created EffectiveTimePeriodDTO Object");
                                // The start time is copied when it is present; the DTO is
                                // otherwise left with no start time.
                                if (null != blnPurArray.getEffectiveTimePeriod().getStartDateTime()
                                        .getTime()) {
                                    effTimePeriodDTO.setStartDateTime(blnPurArray
                                            .getEffectiveTimePeriod().getStartDateTime().getTime());
                                    VodafoneLogger.log("DEBUG", getClass().getName(),
                                            "Start date set to EffectiveTimePeriodDTO " + blnPurArray
                                                    .getEffectiveTimePeriod().getStartDateTime()
                                                    .getTime());
                                }
                                // The end time is optional. It is copied only when the period, its
                                // end element and the end time are all present; otherwise the end
                                // stays unset on the DTO.
                                if ((null != blnPurArray.getEffectiveTimePeriod()) && (null != blnPurArray
                                        .getEffectiveTimePeriod().getEndDateTime()) && (null != blnPurArray
                                        .getEffectiveTimePeriod().getEndDateTime().getTime())) {
                                    effTimePeriodDTO.setEndDateTime(blnPurArray
                                            .getEffectiveTimePeriod().getEndDateTime().getTime());
                                    VodafoneLogger.log("DEBUG", getClass().getName(),
                                            "End date set to EffectiveTimePeriodDTO " + blnPurArray
                                                    .getEffectiveTimePeriod().getEndDateTime()
                                                    .getTime());
                                }
                                blnkPurAgrLineDTO = new BlanketPurchaseAgreementLineDTO();
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Created BlanketPurchaseAgreementLine Object");
                                blnkPurAgrLineDTO.setIdentificationDTO(idDTO);
                                // The type code string is copied as-is, with no null check on its
                                // value.
                                blnkPurAgrLineDTO.setTypeCode(blnPurArray.getTypeCode()
                                        .getStringValue());
                                blnkPurAgrLineDTO.setStatusDTO(statusDTO);
                                blnkPurAgrLineDTO.setEffectiveTimePeriodDTO(effTimePeriodDTO);
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "completed setting child objects to BlanketPurchaseAgreementLine Object ");
                                // Lines are added in backend order, so DTO line positions match
                                // the backend line array.
                                blnkPurAgrLineDTOList.add(blnkPurAgrLineDTO);
                            }
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "completed Setting BlanketPurchaseAgreementLine to BlanketPurchaseagreementDTO List");
                        }
                        // This receives null when the entry had no line array, and an empty list
                        // when the array was empty.
                        qryBlanketListDTO.setBlanketPurchaseAgreementLineDTO(blnkPurAgrLineDTOList);
                        VodafoneLogger.log("DEBUG", getClass().getName(),
                                "completed Setting BlanketPurchaseagreementDTO to Queryblanket List");
                        // The custom extension carries only the last-page flag, which callers can
                        // use to tell whether more records remain after this page.
                        if (null != custBlnkPurchsAgrEBOType_Resp) {
                            VodafoneLogger.log("DEBUG", getClass().getName(),
                                    "Created CustomDTO Object");
                            customDTO = new CustomDTO();
                            if (null != custBlnkPurchsAgrEBOType_Resp.getLastPage()) {
                                // The flag is set only when the backend sent a value. Otherwise
                                // CustomDTO keeps its own default.
                                customDTO.setLastPage(Boolean.valueOf(custBlnkPurchsAgrEBOType_Resp.getLastPage()));
                                VodafoneLogger.log("DEBUG", getClass().getName(),
                                        "Lastpage value set to CustomDTO" + Boolean.valueOf(custBlnkPurchsAgrEBOType_Resp
                                                .getLastPage()));
                            }
                        }
                        qryBlanketListDTO.setCustomDTO(customDTO);
                        VodafoneLogger.log("DEBUG", getClass().getName(),
                                "Setting Back customDTO to QueryBlanketListDTO ");
                        // Entries that reach this point are added after all of their parts are
                        // mapped. Entries skipped earlier were already added empty, so every
                        // backend entry appears exactly once.
                        qryBlanketListDTOList.add(qryBlanketListDTO);
                    }
                }
            }
            // This may set null, when the backend sent no entries array, rather than an empty
            // list.
            getAgreementListResponseDTO
                    .setQueryPurchaseAgreementListResponseDTO(qryBlanketListDTOList);
            VodafoneLogger.log("DEBUG", getClass().getName(),
                    "Completed Setting Back qryBlanketListDTOList to getAgreementListResponseDTO ");
            // The whole backend data area and its result status are logged at INFO level after
            // mapping, using the objects' string forms.
            VodafoneLogger.log("INFO", getClass().getName(),
                    "response--->" + getAgreementListResponse.getData());
            VodafoneLogger.log("INFO", getClass().getName(),
                    "response status--->" +
                            getAgreementListResponse.getData().getResultStatus());
        }
        // The same DTO instance created at the start is returned, filled in or left empty
        // depending on the response type.
        return getAgreementListResponseDTO;
    }
}
