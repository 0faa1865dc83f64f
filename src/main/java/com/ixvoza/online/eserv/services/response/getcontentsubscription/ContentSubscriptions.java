package com.ixvoza.online.eserv.services.response.getcontentsubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Wrapper DTO extending BaseVodafoneDTO for GetContentSubscriptions response.
 */
public class ContentSubscriptions extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;

	/**
	 * outcome and errorCode are separate Strings; nothing here ties a given outcome to having an
	 * errorCode, and both may be null.
	 */
	private String outcome;
	private String errorCode;
	/**
	 * Each ContentSubscription wraps its own list of order lines, giving two levels of lists that
	 * can each be null.
	 */
	private List<ContentSubscription> contentSubscriptionList;

	/**
	 * @param outcome
	 *            sets the OutCome.
	 */
	public final void setOutcome(final String outcome) {
		this.outcome = outcome;
	}

	/**
	 * @return String value of OutCome.
	 */
	public final String getOutcome() {
		return outcome;
	}

	/**
	 * @param errorCode
	 *            sets errorCode.
	 */
	public final void setErrorCode(final String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return String value of errorCode.
	 */
	public final String getErrorCode() {
		return errorCode;
	}

	/**
	 * @param contentSubscriptionList
	 *            sets ContentSubscription.
	 */
	public final void setContentSubscriptionList(
			final List<ContentSubscription> contentSubscriptionList) {
		this.contentSubscriptionList = contentSubscriptionList;
	}

	/**
	 * @return list of ContentSubscription.
	 */
	public final List<ContentSubscription> getContentSubscriptionList() {
		return contentSubscriptionList;
	}
}
