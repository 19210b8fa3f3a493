package com.welrenex.sautils.common.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpCookie;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class PersistentCookieStoreTest {
    @Test
    public void cookiesOutliveTheSessionButExpiredOnesAreDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PersistentCookieStore store = new PersistentCookieStore(context);
        HttpCookie session = new HttpCookie("sid", "42");
        session.setDomain("localhost");
        session.setMaxAge(3600);
        HttpCookie shortLived = new HttpCookie("tmp", "1");
        shortLived.setDomain("localhost");
        shortLived.setMaxAge(1);
        store.add(URI.create("http://localhost/"), session);
        store.add(URI.create("http://localhost/"), shortLived);
        assertEquals(2, store.getCookies().size());
        Thread.sleep(2100);

        PersistentCookieStore next = new PersistentCookieStore(context);
        assertEquals(1, next.getCookies().size());
        assertEquals("42", next.getCookies().get(0).getValue());
        SharedPreferences prefs = context.getSharedPreferences("com.welrenex.sautils.android.publish.CookiePrefsFile", Context.MODE_PRIVATE);
        assertEquals("localhost_sid", prefs.getString("names", null));
        assertFalse(prefs.contains("cookie_localhost_tmp"));
    }
}
