/*
 * Stand-in for the content server client's request and response data
 * (oracle.stellent.ridc.model.DataBinder).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values ("locals") and named result sets. */
public class DataBinder {

	private final Map<String, String> locals = new LinkedHashMap<String, String>();

	private final Map<String, DataResultSet> resultSets = new LinkedHashMap<String, DataResultSet>();

	public void putLocal(String name, String value) {
		locals.put(name, value);
	}

	public String getLocal(String name) {
		return locals.get(name);
	}

	public void putResultSet(String name, DataResultSet resultSet) {
		resultSets.put(name, resultSet);
	}

	/** The result set of that name, or null. */
	public DataResultSet getResultSet(String name) {
		return resultSets.get(name);
	}

	@Override
	public String toString() {
		return "DataBinder[locals=" + locals + ", resultSets=" + resultSets.keySet() + "]";
	}
}
