/*
 * Adds each generated event to the sink's history and posts it to the URL for the events endpoint.
 * The ResponseHandler it passes along later uses this reporter's array, record list and listener.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventReporter implements EventGenerator.EventListener2 {
	final EventSink sink;
	final JSONArray array;
	final List<SortedRecord> list;
	final RecordListener listener;

	EventReporter(EventSink sink, JSONArray array, List<SortedRecord> list, RecordListener listener) {
		this.sink = sink;
		this.array = array;
		this.list = list;
		this.listener = listener;
	}

	@Override
	public void onEventGenerated(JSONObject object) {
		sink.eventHistory.add(object);
		sink.httpClient.post(sink.endpoints.urlFor(sink.eventsEndpoint), object, new ResponseHandler(this));
	}

}
