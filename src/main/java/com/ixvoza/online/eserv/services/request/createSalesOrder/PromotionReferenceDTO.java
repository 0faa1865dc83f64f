/*
 * Adds one level of nesting over PromotionIdentificationDTO. A sales order line reaches the
 * promotion key through reference, then identification, then application key, and any of these may
 * be null.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * Refers a sales order line to a promotion.
 */
public class PromotionReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private PromotionIdentificationDTO promotionIdentificationDTO;

	public final void setPromotionIdentificationDTO(PromotionIdentificationDTO promotionIdentificationDTO) {
		this.promotionIdentificationDTO = promotionIdentificationDTO;
	}

	public final PromotionIdentificationDTO getPromotionIdentificationDTO() {
		return promotionIdentificationDTO;
	}

}
