/*
 * Stand-in for the content server client's row of fields (oracle.stellent.ridc.model.DataObject).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.model;

import java.util.LinkedHashMap;

/** Field name to value, in the order the fields were put. */
public class DataObject extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 1L;
}
