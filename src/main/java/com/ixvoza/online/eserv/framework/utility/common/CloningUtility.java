package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class provides cloning utility for objects or collections of objects
 * Objects to be cloned must satisfy following conditions. 
 * 
 * - Should implement 'IeCareCloneable' interface
 * - The interface will provide the contract for IeCare supported clone operation
 * - Should override 'clone()' method from java.lang.Object
 * 
 */

public class CloningUtility {
	
	/**
	 * This utility method provides generic functionality for cloning a collection of objects
	 * inheriting from IeCareCloneable. IeCareCloneable interface contract must be fulfilled 
	 * for this to work
	 * 
	 * @param clonableList
	 * @return java.util.List<E> 
	 */
	public static final <E extends IeCareCloneable> List<E> getClonedList(
			List<E> clonableList) {
		// Always returns a non-null list; null or empty input gives an empty list.
		List<E> clonedList = new ArrayList<E>();
		if (clonableList != null && !clonableList.isEmpty()) {
			try {
				for (E item : clonableList) {
					clonedList.add((E) item.clone());
				}
			} catch (CloneNotSupportedException e) {
				// A clone failure is logged and ends the loop, so the list returned holds only the
				// items cloned before it.
				VodafoneLogger.log("ERROR",
						"Cloning Failed");
			}
		}
		return clonedList;
	}

	/**
	 * This utility method provides generic functionality for cloning a Map object 
	 * The Map object could have "String" as key and value
	 * 
	 * @param clonableMap
	 		 A Map with String as key and value
	 * @return java.util.Map<String, String> 
	 */
	public static final Map<String,String> getClonedMap(
	Map<String, String> clonableMap) {
		
		// Never null; keys and values are shared, which is a full copy because Strings are
		// immutable.
		Map<String, String> clonedMap= new HashMap<String, String>();
		if (null != clonableMap && !clonableMap.isEmpty()) {
			Iterator clonableMapIterator = clonableMap.entrySet().iterator();
			Map.Entry pairs1 = null;
			while (clonableMapIterator.hasNext()) {
				pairs1 = (Map.Entry) clonableMapIterator.next();
				clonedMap.put(((String)pairs1.getKey()), ((String)pairs1.getValue()));
			}
			
		}
		return clonedMap;
	}
	

}
