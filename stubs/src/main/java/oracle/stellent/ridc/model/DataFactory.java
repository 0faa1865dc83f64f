/*
 * Stand-in for the content server client's data factory (oracle.stellent.ridc.model.DataFactory).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.model;

public class DataFactory {

	public DataBinder createDataBinder() {
		return new DataBinder();
	}

	public DataObject createDataObject() {
		return new DataObject();
	}
}
