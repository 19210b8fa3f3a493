package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles drawing a list of widgets we call the "HistoryPanel", plus a single
 * widget that controls how the panel is dragged and erased.
 */
public final class HistoryPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, LoadCallback {

    /**
     * Contains the list of our log records.
     */
    private List<LogRecord> items;
    private RelativeLayout container;
    private TextView titleView;
    private ListView listView;
    private HistoryAdapter adapter;
    private ControlBar controlBar;
    private boolean minimized;
    private int panelWidth;
    private int minimizedWidth;

    private static int sTickB = 1;
    private static int sTickA = 0;

    /**
     * Returns the records of the given panel, used by the list's click
     * listener.
     */
    static List<LogRecord> getItems(HistoryPanel panel) {
        int cp = sTickA + 61;
        sTickB = cp % 128;
        List<LogRecord> list = panel.items;
        cp = sTickA + 17;
        sTickB = cp % 128;
        if (cp % 2 == 0) {
            int trap = 24 / 0;
        }
        return list;
    }

    /**
     * Initializes the layout, prepares all views, binds up our context.
     *
     * @param context       the context in which we're creating our view.
     * @param clickCallback contains our listener for when we click on a log
     *                      record.
     */
    public HistoryPanel(final Context context, final ResultCallback clickCallback) {
        super(context);
        String litStr = unscrambleText(true, 5, "", 16, 103).intern();
        setTag(litStr);
        setId(Build.VERSION.SDK_INT >= 17 ?
            generateViewId()
            : hashCode());
        setClickable(true);
        setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END | Gravity.BOTTOM));
        items = new ArrayList<>(20);
        float density = getContext().getResources().getDisplayMetrics().density;
        minimizedWidth = (int) ((density * 80) + .5f);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        int padding = (int) ((4 * density) + .5f);
        titleView = new TextView(getContext());
        titleView.setId(Build.VERSION.SDK_INT >= 17 ?
            generateViewId()
            : titleView.hashCode());
        titleView.setLayoutParams(layoutParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        int translucentGray = 0xAA656565;
        titleView.setBackgroundColor(translucentGray);
        titleView.setTextColor(Color.WHITE);
        titleView.setShadowLayer(1, 0, 0, Color.BLACK);
        titleView.setText(unscrambleText(false, 3, "", 25, 88).intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        listView = new ListView(getContext());
        listView.setId(Build.VERSION.SDK_INT >= 17 ?
            generateViewId()
            : listView.hashCode());
        int listHeight = (int) (0.3 * Resources.getSystem().getDisplayMetrics().heightPixels);
        height = listHeight;
        width = RelativeLayout.LayoutParams.MATCH_PARENT;
        RelativeLayout.LayoutParams lvParams = new RelativeLayout.LayoutParams(width, height);
        lvParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(lvParams);
        adapter = new HistoryAdapter(getContext(), items);
        listView.setAdapter(adapter);
        final HistoryPanel reference = this;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                LogRecord record = getItems(reference).get(pos);
                clickCallback.onResult(record);
            }
        });
        controlBar = new ControlBar(getContext());
        controlBar.setId(Build.VERSION.SDK_INT >= 17 ?
            generateViewId()
            : controlBar.hashCode());
        controlBar.setBackgroundColor(translucentGray);
        float controlBarDensity = getContext().getResources().getDisplayMetrics().density;
        height = (int) ((56 * controlBarDensity) + .5f);
        width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lvParams = new RelativeLayout.LayoutParams(width, height);
        lvParams.addRule(RelativeLayout.BELOW, listView.getId());
        controlBar.setLayoutParams(lvParams);
        controlBar.setOnMinimizeListener(this);
        controlBar.setOnTouchListener(new DragListener());
        controlBar.setOnEraseButtonClicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        frameParams.gravity = Gravity.END | Gravity.BOTTOM;
        lvParams = new RelativeLayout.LayoutParams(frameParams);
        if (Build.VERSION.SDK_INT >= 17) {
            lvParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            lvParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        container = new RelativeLayout(getContext());
        container.setLayoutParams(lvParams);
        int semiTransparentGray = 0xEE757575;
        container.setBackgroundColor(semiTransparentGray);
        container.addView(controlBar);
        container.addView(titleView);
        container.addView(listView);
        container.setSaveEnabled(true);
        addView(container);
    }

    /**
     * Adds a new item to our list.
     *
     * @param logRecord the logRecord added to our list.
     */
    public synchronized void addItem(final LogRecord logRecord) {
        int cp = sTickA + 33;
        sTickB = cp % 128;
        if (cp % 2 != 0) {
            this.items.add(logRecord);
            this.adapter.notifyDataSetChanged();
        } else {
            this.items.add(logRecord);
            this.adapter.notifyDataSetChanged();
            int trap = 68 / 0;
        }
    }

    /**
     * Clears the list view.
     */
    public synchronized void clear() {
        int cp = sTickB + 83;
        sTickA = cp % 128;
        this.items.clear();
        this.adapter.notifyDataSetChanged();
        cp = sTickB + 29;
        sTickA = cp % 128;
    }

    /**
     * Smoothly animates the current width of the history panel.
     *
     * @param current the current width of the container.
     * @param target  the target for the next animation sequence.
     */
    private void animateWidth(final int current, final int target) {
        int cp = sTickA + 23;
        sTickB = cp % 128;
        ValueAnimator anim = ValueAnimator.ofInt(current, target);
        anim.addUpdateListener(this);
        anim.addListener(this);
        anim.setDuration(200);
        anim.start();
        cp = sTickA + 35;
        sTickB = cp % 128;
    }

    /**
     * When the animator ends, hides the title and the list while minimized and
     * shows them otherwise.
     *
     * @param animator the animator that has ended its job.
     */
    @Override
    public void onAnimationEnd(final Animator animator) {
        int cp = sTickB + 15;
        sTickA = cp % 128;
        if (cp % 2 != 0) {
            int trap = 27 / 0;
        }
        titleView.setVisibility(minimized ? View.GONE : View.VISIBLE);
        int visibility = View.VISIBLE;
        if (minimized) {
            cp = sTickB + 107;
            sTickA = cp % 128;
            // Only the visibility bits of 121 are applied, which read as GONE.
            visibility = cp % 2 == 0 ? View.GONE : 121;
        } else {
            cp = sTickA + 13;
            sTickB = cp % 128;
        }
        listView.setVisibility(visibility);
    }

    /**
     * Nothing is needed when the animation is canceled.
     *
     * @param animator the canceled animator.
     */
    @Override
    public void onAnimationCancel(final Animator animator) {
        int cp = sTickA + 75;
        sTickB = cp % 128;
    }

    /**
     * Kept blank, this is an excerpt of the animator listener interface that
     * we do not use.
     *
     * @param animator the animator that got repeated.
     */
    @Override
    public void onAnimationRepeat(final Animator animator) {
        int cp = sTickB + 49;
        sTickA = cp % 128;
    }

    /**
     * @param animator the animator that has just started.
     */
    @Override
    public void onAnimationStart(final Animator animator) {
        int v = sTickB + 15;
        sTickA = v % 128;
        if (v % 2 == 0) {
            return;
        }
        int trap = 60 / 0;
    }

    /**
     * As the animation progresses, updates the history panel's width and sets
     * it as a new layout for the control bar and container.
     *
     * @param animation the animator responsible for interpolating the animation
     *                  of width. It contains our target width as a value.
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        int cp = sTickA + 17;
        sTickB = cp % 128;
        final int width = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = width;
        container.setLayoutParams(layoutParams);
        updateViewLayout(container, layoutParams);
        controlBar.updateVisibility(container.getX());
        cp = sTickA + 7;
        sTickB = cp % 128;
    }

    /**
     * Records the new width and, unless minimized, resizes the container to
     * it.
     *
     * @param elementWidth  the width of the layout on-screen.
     * @param elementHeight the height of the layout on-screen (we only care
     *                      about width here for the history panel).
     * @param oldWidth      the old width.
     * @param oldHeight     the old height.
     */
    @Override
    protected void onSizeChanged(final int elementWidth, final int elementHeight, final int oldWidth, final int oldHeight) {
        int v = sTickB + 3;
        sTickA = v % 128;
        if (v % 2 != 0) {
            super.onSizeChanged(elementWidth, elementHeight, oldWidth, oldHeight);
            panelWidth = elementWidth;
            // Always throws a NullPointerException.
            ((HistoryPanel) null).hashCode();
        } else {
            super.onSizeChanged(elementWidth, elementHeight, oldWidth, oldHeight);
            panelWidth = elementWidth;
            if (!minimized) {
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                layoutParams.width = panelWidth;
                container.setLayoutParams(layoutParams);
                updateViewLayout(container, layoutParams);
                int cp = sTickA + 65;
                sTickB = cp % 128;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * Resizes the list to 30% of the screen height.
     *
     * @param newConfig the new configuration we've received from our base
     *                  context.
     */
    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        double heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams lvParams = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (int) (0.3 * heightPixels));
        lvParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(lvParams);
        super.onConfigurationChanged(newConfig);
        int cp = sTickB + 103;
        sTickA = cp % 128;
        if (cp % 2 != 0) {
            // Always throws a NullPointerException.
            ((HistoryPanel) null).hashCode();
        }
    }

    /**
     * Collapses the panel to its minimized width.
     */
    @Override
    public void onError() {
        int cp = sTickB + 67;
        sTickA = cp % 128;
        if (cp % 2 == 0) {
            minimized = true;
            titleView.setVisibility(GONE);
            listView.setVisibility(GONE);
        } else {
            minimized = false;
            titleView.setVisibility(31);
            listView.setVisibility(63);
        }
        animateWidth(panelWidth, minimizedWidth);
    }

    /**
     * Expands the panel back to its full width.
     */
    @Override
    public void onLoaded() {
        int cp = sTickA + 77;
        sTickB = cp % 128;
        minimized = false;
        animateWidth(minimizedWidth, panelWidth);
    }

    private static int sKey = 3;

    /**
     * Decodes an obfuscated string literal.
     */
    private static String unscrambleText(boolean reverse, int rotate, String raw, int length, int shift) {
        Object source = raw;
        if (raw != null) {
            int cp = sTickB + 53;
            sTickA = cp % 128;
            source = raw.toCharArray();
        }
        char[] data = (char[]) source;
        char[] orig = new char[length];
        for (int i = 0; i < length; i++) {
            orig[i] = (char) (data[i] + shift);
            orig[i] -= sKey;
        }
        final char[] temp = new char[length];
        if (rotate > 0) {
            System.arraycopy(orig, 0, temp, 0, length);
            System.arraycopy(temp, 0, orig, length - rotate, rotate);
            System.arraycopy(temp, rotate, orig, 0, length - rotate);
        }
        char[] end;
        if (reverse) {
            int cp = sTickB + 19;
            sTickA = cp % 128;
            end = new char[length];
            for (int i = 0; i < length; i++) {
                end[i] = orig[length - (i + 1)];
            }
        } else {
            end = orig;
        }
        return new String(end);
    }

    public final class DragListener implements View.OnTouchListener {

        private HistoryPanel panel;
        /**
         * Sets the last known raw Y while dragging the floating bar.
         */
        private float lastRawY = 0;
        /**
         * Saves the top and offset of the panel.
         */
        private float panelTop = 0;
        private float dragOffset = 0;

        public DragListener() {
            panel = HistoryPanel.this;
        }

        /**
         * Moves the panel vertically while it is dragged, keeping it between
         * the top of the screen and its laid-out top.
         *
         * @param view  the control bar.
         * @param event the touch event we're currently processing.
         * @return false for press and move events, true otherwise.
         */
        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            panelTop = panel.getTop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    panel.getY();
                    dragOffset = panel.getY() - event.getRawY();
                    lastRawY = event.getRawY();
                    panel.setPressed(true);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float positionY = panel.getY();
                    if (positionY <= 0 && lastRawY >= event.getRawY()) {
                        if (positionY < 0) {
                            panel.setY(0);
                        }
                        return false;
                    }
                    if (positionY >= panelTop && lastRawY <= event.getRawY()) {
                        if (positionY > panelTop) {
                            panel.setY(panelTop);
                        }
                        return false;
                    }
                    panel.setY(event.getRawY() + dragOffset);
                    panel.setLayoutParams(
                        (FrameLayout.LayoutParams) panel.getLayoutParams());
                    panel.invalidate();
                    return false;
                case MotionEvent.ACTION_UP:
                    panel.setPressed(false);
                    return true;
                default:
                    return true;
            }
        }

    }
}
