package com.ixvoza.online.eserv.framework.coherence.driver;

import com.ixvoza.online.eserv.framework.coherence.processor.CoherenceDataProcessor;
import com.ixvoza.online.eserv.framework.coherence.processor.CoherenceDataProcessorImpl;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

/**
 * 
 * CoherenceDriverManager class is just to provide an entry point to access Framework level 
 * Coherence Cache Services.  
 *
 */

public final class CoherenceDriverManager  {

	private static CoherenceDriverManager reference = null;
	public static final int BATCH_SIZE = 1024; 

	private CoherenceDriverManager() {
		VodafoneLogger.log("INFO",
				"CoherenceDriverManager - Inside Constructor...");
	}
	/**
	 * 
	 * @return Object of CoherenceDriverManager class
	 */
	public static CoherenceDriverManager getInstance() {
		CoherenceDriverManager newInstance = null;
		// Locking on the class lets concurrent first calls create only one instance. Every call
		// takes the lock.
		synchronized (CoherenceDriverManager.class) {
			if (reference == null) {
				newInstance = new CoherenceDriverManager();
				reference = newInstance;
				VodafoneLogger.log("INFO",
						"CoherenceDriverManager instace created...");
			}
			return reference;
		}
	}
	
	/**
	 * @return Instance of Coherence Caching Service
	 */
	public CoherenceDataProcessor getCoherenceDataProcessor()
	{
		CoherenceDataProcessor coherenceDataProcessor = null;
		// Each call returns a new processor. Nothing is shared between callers.
		coherenceDataProcessor = new CoherenceDataProcessorImpl();
		return coherenceDataProcessor;
	}

}
