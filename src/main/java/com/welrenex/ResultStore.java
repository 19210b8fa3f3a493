package com.welrenex;

/**
 * Results kept by key: whether a value arrived (status) and the value itself, as
 * ResultStoringCallback records them.
 */
public class ResultStore {

	public static final Logger2 LOG = LoggerFactory.create(ResultStore.class);
	public final MutableCache<Object, Boolean> statusMap;
	public final MutableCache<Object, Object> valueMap;

	public ResultStore(MutableCache<Object, Boolean> statusMap, MutableCache<Object, Object> valueMap) {
		this.statusMap = statusMap;
		this.valueMap = valueMap;
	}

	public static Logger2 getLogger() {
		return LOG;
	}

	public static MutableCache<Object, Boolean> getStatusMap(ResultStore store) {
		return store.statusMap;
	}

	public static MutableCache<Object, Object> getValueMap(ResultStore store) {
		return store.valueMap;
	}
}
