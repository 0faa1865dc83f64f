/*
 * Stand-in for the sites server's asset API exception (com.fatwire.assetapi.common.AssetAccessException).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.assetapi.common;

public class AssetAccessException extends Exception {

	private static final long serialVersionUID = 1L;

	public AssetAccessException(String message) {
		super(message);
	}

	public AssetAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
