/*
 * Supplies an increasing event sequence number that survives restarts: the constructor restores
 * the last value stored under postitial-logevent-sequence, and each get() increments it and queues
 * a SequenceSaveTask on the logger's executor to write it back.
 */
package com.welrenex;

public class SequenceCounter2 extends AbstractValueSupplier<Integer> {
	public final AdEventLogger logger;

	public final MutableCache store;

	public int sequence;

	public SequenceCounter2(AdEventLogger aLogger, MutableCache aCache) throws RuntimeException, Error, AdConversionException {
		logger = aLogger;
		store = aCache;
		String oldSequence;
		try {
			oldSequence = (String) store.get("postitial-logevent-sequence");
			if (oldSequence != null) {
				// A stored non-numeric value makes parseInt throw NumberFormatException out of the
				// constructor.
				sequence = Integer.parseInt(oldSequence);
			} else {
				sequence = 0;
			}
		} catch (AdConversionException e) {
			// When the read fails, counting restarts at 0 and 0 is stored; a failing put here
			// propagates out of the constructor.
			sequence = 0;
			store.put("postitial-logevent-sequence", String.valueOf(sequence));
		}
	}

	@Override
	public synchronized Integer get() {
		sequence++;
		// The value is captured so the task saves this call's number even if get() runs again
		// before the save; e.g. from 7, this call returns 8 and queues a save of 8.
		final int sq = sequence;
		AdEventLogger.getExecutor(logger).execute(new SequenceSaveTask(this, sq));
		return sequence;
	}
}
