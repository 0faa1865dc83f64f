/*
 * Stand-in for the content server client's result set (oracle.stellent.ridc.model.DataResultSet).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Rows of fields; the fields are every field name that a row holds, in first-seen order. */
public class DataResultSet {

	/** One column of the result set. */
	public static class Field {

		private final String name;

		public Field(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final List<DataObject> rows = new ArrayList<DataObject>();

	public void addRow(DataObject row) {
		rows.add(row);
	}

	public List<Field> getFields() {
		Set<String> names = new LinkedHashSet<String>();
		for (DataObject row : rows) {
			names.addAll(row.keySet());
		}
		List<Field> fields = new ArrayList<Field>();
		for (String name : names) {
			fields.add(new Field(name));
		}
		return fields;
	}

	public List<DataObject> getRows() {
		return rows;
	}
}
