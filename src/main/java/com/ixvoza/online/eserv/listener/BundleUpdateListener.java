/*
 * Contract for processing a bundle composition list and reporting whether it succeeded.
 */
package com.ixvoza.online.eserv.listener;

import com.ixvoza.online.eserv.productcatalog.IRelationShip;

import java.util.List;

public interface BundleUpdateListener {

	boolean execute(List<IRelationShip> bundleComposition);
	
}
