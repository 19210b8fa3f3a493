/*
 * FrameLayout that reports its visibility to an optional listener. Each visibility change passes
 * the new value, and detaching from the window reports 4, the value of View.INVISIBLE.
 */
package com.zenlebex.vpaid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class VideoAdView extends FrameLayout {
    /**
     * Stays null until setVisibilityListener receives a non-null listener, and both callbacks skip
     * the report while it is null.
     */
    public VisibilityListener visibilityListener;

    public interface VisibilityListener {
        void onVisibility(int i);
    }

    public VideoAdView(Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibility(4);
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // The super call runs first. changedView is not checked, so a change on an ancestor view
        // is reported too.
        super.onVisibilityChanged(changedView, visibility);
        if (this.visibilityListener != null) {
            this.visibilityListener.onVisibility(visibility);
        }
    }

    /**
     * A null argument is ignored, so once a listener is set it can't be cleared through this
     * method.
     */
    public void setVisibilityListener(VisibilityListener listener) {
        if (listener != null) {
            this.visibilityListener = listener;
        }
    }
}
