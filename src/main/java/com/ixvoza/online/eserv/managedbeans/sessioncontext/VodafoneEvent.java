package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds pending events keyed by event type. consumeEvent hands each event out once and removes it.
 */
public class VodafoneEvent implements PortableObjectFormate {

		/**
		 * Public, as POF makes the object when it reads it from the cache. The map starts empty,
		 * never null, so put and get work straight away.
		 */
		public VodafoneEvent(){
			events = new HashMap<String,Object>();
			
		}
		
		private Map<String, Object> events=null;

		/**
		 * Sets events .
		 *
		 * @param eventType
		 * @param eventObject
		 */
		public final Object setEvents(String eventType, Object eventObject) {
			// A second event of the same type replaces the first. The whole map is returned, not
			// the previous value.
			events.put(eventType, eventObject);
			return events;
		}

		/**
		 * Returns the event of the given type and removes it from the map.
		 *
		 * @param eventType
		 */
		public final Object consumeEvent(String eventType){
			// Returns null both for a missing type and for a type mapped to null. A null-valued
			// entry is left in the map.
			Object eventObject = events.get(eventType);
			if(null != eventObject ){
				events.remove(eventType);
			}
			return eventObject;
		}
		
		/**
		 * Sets events .
		 *
		 * @param events
		 *            the events to set
		 */
		public final void setEvents(Map<String, Object> events) {
			// The given map is used directly, so this object and the caller share it.
			this.events = events;
		}

		/**
		 * Gets events .
		 *
		 * @return Instance of Map<String,Object>
		 */
		public final Map<String, Object> getEvents() {
			return events;
		}

		/**
		 * Readexternal.
		 *
		 * @param pofReader
		 */

		public final void readExternal(PofReader pofReader) {

			try {
				// Replaces the whole map with the one read from the stream. On an IOException the
				// existing map is kept.
				events = (Map<String, Object>) pofReader.readObject(0);

			} catch (IOException ioException) {
				VodafoneLogger
						.log("ERROR",
								" : Unable to push the POFobjects into the cache.Check log for more details  ::"
										+ ioException.getMessage());
				throw new IllegalStateException(ioException);
			}

		}

		/**
		 * Writeexternal.
		 *
		 * @param pofWriter
		 */

		public final void writeExternal(PofWriter pofWriter) {

			try {

				// Every value in the map must itself be writable by POF, because the map is
				// written as one object.
				pofWriter.writeObject(0, events);

			} catch (IOException ioException) {
				VodafoneLogger
						.log("ERROR",
								" : Unable to push the POFobjects into the cache. Check log for more details  ::"
										+ ioException.getMessage());
				throw new IllegalStateException(ioException);
			}

		}

	}
