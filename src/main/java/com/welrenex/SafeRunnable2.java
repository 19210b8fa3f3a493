package com.welrenex;

public class SafeRunnable2 implements Runnable {
	
	public final ExecutorOwner owner;
	public final Runnable task;
	
	public SafeRunnable2(ExecutorOwner owner, Runnable task) {
		this.owner=owner;
		this.task=task;
	}

	@Override
	public void run() {
		try {
			task.run();
		} catch (Throwable e) {
			ExecutorOwner.LOG.errorWithStack("ERROR IN EXECUTOR "+e.getLocalizedMessage(),e);
		}
	}
}
