/*
 * Holds named StatusItems, each created by addItem with a link back to this reporter, and turns
 * them into one JSON report for a ReportSink. onStatusReceived moves the work onto the main
 * thread, where it restarts a main-looper timer: the report goes out at once if no item is ready,
 * and otherwise a delayed task sends it marked as timed out. The sent flag lets a reporter deliver
 * at most one report, so later updates only reach the downstream listener. The item map, handler
 * and downstream fields are package-visible so the task classes, including ResetTask, can read and
 * clear them.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps status items by name and delivers a single JSON report about them
 * to a sink. Every status update cancels the pending timer. The report is
 * sent right away when no item reports ready; otherwise it is sent after
 * AppContext.current().reportDelay(), unless it was sent already. Each
 * update is also forwarded to the downstream listener.
 */
public final class StatusReporter implements ConnectorStatusListener {
    static int tickCounter = 1;
    static int callCounter;
    /**
     * Receives every update after the reporter has handled it; when this is null, updates stop
     * here.
     */
    ConnectorStatusListener downstream;

    public interface ReportSink {
        void deliver(JSONObject report);
    }

    private ReportSink sink;
    /**
     * Keyed by item name. ResetTask sets it to null, and any lookup after that throws.
     */
    Map<String, StatusItem> items;
    /**
     * Holds the pending delayed report; it is null after a reset.
     */
    Handler handler;
    /**
     * Set after the first send, even when there is no sink, and never cleared.
     */
    boolean sent;

    public StatusReporter(ReportSink sink) {
        this.sink = sink;
        this.items = new HashMap<String, StatusItem>();
        // The main looper runs the delayed send on the same thread as the updates that cancel it.
        this.handler = new Handler(Looper.getMainLooper());
        this.sent = false;
    }

    public final void setDownstream(ConnectorStatusListener downstream) {
        callCounter = (tickCounter + 49) % 128;
        this.downstream = downstream;
        tickCounter = (callCounter + 35) % 128;
    }

