package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core's store: entries by key and by literal key prefix, one store per key pair. */
@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {
    @Test
    public void prefixQueriesAreLiteralLimitedAndKeptPerStore() {
        KeevaStore store = new KeevaStore(RuntimeEnvironment.getApplication(), "app-secret", "pkg");
        store.putString("page_1", "a");
        store.putString("page_2", "b");
        store.putString("pageX3", "c");
        store.putString("page_1", "a2");
        assertEquals("a2", store.getString("page_1"));
        assertEquals(2, store.countEntries("page_"));
        assertEquals(Map.of("page_1", "a2"), store.getAllLimited("page_", 1));
        assertEquals(0, store.countEntries("page%"));
        store.removeKey("page_2");
        assertEquals(Map.of("page_1", "a2"), store.getAll("page_"));
        assertNull(new KeevaStore(RuntimeEnvironment.getApplication(), "other", "pkg").getString("page_1"));
    }
}
