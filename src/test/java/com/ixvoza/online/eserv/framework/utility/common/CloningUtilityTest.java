/*
 * Checks CloningUtility: a list of self-cloning items comes back holding new objects with the same
 * values, a cloned map can be changed without touching its source, and a null list gives an empty
 * list rather than null.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CloningUtilityTest {

	/** A cache value as the catalogue beans are: it clones itself. */
	static class Item implements IeCareCloneable {
		String name;
		Item(String name) {
			this.name = name;
		}
		/**
		 * super.clone gives a shallow copy, so the clone shares the name string; the test compares
		 * only names and identities, so that is enough.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	@Test
	public void clonesListItemsAndMapEntries() {
		List<Item> items = Arrays.asList(new Item("a"), new Item("b"));
		List<Item> cloned = CloningUtility.getClonedList(items);
		assertEquals(2, cloned.size());
		// A different instance at index 0 shows that the items themselves were cloned, not only
		// the list around them.
		assertNotSame(items.get(0), cloned.get(0));
		assertEquals("b", cloned.get(1).name);
		Map<String, String> map = new HashMap<String, String>();
		map.put("k", "v");
		Map<String, String> clonedMap = CloningUtility.getClonedMap(map);
		clonedMap.put("k", "w");
		assertEquals("v", map.get("k"));
		assertTrue(CloningUtility.getClonedList(null).isEmpty());
	}
}
