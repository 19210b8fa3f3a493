// Stand-in for the Ogury ad SDK's container geometry helper (the SDK is not rebuilt): fits a size
// and position inside the parent's measured size.
package io.presage;

import android.view.View;
import android.view.ViewGroup;

public class BriedeMeaux {
    public static ResizeProps getResizeProps(ViewGroup parent, ResizeProps wanted) {
        return wanted == null ? null : fit(wanted.x, wanted.y, wanted.width, wanted.height, parent);
    }

    public static ResizeProps getResizePropsInParent(View view, ViewGroup parent) {
        return fit(view.getX(), view.getY(), view.getWidth(), view.getHeight(), parent);
    }

    private static ResizeProps fit(float x, float y, int width, int height, ViewGroup parent) {
        int w = Math.min(width, parent.getMeasuredWidth());
        int h = Math.min(height, parent.getMeasuredHeight());
        return new ResizeProps(Math.max(0, Math.min(x, parent.getMeasuredWidth() - w)),
                Math.max(0, Math.min(y, parent.getMeasuredHeight() - h)), w, h);
    }
}
