/*
 * Immutable record of one traced event: a raw JSON string, a timestamp, and a Detail holding a
 * numeric code and a message. The constructor sets all of them once.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceRecord {
    private Detail detail;
    private long timestamp;
    private String data;

    public TraceRecord(String data, int code, String message, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        this.detail = new Detail(code, message);
    }

    public final String getData() {
        return this.data;
    }

    public final JSONObject toJson() throws JSONException {
        // A null or empty data string yields an empty object. Any other text is parsed and throws
        // JSONException if it is not a JSON object.
        return TextUtils.isEmpty(this.data) ? new JSONObject() : new JSONObject(this.data);
    }

    public final Detail getDetail() {
        return this.detail;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public static final class Detail {
        private String message;
        private int code;


        public Detail(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
