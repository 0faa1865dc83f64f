/*
 * The commonj work stand-in's own JNDI provider, standing in for the application server's naming
 * service that hands out its work manager. jndi.properties on the class path names this factory,
 * so new InitialContext() answers WORK_MANAGER_NAME with the stand-in's WorkManager; any other
 * name is not found. The setting WorkManager in Environment.properties is the name under
 * java:comp/env/ that OptimiserAPI looks up: wm/default.
 */
package commonj.work.naming;

import commonj.work.WorkManager;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class WorkManagerContextFactory implements InitialContextFactory {

	/** The JNDI name of the work manager. */
	public static final String WORK_MANAGER_NAME = "java:comp/env/wm/default";

	private static final WorkManager WORK_MANAGER = new WorkManager("wm/default");

	/**
	 * @return a read-only context that answers lookup(WORK_MANAGER_NAME) with the work manager
	 *         and close() with nothing; every other call is not supported
	 */
	public Context getInitialContext(Hashtable<?, ?> environment) {
		return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
				new Class<?>[] {Context.class}, (proxy, method, args) -> {
					if ("lookup".equals(method.getName())) {
						String name = String.valueOf(args[0]);
						if (WORK_MANAGER_NAME.equals(name)) {
							return WORK_MANAGER;
						}
						throw new NameNotFoundException(name);
					}
					if ("close".equals(method.getName())) {
						return null;
					}
					throw new OperationNotSupportedException(method.getName());
				});
	}
}
