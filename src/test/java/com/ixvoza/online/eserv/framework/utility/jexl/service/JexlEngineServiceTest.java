/*
 * Checks JexlEngineService: a ${...} expression evaluates against a given context, and a parsed
 * template evaluates against the service's own context filled through setContext. Empty text gives
 * null, and a malformed expression raises JexlException.
 */
package com.ixvoza.online.eserv.framework.utility.jexl.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.apache.commons.jexl2.JexlException;
import org.apache.commons.jexl2.MapContext;
import org.junit.Test;

public class JexlEngineServiceTest {

	@Test
	public void evaluatesExpressionsAgainstAContext() {
		JexlEngineService service = new JexlEngineService();
		MapContext context = new MapContext();
		context.set("price", 2);
		context.set("quantity", 3);
		// The result is read as a Number, so the check holds whatever numeric type JEXL returns
		// for 2 * 3.
		assertEquals(6, ((Number) service.evaluate("${price * quantity}", context)).intValue());
		service.setContext("name", "Bob");
		assertEquals("Hello Bob", service.evaluate(service.parse("Hello ${name}")));
		assertNull(service.evaluate("", context));
	}

	@Test(expected = JexlException.class)
	public void malformedExpressionIsRefused() {
		new JexlEngineService().evaluate("${price *}", new MapContext());
	}
}
