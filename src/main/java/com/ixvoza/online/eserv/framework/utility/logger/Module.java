package com.ixvoza.online.eserv.framework.utility.logger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Interface Module is used for annotate the class .
 * to find the class name
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface Module {

	/**
	 * Module name.
	 *
	 * @return the string
	 */
	String moduleName();
}
