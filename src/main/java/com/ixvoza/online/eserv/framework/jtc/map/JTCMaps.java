package com.ixvoza.online.eserv.framework.jtc.map;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that allows the same JTCMap Annotation to exist
 * more than once against two different JTC beans. Used against the
 * mapped methods in a Mappable Bean
 * 
 *
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface JTCMaps {

	// Read only from methods declared on the bean's own class; @Inherited does not carry method
	// annotations to subclasses.
	public JTCMap[] value();
}
