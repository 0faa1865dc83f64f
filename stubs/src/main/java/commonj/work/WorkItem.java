/*
 * Stand-in for the commonj work API's handle on a scheduled work (commonj.work.WorkItem).
 * Not the vendor's code: written from what this project calls. WorkManager.schedule hands one
 * out per work and runs the work through it on a thread of its own.
 */
package commonj.work;

public class WorkItem {

	/** The work is scheduled and has not started yet. */
	static final int SCHEDULED = 1;
	/** run() ended by throwing: getResult() throws a WorkException with that cause. */
	static final int FAILED = 2;
	/** run() is under way. */
	static final int RUNNING = 3;
	/** run() ended normally: getResult() answers the work. */
	static final int COMPLETED = 4;

	private final Work work;
	private volatile int status = SCHEDULED;
	private volatile Throwable failure;
	private Thread thread;

	WorkItem(Work work) {
		this.work = work;
	}

	/** Runs the work once and records how it ended. */
	void runWork() {
		status = RUNNING;
		try {
			work.run();
			status = COMPLETED;
		} catch (RuntimeException | Error e) {
			failure = e;
			status = FAILED;
		}
	}

	void start(Thread runner) {
		thread = runner;
		runner.start();
	}

	/**
	 * Waits for the work to end, at most the given time.
	 *
	 * @param millis the longest wait in milliseconds; 0 or less does not wait
	 * @return true if the work has ended
	 */
	boolean await(long millis) throws InterruptedException {
		if (millis > 0) {
			thread.join(millis);
		}
		return !thread.isAlive();
	}

	/**
	 * @return SCHEDULED (1), FAILED (2), RUNNING (3) or COMPLETED (4)
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the work once it has completed, or null while it has not ended
	 * @throws WorkException if the work's run() ended by throwing
	 */
	public Work getResult() throws WorkException {
		if (status == FAILED) {
			throw new WorkException("The work ended with " + failure, failure);
		}
		return status == COMPLETED ? work : null;
	}
}
