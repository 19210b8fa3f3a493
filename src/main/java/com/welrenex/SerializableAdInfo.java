package com.welrenex;

import java.util.HashMap;
import java.util.Map;

/**
 * priority is the only non-final field. Changing serialVersionUID stops previously serialized
 * instances from deserializing.
 */
public class SerializableAdInfo extends BaseResult {

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * The serialization version identifier.
     */
    public static final long serialVersionUID = 6085880557202244195L;

    /**
     * The priority of this ad.
     */
    public int priority;

    /**
     * The ad request information.
     */
    public final RequestInfo requestInfo;

    /**
     * The information for this particular ad.
     */
    public final Map<String, String> extras;

    /**
     * Constructs a new ad info object.
     *
     * @param sequenceNumber the sequence number of the request
     * @param priority the priority to prefer this ad
     * @param requestInfo    the request information
     * @param extras         the extra ad information
     */
    public SerializableAdInfo(final int sequenceNumber, final int priority, final RequestInfo requestInfo, final Map<String, String> extras) {
        super(sequenceNumber);

        this.priority=priority;

        this.requestInfo = requestInfo;
        // Copied so later changes to the caller's map do not reach this object. Null extras throw
        // NullPointerException here.
        this.extras = new HashMap<String, String>(extras);
    }

    /**
     * Gets the request information.
     *
     * @return the request information
     */
    public RequestInfo getRequestInfo() {
        return this.requestInfo;
    }

    /**
     * Gets the extra ad information.
     *
     * @return the extra ad information
     */
    public Map<String, String> getExtras() {
        // Returns a fresh copy each call, so callers cannot change the stored extras.
        return new HashMap<String, String>(this.extras);
    }
}
