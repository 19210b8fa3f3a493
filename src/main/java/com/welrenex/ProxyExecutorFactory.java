/*
 * Builds a TaskExecutor proxy. Each call creates its own single-thread executor, counter and
 * AdManager3 limited to maxPermitsAtOnce. It starts a LimitingExecutorRunnable on that thread,
 * which ties the manager's task runnable to runnableExecutor. The manager, the runnable and the
 * executor are also given to the CallbackHost behind the returned proxy.
 */
package com.welrenex;

import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProxyExecutorFactory {

   public static final Logger2 log = LoggerFactory.create(ProxyExecutorFactory.class);

   // Builds a TaskExecutor proxy whose calls are handled by CallbackHost.
   public static TaskExecutor createProxy(final ExecutorService runnableExecutor,
         final Executor exceptionTransportExecutor, final int maxPermitsAtOnce) {
      final Executor processBuildingExecutor =
            new ExecutorWrapper(Executors.newSingleThreadExecutor());

      final SafeCounter encloseTransactionId = new SafeCounter();
      AdManager3 manager3 =
            new AdManager3(exceptionTransportExecutor, maxPermitsAtOnce, encloseTransactionId);
      final AdManagerTaskRunnable managerRunnable = new AdManagerTaskRunnable(manager3);
      // Started before the proxy exists, so the limiting loop is already running when the first
      // proxy call arrives.
      processBuildingExecutor.execute(
            new LimitingExecutorRunnable(managerRunnable, manager3, runnableExecutor));
      Class<?>[] interfaces = new Class<?>[] {TaskExecutor.class};
      ClassLoader classLoader = TaskExecutor.class.getClassLoader();
      final CallbackHost callback =
            new CallbackHost(manager3, managerRunnable, runnableExecutor);

      // Proxy.newProxyInstance sends every TaskExecutor method call to CallbackHost.invoke,
      // including toString, equals and hashCode.
      return (TaskExecutor) Proxy.newProxyInstance(classLoader, interfaces, callback);

   }

   public static Logger2 getLog() {
      return log;
   }

}
