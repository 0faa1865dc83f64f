/*
 * Serializable class with no fields, declaring only a serialVersionUID.
 */
package com.ixvoza.online.eserv.services.response.updatemarketingoffer;

import java.io.Serializable;

public class SetResultStatusDTO implements Serializable {
	 private static final long serialVersionUID = 1L;
}
