/*
 * Converts a front-end voucher redemption DTO into a backend request holding the CTN and voucher
 * number, and turns the backend reply into a base DTO carrying only its result status. Each method
 * returns null when its argument is not of the expected type, and postProcess also returns null
 * when the reply has no result status.
 */
package com.ixvoza.online.eserv.services.redeemvoucher;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.RedeemVoucher.RedeemVoucherRequest;
import com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.RedeemVoucher.RedeemVoucherResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.redeemvoucher.RedeemVoucherRequestDTO;

public class RedeemVoucherService extends AbstractBaseServiceAccessor{

	@Loggable
	public final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("DEBUG", getClass().getName(), "request received: " + serviceDTO);
		
		RedeemVoucherRequest beRequest = null;		
		
		if( serviceDTO instanceof RedeemVoucherRequestDTO ){
			RedeemVoucherRequestDTO feRequest = (RedeemVoucherRequestDTO) serviceDTO;
			// The request is created only for a RedeemVoucherRequestDTO, so any other argument
			// makes this method return null.
			beRequest = new RedeemVoucherRequest();
			
			// Each field is set only when present, so a missing CTN or voucher number leaves that
			// element unset instead of writing null.
			if( null != feRequest.getCtn() ){
				beRequest.getData().setCTN( feRequest.getCtn() );
			}
			if( null != feRequest.getVoucherNumber() ){
				beRequest.getData().setVoucherNumber( feRequest.getVoucherNumber() );
			}
		}
		VodafoneLogger.log("DEBUG", getClass().getName(), "request received:: " + beRequest);
		
		return beRequest;
	}

	@Override
	@Loggable
	public final BaseVodafoneDTO postProcess(final Object tilResponse) {
		VodafoneLogger.log("DEBUG", getClass().getName(), "beResponse: " + tilResponse);
		
		BaseVodafoneDTO feResponse = null;		
		
		if( tilResponse instanceof RedeemVoucherResponse ){
			RedeemVoucherResponse beResponse = (RedeemVoucherResponse) tilResponse;
						
			if( null != beResponse.getData().getResultStatus() ){
				// A plain base DTO is enough because the result status is the only value mapped
				// from the reply.
				feResponse = new BaseVodafoneDTO();				
				feResponse.setResultStatusDTO( beResponse.getData().getResultStatus());				
			}
		}		
		VodafoneLogger.log("DEBUG", getClass().getName(), "feResponse: " + feResponse);
		
		return feResponse;
	}
}
