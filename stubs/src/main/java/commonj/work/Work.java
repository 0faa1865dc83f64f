/*
 * Stand-in for the commonj work API's unit of work (commonj.work.Work).
 * Not the vendor's code: written from what this project calls. The account optimisers implement
 * it; WorkManager runs each one on a thread of its own.
 */
package commonj.work;

public interface Work extends Runnable {

	/**
	 * @return true if the thread that runs this work may be a daemon thread
	 */
	boolean isDaemon();
}
