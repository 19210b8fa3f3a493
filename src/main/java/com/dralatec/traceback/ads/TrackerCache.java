package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller's handlers of web views in activities (records), of web views in windows (tracks) and of views
 * (pending). View handlers get the views of the current window from {@link ViewTracker}: each view that their
 * predicate accepts is reported as attached and detached, and its clicks and touches as they happen.
 */
final class TrackerCache implements ViewAttachListener {

    private final List<Object[]> records = new ArrayList<>();
    private final List<Object[]> tracks = new ArrayList<>();
    private final List<Object[]> pending = new ArrayList<>();

    synchronized void addRecord(JSONObject data, WebViewHandlerAdapter handler, WebViewCallback callback) {
        records.add(new Object[]{data, handler, callback});
    }

    synchronized void addTrack(JSONObject data, WebViewEventAdapter handler) {
        tracks.add(new Object[]{data, handler});
    }

    void addPending(JSONObject data, ViewEventAdapter handler) {
        addPendingWithCallback(data, handler, null);
    }

    void addPendingWithCallback(JSONObject data, ViewEventAdapter handler, ViewPredicate predicate) {
        boolean first;
        synchronized (this) {
            first = pending.isEmpty();
            pending.add(new Object[]{data, handler, predicate});
        }
        if (first) {
            ViewTracker.getInstance().addListener(this);
        }
    }

    synchronized void flushRecords() {
        records.clear();
    }

    synchronized void flushTracks() {
        tracks.clear();
    }

    void flushPending() {
        synchronized (this) {
            pending.clear();
        }
        ViewTracker.getInstance().removeListener(this);
    }

    private synchronized List<Object[]> handlersOf(View view) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] entry : pending) {
            ViewPredicate predicate = (ViewPredicate) entry[2];
            if (predicate == null || predicate.test(view)) {
                found.add(entry);
            }
        }
        return found;
    }

    @Override
    public void onViewAttached(View view) {
        final Activity activity = ViewFinder.getActivity(view);
        for (Object[] entry : handlersOf(view)) {
            final JSONObject data = (JSONObject) entry[0];
            final ViewEventAdapter handler = (ViewEventAdapter) entry[1];
            if (view.hasOnClickListeners()) {
                FieldSearcher.addClickListener(view, new ClickListenerWrapper.ClickCallback() {
                    @Override
                    public void invoke(ClickListenerWrapper listener, View v) {
                        handler.onClick(data, v, activity);
                    }
                });
                FieldSearcher.addTouchListener(view, new TouchWrapper.TouchHandler() {
                    @Override
                    public boolean handleTouch(TouchWrapper proxy, View v, MotionEvent event) {
                        handler.onTouch(data, v, activity);
                        return false;
                    }
                });
            }
            handler.onViewAttached(data, view, activity);
        }
    }

    @Override
    public void onViewDetached(View view) {
        Activity activity = ViewFinder.getActivity(view);
        for (Object[] entry : handlersOf(view)) {
            ((ViewEventAdapter) entry[1]).onViewDetached((JSONObject) entry[0], view, activity);
        }
    }
}
