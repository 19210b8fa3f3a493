package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug overlay stops at its hidden view tag when an activity comes up. */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Test
    public void overlayStopsAtHiddenTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new AdEventHandler(new JSONObject()).onActivityResumed(activity));
    }
}
