package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.List;

/**
 * ProRatePlan Class
 * 
 * 
 */
public class ProRatePlan implements PortableObjectFormate {

	/**
	 * Object Variables.
	 */

	private String id;

	/**
	 * name, schedulePoint and id are serialized, at indexes 0, 1 and 2.
	 */
	private String name;

	private List<SchedulePoint> schedulePoint = null;

	/**
	 * This method is used to set the name attribute.
	 * 
	 * @param name
	 *            name variable to be set.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * This method is used to get the name attribute.
	 * 
	 * @return String
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * This method is used to set the schedulePoint attribute.
	 * 
	 * @param schedulePoint
	 *            the schedulePoint to set
	 */
	public final void setSchedulePoint(List<SchedulePoint> schedulePoint) {
		// Stores the caller's list, not a copy, so later changes to it are serialized too.
		this.schedulePoint = schedulePoint;
	}

	/**
	 * This method is used to get the schedulePoint attribute.
	 * 
	 * @return List<SchedulePoint>
	 */
	public final List<SchedulePoint> getSchedulePoint() {
		return this.schedulePoint;
	}

	/**
	 * This method is used to transfer or push data into POF objects.
	 */

	public final void readExternal(PofReader pofReader) {
		// A read failure is logged and rethrown unchecked, leaving the plan partly filled. The list
		// cast is unchecked.
		try {

			this.name = pofReader.readString(0);
			this.schedulePoint = (List<SchedulePoint>) pofReader
					.readObject(1);
			this.id = pofReader.readString(2);

		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details   ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}

	}

	/**
	 * This method is used to transfer or push data from POF objects.
	 */

	public final void writeExternal(PofWriter pofWriter) {
		try {
			// These indexes must match the ones readExternal reads.
			pofWriter.writeString(0, name);
			pofWriter.writeObject(1, schedulePoint);
			pofWriter.writeString(2, id);
		} catch (IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method is used to set the id attribute.
	 * 
	 * @param id
	 *            , id variable to be set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * This method is used to get the id attribute.
	 * 
	 * @return String
	 */
	public final String getId() {
		return this.id;
	}

	/**
	 * This method is used to concatenate all the details for proratePlan
	 * 
	 * @return String
	 */
	@Override
	public final String toString() {
		return " id: " + id + " name: " + name;
	}
}
