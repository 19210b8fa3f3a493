package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The views of the current activity's window, for {@link ViewTracker}.
 */
final class MediaListeners {

    private MediaListeners() {
    }

    static List<View> getChildViews() {
        List<View> views = new ArrayList<>();
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        if (activity != null && activity.getWindow() != null) {
            collect(activity.getWindow().getDecorView(), views);
        }
        return views;
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