    @Override
    public final void onStatusReceived(
            String callerName, String itemName, String value
    ) {
        final StatusReporter self = this;

        ThreadHelper.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                tickCounter = (callCounter + 35) % 128;
                if (self.handler != null) {
                    // A null token removes every pending callback and message, so any earlier
                    // delayed report is cancelled before the new decision.
                    self.handler.removeCallbacksAndMessages(null);
                }

                // Example: if two items are both not ready, the report goes out now without the
                // timeout marker; if one is ready, a fresh delay starts, so each update pushes the
                // deadline back.
                if (self.noItemReady()) {
                    callCounter = (tickCounter + 59) % 128;
                    self.sendReport(false);
                } else {
                    if (self.handler != null) {
                        self.handler.postDelayed(new SafeRunnable() {
                            @Override
                            public final void safeRun() {
                                // The delayed task checks sent again because a report may already
                                // have been sent immediately.
                                if (!self.sent) {
                                    self.sendReport(true);
                                }
                            }
                        }, AppContext.current().reportDelay());
                    }
                }

                // The downstream call comes after the report decision, so in the immediate case
                // the sink gets the report before the listener sees the update.
                if (self.downstream != null) {
                    self.downstream.onStatusReceived(callerName, itemName, value);
                }
            }
        });

        callCounter = (tickCounter + 105) % 128;
        if ((callCounter % 2) != 0) {
            try {
                Object[] o = null;
                int len = o.length;
            } catch (Throwable t) { throw t; }
        }
    }

    final void addItem(String n) {
        // The item receives this reporter so it can report back; a repeated name replaces the
        // earlier item.
        items.put(n, new StatusItem(n, this));
        tickCounter = (callCounter + 57) % 128;
        if ((tickCounter % 2) == 0) {
            try {
                Object[] o = null;
                int len = o.length;
            } catch (Throwable t) { throw t; }
        }
    }

    private boolean noItemReady() {
        // The loop runs over a snapshot of the values rather than the live map view.
        ArrayList<StatusItem> copy = new ArrayList<StatusItem>(
                items.values()
        );
        callCounter = (tickCounter + 1) % 128;
        // The method returns false at the first ready item; an empty map counts as no item ready,
        // so a reporter with no items sends its report on the first update.
        for (StatusItem item : copy) {
            if (item.isReady()) {
                callCounter = (tickCounter + 109) % 128;
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the named item's value; if no item has that name, get returns null and the call
     * throws NullPointerException.
     */
    final String getItemValue(String name) {
        callCounter = (tickCounter + 119) % 128;
        if ((callCounter % 2) == 0) {
            return items.get(name).value();
        } else {
            String result = items.get(name).value();
            try {
                Object[] o = null;
                int len = o.length;
            } catch (Throwable t) { throw t; }
            return result;
        }
    }

    /**
     * timedOut is true only when the delayed task calls this, and it decides whether the report
     * carries the timeout entry.
     */
    private void sendReport(boolean timedOut) {
        tickCounter = (callCounter + 41) % 128;
        if (!sent) {
            tickCounter = (callCounter + 95) % 128;
            // A null sink still sets sent, so no report is ever delivered afterwards.
            if (sink != null) {
                sink.deliver(buildReport(timedOut));
            }

            sent = true;
            tickCounter = (callCounter + 65) % 128;
        }
    }

    /**
     * Builds an outer object with one nested object of per-item entries keyed by item name, plus a
     * boolean true entry only when timedOut is set.
     */
    private JSONObject buildReport(boolean timedOut) {
        JSONObject out = new JSONObject();
        try {
            JSONObject statuses = new JSONObject();
            ArrayList<StatusItem> copy = new ArrayList<StatusItem>(items.values());
            for (StatusItem item : copy) {
                tickCounter = (callCounter + 37) % 128;
                if ((tickCounter % 2) != 0) {
                    statuses.put(
                            item.name(), itemToJson(item)
                    );
                } else {
                    statuses.put(item.name(), itemToJson(item));
                    StatusReporter sr = null;
                    sr.superHashCode();
                }
            }

            out.put(decode("").intern(), statuses);
            if (timedOut) {
                callCounter = (tickCounter + 111) % 128;
                out.put(((callCounter % 2) != 0 ? decode("")
                        : decode("")).intern(), true);
            }
        } catch (Exception e) {
            // whatever was built so far is returned
        }
        return out;
    }

    /**
     * The description is always written, and other fields depend on the item: a flag entry when
     * flagged, the state value unless the kind is KEYWORD, the raw value unless the value kind is
     * PLAIN, text for TEXT and MIXED, and the extra value only for MIXED.
     */
    private static JSONObject itemToJson(StatusItem item) {
        JSONObject data = new JSONObject();
        try {
            data.put(JsonKeys.text25, item.description());
            if (item.isFlagged()) {
                tickCounter = (callCounter + 61) % 128;
                data.put(decode("").intern(), true);
            }
            if (item.stateKind() != StatusItem.StateKind.KEYWORD) {
                tickCounter = (callCounter + 15) % 128;
                data.put(
                        decode("").intern(), item.stateValue()
                );
            }
            if (item.valueKind() != StatusItem.ValueKind.PLAIN) {
                tickCounter = (callCounter + 27) % 128;
                data.put(
                        decode("").intern(), item.rawValue()
                );
                if (item.valueKind()
                        == StatusItem.ValueKind.TEXT
                        || item.valueKind()
                        == StatusItem.ValueKind.MIXED) {
                    data.put(
                            JsonKeys.text26,
                            item.textValue()
                    );
                }

                if (item.valueKind() == StatusItem.ValueKind.MIXED) {
                    data.put(decode("").intern(), item.extraValue());
                }
            }
            // Start time is written relative to the offset and only for unflagged items; for
            // example, a start of 1500 with an offset of 1000 gives 500.
            if (item.startTime() > 0) {
                callCounter = (tickCounter + 97) % 128;
                if (!item.isFlagged()) {
                    data.put(decode("").intern(), item.startTime() - item.offset());
                }
            }
            // Duration is end minus start, so an end of 2300 and a start of 1500 give 800; with a
            // start time of zero it equals the end time.
            if (item.endTime() > 0) {
                data.put(
                        decode("").intern(),
                        (item.endTime() - item.startTime())
                );
            }
        } catch (JSONException e) {
        }
        tickCounter = (callCounter + 11) % 128;
        return data;
    }

    /**
     * Unscrambles the input two chars at a time with the four static keys, so the input length
     * must be even or the loop reads past the end.
     */
    private static String decode(String s) {
        callCounter = (tickCounter + 45) % 128;
        char[] encoded = s != null ? s.toCharArray() : null;
        char[] result = new char[encoded.length];
        char[] pair = new char[2];
        callCounter = (tickCounter + 87) % 128;

        for (int i = 0; i < encoded.length; i += 2) {
            pair[0] = encoded[i];
            pair[1] = encoded[i + 1];
            // unscramble the two together
            XorCipher.xorChars(pair, keyA, keyB, keyC, keyD);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }

        // the first decoded char holds the length of the text
        char len = result[0];
        // The text starts after the length char, so that length must not exceed the remaining
        // chars or the String constructor throws.
        return new String(result, 1, len);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * keyA to keyD are passed together to XorCipher.xorChars for every pair that decode handles.
     */
    private static char keyA = '\ufc8a';

    private static char keyB = '\u9864';

    private static char keyC = '\u50b1';

    private static char keyD = '\ucae1';
}
