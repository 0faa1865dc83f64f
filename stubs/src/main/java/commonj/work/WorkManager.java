/*
 * Stand-in for the commonj work API's work manager (commonj.work.WorkManager), which an
 * application server hands out through JNDI. Not the vendor's code: written from what this
 * project calls. Each scheduled work runs at once on a thread of its own; waitForAll waits for
 * them. The stand-in's JNDI provider (commonj.work.naming.WorkManagerContextFactory, named in
 * jndi.properties) answers the name WorkManagerContextFactory.WORK_MANAGER_NAME with one of these.
 */
package commonj.work;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public class WorkManager {

	private final String name;
	private final AtomicInteger threadCount = new AtomicInteger();

	public WorkManager(String name) {
		this.name = name;
	}

	/**
	 * Starts the work on a thread of its own.
	 *
	 * @param work the work to run
	 * @return the item through which the work's status and result are read
	 * @throws WorkException if there is no work to schedule
	 */
	public WorkItem schedule(Work work) throws WorkException {
		if (null == work) {
			throw new WorkException("No work to schedule");
		}
		WorkItem item = new WorkItem(work);
		Thread runner = new Thread(item::runWork, name + "-" + threadCount.incrementAndGet());
		runner.setDaemon(work.isDaemon());
		item.start(runner);
		return item;
	}

	/**
	 * Waits until every item has ended or the time is up.
	 *
	 * @param workItems items that schedule handed out
	 * @param timeout the longest wait in milliseconds for all of them together
	 * @return true if every item has ended, false if any is still running when the time is up
	 * @throws InterruptedException if the waiting thread is interrupted
	 */
	public boolean waitForAll(Collection<WorkItem> workItems, long timeout)
			throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeout;
		boolean allEnded = true;
		for (WorkItem item : workItems) {
			allEnded &= item.await(deadline - System.currentTimeMillis());
		}
		return allEnded;
	}
}
