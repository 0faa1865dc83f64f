/*
 * Builds the request for the agreement list query and logs its filter values.
 * getAgreementRequestOBject creates at most one value expression, an exact match on AGREEMENT_ID.
 * It wraps that expression in an AND query expression, a single query criteria, a query and the
 * blanket purchase agreement list wrapper. The logging loops only read the expressions and leave
 * the request unchanged.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getagreementlist.GetAgreementListRequestDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryBlanketPurchaseAgreementListDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getagreementlist.ValueExpressionDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class for Get Agreement List.
 */
public final class GetAgreementListHelper {

    private GetAgreementListHelper() {
        // Util class has no public constructor.
    }

    /**
     * A null agreementID leaves the value expression list empty, so the request then carries an
     * AND expression with no conditions.
     */
    public static GetAgreementListRequestDTO getAgreementRequestOBject(String accountID,
            String agreementID) {
        GetAgreementListRequestDTO reqObj = new GetAgreementListRequestDTO();
        ValueExpressionDTO agreementVeDto = null;
        List<ValueExpressionDTO> veDTOList = new ArrayList<ValueExpressionDTO>();
        // An empty string is not null, so it still produces an EQUALS condition with an empty
        // value.
        if (null != agreementID) {
            agreementVeDto = new ValueExpressionDTO();
            agreementVeDto.setElementPath("AGREEMENT_ID");
            agreementVeDto.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
            agreementVeDto.setValue(agreementID);
            veDTOList.add(agreementVeDto);
        }

        // Logs each condition before the request graph is assembled.
        Iterator iter = veDTOList.iterator();
        while (iter.hasNext()) {

            ValueExpressionDTO ved2 = (ValueExpressionDTO) iter.next();

            VodafoneLogger.log("DEBUG",
                    "Element path : " + ved2.getElementPath());
            VodafoneLogger.log("DEBUG", "Value : " + ved2.getValue());
        }

        QueryExpressionDTO qeDTOObj = new QueryExpressionDTO();
        qeDTOObj.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
        qeDTOObj.setValueExpressionListDTO(veDTOList);

        QueryCriteriaDTO qcDTO = new QueryCriteriaDTO();
        qcDTO.setQueryExpressionDTO(qeDTOObj);

        QueryDTO qDTO = new QueryDTO();
        // Collections.singletonList is immutable, so no criteria can be added later. It always
        // holds exactly one element, which the read-back below fetches with get(0).
        qDTO.setQueryCriteriaListDTO(Collections.singletonList(qcDTO));

        QueryBlanketPurchaseAgreementListDTO qbaDTO = new QueryBlanketPurchaseAgreementListDTO();
        qbaDTO.setQueryDTO(qDTO);
        reqObj.setQueryBlanketPurchaseAgreementListDTO(qbaDTO);

        VodafoneLogger.log("DEBUG",
                "Setted all child objects to Parent Request DTO");

        if (reqObj != null) {
            // Reads the conditions back through the finished request graph and logs the same
            // entries as the earlier loop, under different labels.
            QueryCriteriaDTO qcd = reqObj.getQueryBlanketPurchaseAgreementListDTO().getQueryDTO()
                    .getQueryCriteriaListDTO().get(0);
            List<ValueExpressionDTO> ved = qcd.getQueryExpressionDTO().getValueExpressionListDTO();
            Iterator listIterator = ved.iterator();
            while (listIterator.hasNext()) {

                ValueExpressionDTO ved1 = (ValueExpressionDTO) listIterator.next();

                VodafoneLogger.log("DEBUG",
                        "Element path1 : " + ved1.getElementPath());
                VodafoneLogger.log("DEBUG", "Value1 : " + ved1.getValue());
            }
        }
        // The returned request is never null.
        return reqObj;
    }

}
