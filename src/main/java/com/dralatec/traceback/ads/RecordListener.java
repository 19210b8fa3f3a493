/*
 * Receives trace records, either alone or together with a tag string.
 */
package com.dralatec.traceback.ads;

public interface RecordListener {

    void onRecordTagged(TraceRecord record, String tag);

    void onRecord(TraceRecord record);

}
