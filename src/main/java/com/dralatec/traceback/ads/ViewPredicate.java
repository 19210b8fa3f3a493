package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Chooses the views whose events a view handler gets.
 */
public interface ViewPredicate {
    boolean test(View view);
}
