package com.zenlebex.vpaid;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAdViewTest {
    @Test
    public void hidingAndRemovingTheViewReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        VideoAdView view = new VideoAdView(activity);
        root.addView(view);
        final List<Integer> seen = new ArrayList<>();
        view.setVisibilityListener(seen::add);

        view.setVisibility(View.GONE);
        root.removeView(view);
        assertEquals("[" + View.GONE + ", " + View.INVISIBLE + "]", seen.toString());
    }
}
