package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/**
 * Holds no data yet: no caller reads or writes any member of it.
 */
public class PersonDTO implements Serializable {

	private static final long serialVersionUID = 1L;

}
