/*
 * Stand-in for the sites server's content server context (COM.FutureTense.Interfaces.ICS).
 * Not the vendor's code: written from what this project calls. Here it only leads to the local
 * asset folder that stands in for the sites server (see COM.FutureTense.CS.Factory).
 */
package COM.FutureTense.Interfaces;

import java.io.File;

public interface ICS {

	/** The folder that holds the assets. */
	File getAssetFolder();
}
