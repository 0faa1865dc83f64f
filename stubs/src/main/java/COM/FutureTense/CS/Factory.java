/*
 * Stand-in for the sites server's context factory (COM.FutureTense.CS.Factory).
 * Not the vendor's code: written from what this project calls.
 *
 * There is no sites server here: the system property "wcs.asset.folder" names a local folder
 * that holds the assets. Its layout is described in com.fatwire.assetapi.data.AssetDataManager.
 */
package COM.FutureTense.CS;

import java.io.File;

import COM.FutureTense.Interfaces.ICS;

public final class Factory {

	/** The system property that names the asset folder. */
	public static final String ASSET_FOLDER_PROPERTY = "wcs.asset.folder";

	private Factory() {
	}

	/** A context on the asset folder; fails when the setting is missing or names no folder. */
	public static ICS newCS() throws Exception {
		String folderName = System.getProperty(ASSET_FOLDER_PROPERTY);
		if (folderName == null || !new File(folderName).isDirectory()) {
			throw new IllegalStateException("System property " + ASSET_FOLDER_PROPERTY
					+ " names no asset folder: " + folderName);
		}
		final File folder = new File(folderName);
		return () -> folder;
	}
}
