/*
 * Stand-in for the sites server's asset API session (com.fatwire.system.Session).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.system;

import java.io.File;

import com.fatwire.assetapi.data.AssetDataManager;

public class Session {

	private final File assetFolder;

	Session(File assetFolder) {
		this.assetFolder = assetFolder;
	}

	/** The manager of that class name, or null for a manager that is not here. */
	public Object getManager(String managerName) {
		return AssetDataManager.class.getName().equals(managerName) ? new AssetDataManager(assetFolder) : null;
	}
}
