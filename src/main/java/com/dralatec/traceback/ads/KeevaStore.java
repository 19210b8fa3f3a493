/*
 * Wraps a Keeva store for string values read and written through its non-encrypted key and prefix
 * calls. Each plain method calls Keeva directly on the caller's thread. Each Async variant posts
 * the same call to one background handler shared by all instances, so queued work runs one job at
 * a time in posting order. Variants that return a value hand it back on the main thread.
 * putTimestamped stores a second entry under a suffixed key holding the current time, and isFresh
 * reads that entry.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class KeevaStore {

    private Keeva keeva;

    /**
     * Static and created lazily under the class lock, so every instance shares one background
     * thread.
     */
    private static Handler s_handler = null;

    // Helper to return a shared handler for persistent work.
    public static synchronized Handler getHandler() {
        if (s_handler == null) {
            HandlerThread handlerThread = new HandlerThread(unscrambleText("\0\0\0\0", 2018867184, "", '\u4c06', "").intern());
            // The thread is started before getLooper is called, so the looper exists when the
            // Handler is built.
            handlerThread.start();
            s_handler = new Handler(handlerThread.getLooper());
        }
        return s_handler;
    }

    public KeevaStore(Context context, String keevaPublicKey, String keevaPrivateKey) {
        // Compound OR only ever turns debug logging on; an earlier true value is kept even when
        // the device setting is off.
        KeevaConfig.logDebug |= DeviceSettings.getInstance().isDebugEnabled();
        this.keeva = new Keeva(context, keevaPublicKey, keevaPrivateKey);
    }

    /**
     * Counts the entries whose keys match the prefix query; no values are returned.
     */
    public final int countEntries(String prefix) {
        return this.keeva.countForNonEncryptedQuery(prefix);
    }

    public final HashMap<String, String> getAll(String prefix) {
        return this.keeva.getForNonEncryptedQuery(prefix);
    }

    /**
     * Runs getAll on the background thread, then passes whatever it returned, null included, to
     * the callback on the main thread.
     */
    public final void getAllAsync(final String prefix, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> result = getAll(prefix);

                // Invoke callback in main thread.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onMapResult(result);
                    }
                });
            }
        });
    }

    /**
     * Same prefix query as getAll, with the limit handed to Keeva to cap the result.
     */
    public final HashMap<String, String> getAllLimited(String prefix, int limit) {
        return this.keeva.getForNonEncryptedQuery(prefix, limit);
    }

    public final String getString(String key) {
        return this.keeva.getForNonEncryptedKey(key);
    }

    public final void getStringAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String result = getString(key);

                // Invoke callback in main thread.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onStringResult(result);
                    }
                });
            }
        });
    }

    /**
     * Deletes only the given key; a timestamp written by putTimestamped under the suffixed key
     * stays, so isFresh still reads it.
     */
    public final void removeKey(String key) {
        this.keeva.removeForNonEncryptedKey(key);
    }

    /**
     * Fire-and-forget; because the handler has one thread, putStringAsync followed by
     * removeKeyAsync on the same key leaves the key removed.
     */
    public final void removeKeyAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                removeKey(key);
            }
        });
    }

    public final void putString(String key, String value) {
        this.keeva.putForNonEncryptedKey(key, value);
    }

    public final void putStringAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putString(key, value);
            }
        });
    }

    /**
     * Two separate writes, value first and timestamp second; if the second fails, the value is
     * stored with no timestamp and isFresh treats the key as fresh.
     */
    public final void putTimestamped(String key, String value) {
        this.keeva.putForNonEncryptedKey(key, value);
        this.keeva.putForNonEncryptedKey(withSuffix(key), Long.toString(UrlUtils.currentTimeMillis()));
    }

    public final void putTimestampedAsync(final String key, final String value) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putTimestamped(key, value);
            }
        });
    }

    // Returns false only if a timestamp is stored and less than the threshold has passed since it.
    public final boolean isFresh(String key, long freshnessThresholdMs) {
        String lastTime = this.keeva.getForNonEncryptedKey(withSuffix(key));
        // A key with no stored timestamp counts as fresh.
        boolean result = true;

        if (lastTime != null) {
            // Example: stored time 1000, current time 6000, threshold 5000 gives 5000 >= 5000, so
            // true; with threshold 6000 it is false. A stored text that is not a number makes
            // parseLong throw NumberFormatException.
            result = (UrlUtils.currentTimeMillis() -
                      Long.parseLong(lastTime)
                     ) >= freshnessThresholdMs;
        }
        return result;
    }

    /**
     * The check runs on the background thread, and the boolean is delivered to the callback on the
     * main thread.
     */
    public final void isFreshAsync(final String key, final long freshnessThresholdMs, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean result = isFresh(key, freshnessThresholdMs);

                // Invoke callback in main thread.
                ThreadHelper.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    /**
     * Receives getAllAsync's result on the main thread.
     */
    public interface MapCallback {
        void onMapResult(HashMap<String, String> map);
    }

    public interface StringCallback {
        void onStringResult(String result);
    }

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    public interface ReadyCallback {
        void onReady();
    }

    /**
     * Builds the companion key that holds a key's timestamp; the appended suffix is the same on
     * every call, so each key maps to one fixed timestamp key.
     */
    private static String withSuffix(String key) {
        return key + unscrambleText("\0\0\0\0", 137671057, "", '\0', "").intern();
    }

    // Decodes an obfuscated string constant.
    private static String unscrambleText(String badProgrammingPractice, int toSurpassOneHundred, String thisTextShallRemain, char transitionFromZeroToOne, String wherePerchancePunctuationWouldBe) {
        char[] eightTimesElevenEqualsGadzooks = (char[]) (wherePerchancePunctuationWouldBe != null ? wherePerchancePunctuationWouldBe.toCharArray() : wherePerchancePunctuationWouldBe);
        char[] kme = (char[]) (thisTextShallRemain != null ? thisTextShallRemain.toCharArray() : thisTextShallRemain);
        char[] thatOneWord = (char[]) (badProgrammingPractice != null ? badProgrammingPractice.toCharArray() : badProgrammingPractice);
        char[] inTheDaysOfYore = (char[]) eightTimesElevenEqualsGadzooks.clone();
        char[] bytesWillWords = (char[]) thatOneWord.clone();
        inTheDaysOfYore[0] = (char) (transitionFromZeroToOne ^ inTheDaysOfYore[0]);
        bytesWillWords[2] += (char) toSurpassOneHundred;
        char[] desperateWorlds = new char[kme.length];
        int walkingHalfstepsNotSteps = 0;
        while (walkingHalfstepsNotSteps < desperateWorlds.length) {
            KeyStream.advance(inTheDaysOfYore, bytesWillWords, walkingHalfstepsNotSteps);
            desperateWorlds[walkingHalfstepsNotSteps] = (char) (kme[walkingHalfstepsNotSteps] ^ inTheDaysOfYore[(walkingHalfstepsNotSteps + 3) % 4] ^ seed ^ tick ^ mask);
            walkingHalfstepsNotSteps++;
        }
        return new String(desperateWorlds);
    }

    private static int tick = 0;
    private static char mask = '\ub96f';
    private static long seed = 0L;
}
