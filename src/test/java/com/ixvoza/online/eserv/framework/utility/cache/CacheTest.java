/*
 * Reads content through the resource cache by a key of properties type, group UCMS and content
 * name, and expects an unknown content name to raise CachingException.
 */
package com.ixvoza.online.eserv.framework.utility.cache;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.utility.cache.exception.CachingException;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;

import java.util.Map;

import org.junit.Test;

/**
 * The resource cache: a key without extension is content that the WCP environment reads from the content server.
 */
public class CacheTest {

	@Test
	public void loadsContentByItsCacheKey() throws Exception {
		// The cache is got under a single-space name and returns the content as a map, in which
		// entry 10 maps to connection.xml.
		Map<?, ?> instances = (Map<?, ?>) CacheFactory.getCache(" ").getObject(
				new ResourceCacheKey(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", "CONFIGMASTERFORINSTANCE"));
		assertEquals("connection.xml", instances.get("10"));
	}

	@Test(expected = CachingException.class)
	public void refusesContentThatTheServerDoesNotHold() throws Exception {
		// No result is checked: the lookup itself must throw.
		CacheFactory.getCache(" ").getObject(
				new ResourceCacheKey(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", "NO_SUCH_CONTENT"));
	}
}
