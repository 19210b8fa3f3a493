package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by {@link ViewTracker} when a view appears in or leaves the current activity's window.
 */
public interface ViewAttachListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
