package com.welrenex;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * An executor service whose tasks log what they throw instead of losing it.
 */
public class ExecutorWrapper extends AbstractExecutorService {

	public static final Logger2 logger = LoggerFactory.create(ExecutorWrapper.class);

	public final ExecutorService delegate;

	public ExecutorWrapper(ExecutorService delegate) {
		this.delegate = delegate;
	}

	public static Logger2 getLogger() {
		return logger;
	}

	@Override
	public void execute(Runnable command) {
		delegate.execute(new ExecutorRunnableWrapper(this, command));
	}

	@Override
	public void shutdown() {
		delegate.shutdown();
	}

	@Override
	public List<Runnable> shutdownNow() {
		return delegate.shutdownNow();
	}

	@Override
	public boolean isShutdown() {
		return delegate.isShutdown();
	}

	@Override
	public boolean isTerminated() {
		return delegate.isTerminated();
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		return delegate.awaitTermination(timeout, unit);
	}
}
