package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Holds no data yet: no caller reads or writes any member of it.
 */
public class TeamDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
