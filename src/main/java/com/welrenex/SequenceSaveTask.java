/*
 * Writes one captured sequence number to the cache as a string under postitial-logevent-sequence,
 * and logs a failed write instead of throwing.
 */
package com.welrenex;

public class SequenceSaveTask implements Runnable {
	public final SequenceCounter2 counter;
	public final int sequence;
	public SequenceSaveTask(SequenceCounter2 asequenceCounter2, int i) {
		counter = asequenceCounter2;
		sequence = i;
	}

	@Override
	public void run() {
		try {
			counter.store.put("postitial-logevent-sequence", String.valueOf(sequence));
		} catch (AdConversionException e) {
			AdEventLogger.getLog().error("ERROR", e);
		}
	}

}
