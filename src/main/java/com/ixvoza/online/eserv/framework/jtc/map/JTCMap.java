package com.ixvoza.online.eserv.framework.jtc.map;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation used against JTC Mappable Beans. The annotation
 * specifies which mapper it is mapped against, as well as the field
 * that it will be mapped from.
 * 
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JTCMap {

	/**
	 * The ID of the mapper that the method will be mapped against
	 */
	String mapper();
	
	/**
	 * The field in the mapped bean that the method will expect to be 
	 * populated in.
	 */
	String field();
	
}
