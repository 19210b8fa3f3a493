package com.draratix.android.sdk.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DraraTixVideoPlayerActivityTest {
    @Test
    public void showsThePlayerForTheUrlAndClosesWithoutOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DraraTixVideoPlayerActivity.class)
                .putExtra("com.draratix.android.VIDEO_URL", "http://localhost/ad.mp4");
        DraraTixVideoPlayerActivity activity = Robolectric.buildActivity(DraraTixVideoPlayerActivity.class, intent).setup().get();
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoPlayerFragment");
        assertEquals("http://localhost/ad.mp4", fragment.videoUrl);
        assertTrue(fragment.isAdded());
        assertFalse(activity.isFinishing());

        assertTrue(Robolectric.buildActivity(DraraTixVideoPlayerActivity.class).setup().get().isFinishing());
    }
}
