package com.ixvoza.online.eserv.framework.jtc.map;

/**
 * JTC Beans that can be mapped by the JTC Mapper must implement this
 * interface. It is used so that it can be identified as a Bean that
 * can be mapped by the JTC Mapper.
 * 
 * All Beans that are mappable to an XML Bean contain Annotations that
 * flag the mapped Methods.
 * 
 */
public interface JTCMappableBean {

}
