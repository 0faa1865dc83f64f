/*
 * Carries no data of its own; the protected constructor limits creation to subclasses and
 * same-package code.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

public class CustomerInteractionDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor for CustomerInteractionDTO.
	 */
	protected CustomerInteractionDTO() {		
	}
	
}
