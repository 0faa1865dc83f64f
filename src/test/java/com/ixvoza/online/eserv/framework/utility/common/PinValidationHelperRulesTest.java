/*
 * Checks PinValidationHelper by listing PINs that must pass and PINs that must fail: null, too
 * short, non-digit, a rise by one, a fall by one and a repeat. It also checks that equalNumEntered
 * refuses a second entry in a different order.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A PIN is four digits with no two neighbours rising by one, falling by one or repeating.
 */
public class PinValidationHelperRulesTest {

	@Test
	public void pinWithoutRunsOrRepeatsIsValid() {
		// In 2851 the neighbour steps are +6, -3 and -7, none of them +1, -1 or 0, so it passes;
		// 9753 steps by -2 each time.
		assertTrue(PinValidationHelper.processValidation("2851"));
		assertTrue(PinValidationHelper.processValidation("9753"));
		assertTrue(PinValidationHelper.equalNumEntered("2851", "2851"));
	}

	@Test
	public void badPinsAreRefused() {
		assertFalse(PinValidationHelper.processValidation(null));
		assertFalse(PinValidationHelper.processValidation("285"));
		assertFalse(PinValidationHelper.processValidation("28a1"));
		// 1434 fails on 3 rising to 4, 1543 on 5 falling to 4, and 1131 on the repeated 1.
		assertFalse(PinValidationHelper.processValidation("1434"));
		assertFalse(PinValidationHelper.processValidation("1543"));
		assertFalse(PinValidationHelper.processValidation("1131"));
		assertFalse(PinValidationHelper.equalNumEntered("2851", "2815"));
	}
}
