package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Holds no data yet: no caller reads or writes any member of it.
 */
public class MarketingOfferPromotionDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
