package com.ixvoza.online.eserv.solr.factory;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.manager.SolrQueryManager;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Hands out SolrQueryManager objects and takes them back. A released manager is kept and handed
 * out again; a new one is made when none is free.
 */
public final class SQMFactory {

	/** The single factory. */
	private static final SQMFactory INSTANCE = new SQMFactory();

	/** Managers released and free for the next caller. */
	private final ConcurrentLinkedQueue<SolrQueryManager> freeManagers = new ConcurrentLinkedQueue<SolrQueryManager>();

	/**
	 * Instances come from getInstance.
	 */
	private SQMFactory() {

	}

	/**
	 * @return the factory
	 */
	public static SQMFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Takes a free manager, or makes one when none is free.
	 * 
	 * @return SolrQueryManager
	 * @throws SQMException when the Solr client cannot be reached
	 */
	public SolrQueryManager getSqmObject() throws SQMException {
		SolrQueryManager manager = freeManagers.poll();
		if (null == manager) {
			VodafoneLogger.log("DEBUG", "no free SolrQueryManager, creating one");
			manager = new SolrQueryManager();
		}
		return manager;
	}

	/**
	 * Gives a manager back so that a later getSqmObject hands it out again.
	 * 
	 * @param manager
	 * @throws SQMException when no manager is given
	 */
	public void releaseSqmObject(final SolrQueryManager manager) throws SQMException {
		if (null == manager) {
			throw new SQMException("SolrQueryManager to release is null", "SQM_ERR_002", null, null);
		}
		freeManagers.offer(manager);
	}
}
