package com.welrenex;

import android.view.ViewGroup;

/**
 * Supplies the layout params a view is attached with.
 */
public interface LayoutParamsSource {

    ViewGroup.LayoutParams getLayoutParams();
}
