package com.cydero.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cydero.analytics.AnalyticsTest;
import com.helpshift.Helpshift;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpshiftDelegateTest {
    @Test
    public void supportSessionsAndRepliesAreTrackedForTheGame() throws Exception {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AnalyticsTest.start();
        Helpshift.showFAQs(game);
        shadowOf(Looper.getMainLooper()).idle();
        new HelpshiftDeligateImpl().userRepliedToConversation("USER ACCEPTED THE SOLUTION");
        new HelpshiftDeligateImpl().userRepliedToConversation("Thanks, it works");

        JSONArray events = AnalyticsTest.flush().getJSONArray("events");
        assertEquals("helpshift {\"faq_opened\":true}", events.getJSONObject(0).getString("name") + " " + events.getJSONObject(0).get("parameters"));
        assertEquals("{\"accepted_resolution\":true}", events.getJSONObject(1).get("parameters").toString());
        assertEquals("{\"user_responded\":true}", events.getJSONObject(2).get("parameters").toString());
    }
}
