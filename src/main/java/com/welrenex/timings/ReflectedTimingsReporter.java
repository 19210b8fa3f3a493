package com.welrenex.timings;

import android.content.Context;

import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request's timings as TimingsFileWriter writes them out: the request's start and end, and per
 * group its start and end and the slots it loaded (each with its time on the wire). The context
 * gives the directory the timings are written to.
 */
public class ReflectedTimingsReporter {

	public static final Logger2 LOG = LoggerFactory.create(ReflectedTimingsReporter.class);
	public final Context context;

	public ReflectedTimingsReporter(Context context) {
		this.context = context;
	}

	public static Context getContext(ReflectedTimingsReporter reporter) {
		return reporter.context;
	}

	public static Logger2 getLogger() {
		return LOG;
	}

	public static class Span {
		public final String name;
		public long startTime;
		public long endTime;

		public Span(String name, long startTime, long endTime) {
			this.name = name;
			this.startTime = startTime;
			this.endTime = endTime;
		}

		public String getName() {
			return name;
		}

		public long getStartTime() {
			return startTime;
		}

		public long getEndTime() {
			return endTime;
		}
	}

	public static class RequestTimings extends Span {
		public final Map<String, GroupTimings> groups = new LinkedHashMap<String, GroupTimings>();

		public RequestTimings(long startTime, long endTime) {
			super("request", startTime, endTime);
		}

		public Map<String, GroupTimings> getGroups() {
			return groups;
		}
	}

	public static class GroupTimings extends Span {
		public final Map<String, SlotTimings> slots = new LinkedHashMap<String, SlotTimings>();

		public GroupTimings(String name, long startTime, long endTime) {
			super(name, startTime, endTime);
		}

		public Map<String, SlotTimings> getSlots() {
			return slots;
		}
	}

	public static class SlotTimings extends Span {
		public long wireStartTime;
		public long wireEndTime;

		public SlotTimings(String name, long startTime, long endTime, long wireStartTime, long wireEndTime) {
			super(name, startTime, endTime);
			this.wireStartTime = wireStartTime;
			this.wireEndTime = wireEndTime;
		}

		public long getWireStartTime() {
			return wireStartTime;
		}

		public long getWireEndTime() {
			return wireEndTime;
		}
	}
}
