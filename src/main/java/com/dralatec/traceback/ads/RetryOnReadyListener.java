/*
 * Registered by DispatchTask when there is no connection. perform removes it from the receiver so
 * it runs at most once, then resubmits the same listener and supplier through execute.
 */
package com.dralatec.traceback.ads;

final class RetryOnReadyListener implements Action {
	private DispatchTask outer;
	private RecordListener callback;
	private JsonTaskDispatcher.ResultSupplier source;

	RetryOnReadyListener(DispatchTask dispatchTask, RecordListener recordListener, JsonTaskDispatcher.ResultSupplier resultSupplier) {
		outer = dispatchTask;
		callback = recordListener;
		source = resultSupplier;
	}

	@Override
	public final void perform() {
		outer.dispatcher.queue.removeListener(this);
		outer.dispatcher.execute(callback, source);
	}
}
