package com.welrenex;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

/**
 * Handles the calls of a TaskExecutor proxy: execute and submitWithCallback queue the task in the
 * manager, which runs it within its permits; the other ExecutorService calls go to the executor.
 */
public class CallbackHost implements InvocationHandler {
	public final AdManager3 manager;
	public final Runnable managerRunnable;
	public final ExecutorService executor;

	public CallbackHost(AdManager3 manager, Runnable managerRunnable, ExecutorService executor) {
		this.manager = manager;
		this.managerRunnable = managerRunnable;
		this.executor = executor;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (method.getName().equals("execute")) {
			manager.enqueue((Runnable) args[0], new NoOpCallback(this));
			return null;
		}
		if (method.getName().equals("submitWithCallback")) {
			return manager.enqueue((Runnable) args[0], (ResultCallback) args[1]);
		}
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		try {
			return method.invoke(executor, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
