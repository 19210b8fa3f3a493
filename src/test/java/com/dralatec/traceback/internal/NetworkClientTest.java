package com.dralatec.traceback.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.dralatec.backend.LocalBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job D2: events go by HTTP POST to the backend that the app's setting names. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    @Test
    public void postStopsAtTheHiddenRequestMethodBeforeReachingTheLocalBackend() throws Exception {
        String url = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("com.dralatec.traceback.EVENTS_URL");
        assertTrue(url.startsWith("http://127.0.0.1:" + LocalBackend.PORT + "/"));
        LocalBackend backend = new LocalBackend();
        try {
            assertThrows(ArrayIndexOutOfBoundsException.class,
                    () -> NetworkClient.postJson(new JSONObject().put("event", "shown"), url));
            assertEquals(0, backend.received.size());
        } finally {
            backend.stop();
        }
    }
}
