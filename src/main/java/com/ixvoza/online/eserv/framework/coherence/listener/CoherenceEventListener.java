package com.ixvoza.online.eserv.framework.coherence.listener;

import com.tangosol.util.MapEvent;
import com.tangosol.util.MapListener;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

/**
 * This is a callback interface that must be implemented by classes that are to
 * receive notifications about events that occur to a cached object.
 * 
 */
public class CoherenceEventListener implements MapListener {

	/**
	 * All three callbacks are final and only log. The MapEvent is never read, so subclasses cannot
	 * change how events are handled.
	 */
	public CoherenceEventListener() {

		VodafoneLogger.log("INFO",
				"CoherenceEventListener - Inside Constructor...");
	}

	/**
	 * This method should be called when an object has newly inserted into the
	 * cache.
	 * 
	 * @param mapEvent
	 * @return void
	 */
	public final void entryInserted(MapEvent mapEvent) {
		// Only logs. The inserted key and value are not examined.
		VodafoneLogger.log("INFO",
				"CoherenceEventListener -Inside entryInserted() Method...");
	}

	/**
	 * This method should be called when an object has updated in the cache.
	 * 
	 * @param mapEvent
	 * @return void
	 */
	public final void entryUpdated(MapEvent mapEvent) {
		VodafoneLogger.log("INFO",
				"CoherenceEventListener - Inside entryUpdated() Method...");
	}

	/**
	 * this method should be called when an object has deleted from the cache.
	 * 
	 * @param mapEvent
	 * @return void
	 */
	public final void entryDeleted(MapEvent mapEvent) {
		VodafoneLogger.log("INFO",
				"CoherenceEventListener - Inside entryDelted() Method...");
	}

}
