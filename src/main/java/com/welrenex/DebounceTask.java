/*
 * Runs one debounce cycle for a Debouncer. It waits on the debouncer's lock for the configured
 * delay, then queues a ResetTask on the debouncer's executor. Last, it clears the scheduled flag
 * while holding the debouncer's own monitor, so a new cycle can be scheduled.
 */
package com.welrenex;

public class DebounceTask implements Runnable {

	public final Debouncer debouncer;
	
	public DebounceTask(Debouncer debouncer) {
		this.debouncer = debouncer;
	}
	
	@Override
	public void run() {
		synchronized (Debouncer.getLock(debouncer)) {
			// The delay is checked for zero because wait(0) blocks until another thread notifies,
			// rather than returning at once.
			if (Debouncer.getDelay(debouncer) != 0) {
				try {
					// wait gives up the lock while waiting, and a notify on the same lock ends the
					// wait early.
					Debouncer.getLock(debouncer).wait(Debouncer.getDelay(debouncer));
				} catch (InterruptedException e) {
					Debouncer.getLogger().error("<Debouncer><1>, Deboucer interrupted:", e);
				}
			}
		}
		
		Debouncer.getExecutor(debouncer).execute(new ResetTask(this));
		
		// The flag is cleared only after the ResetTask has been queued, so no new cycle is allowed
		// in before the reset is pending.
		synchronized (debouncer) {
			Debouncer.setScheduled(debouncer, false);
		}
	}
	
}
