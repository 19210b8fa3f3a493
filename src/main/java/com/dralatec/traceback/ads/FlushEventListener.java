/*
 * Adds each generated event to the sink's history and sends it, with a FlushTask that flushes the
 * sink as the follow-up.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

class FlushEventListener implements EventGenerator.EventListener2 {
	final EventSink sink;

	FlushEventListener(EventSink sink) {
		this.sink = sink;
	}

	@Override
	public void onEventGenerated(JSONObject object) {
		sink.eventHistory.add(object);
		sink.sendEvent(object, new FlushTask(this));
	}

}
