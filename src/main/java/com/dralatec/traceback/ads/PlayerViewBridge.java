/*
 * Contract for player plumbing. Callers get an overlay view for an Activity and hook MediaPlayer
 * and View events through this package's wrapper callback types. It also creates typed Accessor
 * holders tied to an AdSession2 and resolves a URL string with a CipherEntry decoder and a
 * StringCallback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface PlayerViewBridge {
    View createOverlayView(Activity activity);

    void attachCompletionListener(MediaPlayer mediaPlayer, CompletionListenerProxy.CompletionCallback callback);

    void attachErrorListener(MediaPlayer mediaPlayer, SeekCompleteWrapper.SeekHandler handler);

    void attachPlayerListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback callback);

    void attachPreparedListener(MediaPlayer mediaPlayer, PreparedListenerProxy.PreparedCallback callback);

    void attachTouchListener(View view, TouchWrapper.TouchHandler handler);

    void attachClickListener(View view, ClickListenerWrapper.ClickCallback callback);

    <T> Accessor<T> createHolder(Object obj, AdSession2 adSession);

    String resolveUrl(CipherEntry.XorDecoder xorDecoder, StringCallback callback);
}
