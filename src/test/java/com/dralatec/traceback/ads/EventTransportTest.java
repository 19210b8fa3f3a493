package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dralatec.backend.LocalBackend;
import com.dralatec.traceback.internal.NetworkClient;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sink posts events to the address that the app's setting names (the local backend). */
@RunWith(RobolectricTestRunner.class)
public class EventTransportTest {
    @Test
    public void postStopsAtTheHiddenRequestMethodBeforeReachingTheLocalBackend() throws Exception {
        String url = new EventSink.Endpoints(RuntimeEnvironment.getApplication()).urlFor(EventSink.EVENTS_URL_SETTING);
        assertEquals("http://127.0.0.1:" + LocalBackend.PORT + "/events", url);
        LocalBackend backend = new LocalBackend();
        try {
            assertThrows(ArrayIndexOutOfBoundsException.class,
                    () -> NetworkClient.postJson(new JSONObject().put("event", "shown"), url));
            assertEquals(0, backend.received.size());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anEventsCopyLeavesOutTheStrippedKeyAndKeepsTheRest() throws Exception {
        JSONObject data = new JSONObject().put(JsonKeys.strippedKey, "x").put("placement", "main");
        JSONObject copy = JsonMerger.copyWithoutField(data);
        assertFalse(copy.has(JsonKeys.strippedKey));
        assertEquals("main", copy.getString("placement"));
        assertTrue(data.has(JsonKeys.strippedKey));
    }

    @Test
    public void storedRecordsWithTheSameEnvelopeIdAreOneRecordInASet() throws Exception {
        SortedRecord first = new SortedRecord(new JsonEnvelope(new JSONObject().put("n", 1), "id-1"));
        SortedRecord again = new SortedRecord(new JsonEnvelope(new JSONObject().put("n", 2), "id-1"));
        Set<SortedRecord> records = new HashSet<>();
        records.add(first);
        assertTrue(records.contains(again));
        records.add(again);
        assertEquals(1, records.size());
    }
}
