/*
 * Checks JsonConvertionUtil.logJson: the LinkedHashMap keeps insertion order so the keys come out
 * in a known order, the list becomes an array and the boolean stays unquoted. An object the mapper
 * cannot write gives null instead of an exception.
 */
package com.ixvoza.online.eserv.framework.utility.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class JsonConvertionUtilTest {

	@Test
	public void writesObjectsAsJson() {
		Map<String, Object> basket = new LinkedHashMap<String, Object>();
		basket.put("ctn", "07700900123");
		basket.put("items", Arrays.asList(1, 2));
		basket.put("paid", Boolean.FALSE);
		assertEquals("{\"ctn\":\"07700900123\",\"items\":[1,2],\"paid\":false}", JsonConvertionUtil.logJson(basket));
	}

	@Test
	public void objectThatCannotBeWrittenGivesNull() {
		// a bean without properties: the mapper refuses it
		assertNull(JsonConvertionUtil.logJson(new Object()));
	}
}
