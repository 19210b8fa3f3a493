/*
 * Builds a wrap-content bar of three image buttons placed left, center and right, and passes their
 * input on to listeners the owner registers. The left button sends its touch events to the
 * listener given through setOnTouchListener. The center button sends its clicks to the erase
 * listener. The right button toggles a minimized flag through a LoadCallback and flips its own
 * icon on each click. updateVisibility hides the left and center buttons once a given width
 * reaches their laid-out x position.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class ControlBar extends RelativeLayout
        implements View.OnClickListener, View.OnTouchListener {
    /**
     * Called on right-button clicks: onError when minimizing, onLoaded when restoring; while null,
     * clicks only rotate the icon and the flag stays put.
     */
    private LoadCallback minimizeListener;
    /**
     * Only touches on the crop button reach this listener, through onTouch.
     */
    private View.OnTouchListener touchListener;
    private View.OnClickListener eraseClickListener;

    private ImageButton cropButton;
    private ImageButton deleteButton;
    private ImageButton nextButton;
    /**
     * Starts false, so the first click with a listener set calls onError.
     */
    private boolean minimized = false;

    public ControlBar(Context context) {
        super(context);

        // Converts dp to pixels with rounding, e.g. density 2.0 gives 8 * 2 + 0.5 = 16.5,
        // truncated to 16 px; the 16 dp side padding gives 32 px.
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        int sidePadding = (int) (16 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        cropButton = createButton(0,
                android.R.drawable.ic_menu_crop, padding, sidePadding,
                RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_VERTICAL);
        cropButton.setOnTouchListener(this);

        deleteButton = createButton(1,
                android.R.drawable.ic_menu_delete, padding, sidePadding,
                RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
        deleteButton.setOnClickListener(this);

        nextButton = createButton(2,
                android.R.drawable.ic_media_next, padding, sidePadding,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);

        final ControlBar bar = this;
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The flag only changes while a listener is set, so it always matches the last
                // callback sent.
                if (bar.minimizeListener != null) {
                    if (bar.minimized) {
                        bar.minimizeListener.onLoaded();
                        bar.minimized = false;
                    } else {
                        bar.minimizeListener.onError();
                        bar.minimized = true;
                    }
                }

                // Runs on every click, with or without a listener, so the icon turns by 180
                // degrees each time.
                view.setRotation(view.getRotation() + 180);
            }
        });

        addView(cropButton);
        addView(deleteButton);
        addView(nextButton);

        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnMinimizeListener(LoadCallback listener) {
        this.minimizeListener = listener;
    }

    /**
     * Does not call super, so no touch listener is set on the bar itself; the stored one serves
     * only the crop button.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.touchListener = listener;
    }

    public void setOnEraseButtonClicked(View.OnClickListener listener) {
        this.eraseClickListener = listener;
    }

    /**
     * Only the first two layout rules are applied; passing fewer than two throws
     * ArrayIndexOutOfBoundsException.
     */
    private ImageButton createButton(int iconId, int fallback, int padding, int sidePadding,
                                     int... rules) {
        ImageButton button = new ImageButton(getContext());
        // generateViewId exists from API 17; older versions fall back to the hash code so the
        // button still has an id.
        button.setId(Build.VERSION.SDK_INT >= 17
                ? ImageButton.generateViewId() : button.hashCode());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = sidePadding;
        params.rightMargin = sidePadding;
        for (int i = 0; i < 2; i++) {
            params.addRule(rules[i]);
        }
        button.setLayoutParams(params);
        button.setPadding(padding, padding, padding, padding);
        // A drawable from IconLoader wins; the system drawable is used only when it returns null.
        Drawable bg = IconLoader.loadIcon(iconId);
        if (bg != null) {
            button.setImageDrawable(bg);
        } else {
            button.setImageResource(fallback);
        }
        // setBackground exists from API 16; older versions use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= 16) {
            button.setBackground(RippleDrawables.createPressDrawable());
        } else {
            button.setBackgroundDrawable(RippleDrawables.createPressDrawable());
        }
        return button;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent e) {
        // Returns false without a listener, so the touch is not consumed.
        if (this.touchListener != null) {
            return this.touchListener.onTouch(view, e);
        }
        return false;
    }

    /**
     * Uses getX, which is 0 before layout, so any width of zero or more hides both buttons until
     * layout runs; with width 100, a button at x 16 is hidden and one at x 200 is shown.
     */
    public void updateVisibility(float width) {
        if (width >= cropButton.getX()) {
            cropButton.setVisibility(GONE);
        } else {
            cropButton.setVisibility(VISIBLE);
        }

        if (width >= deleteButton.getX()) {
            deleteButton.setVisibility(GONE);
        } else {
            deleteButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(final View view) {
        // Clicks are dropped while no erase listener is set.
        if (this.eraseClickListener != null) {
            this.eraseClickListener.onClick(view);
        }
    }
}
