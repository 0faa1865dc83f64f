package com.ixvoza.online.eserv.solr.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds values of different types under string keys (see SqmConstants.KEY...). The reader casts a
 * value back to the type stored under its key.
 */
public class TypedMap {

	/** The values by key. */
	private final Map<String, Object> values = new HashMap<String, Object>();

	/**
	 * Stores the value under the key, replacing any earlier value. A null value is stored too.
	 * @param key
	 * @param value
	 */
	public final void set(final String key, final Object value) {
		values.put(key, value);
	}

	/**
	 * @param key
	 * @return the value stored under the key, or null
	 */
	public final Object get(final String key) {
		return values.get(key);
	}

	/**
	 * @return true when no key has been set
	 */
	public final boolean isEmpty() {
		return values.isEmpty();
	}
}
