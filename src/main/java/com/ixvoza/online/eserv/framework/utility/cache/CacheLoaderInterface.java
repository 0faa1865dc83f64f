/*
 * Declares a public interface with no methods, so implementing it demands nothing.
 */
package com.ixvoza.online.eserv.framework.utility.cache;

public interface CacheLoaderInterface {

}
