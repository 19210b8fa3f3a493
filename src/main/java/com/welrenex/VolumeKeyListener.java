/*
 * Forwards key events from a view to the video player's volume-key handling, together with the
 * mute button, target view, seek bar and audio manager captured at construction.
 */
package com.welrenex;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

public class VolumeKeyListener implements View.OnKeyListener {

    public final ImageButton button;
    public final VideoAdPlayer keyHandler;
    public final SeekBar seekBar;
    public final View view;
    public final AudioManager audioManager;

    public VolumeKeyListener(VideoAdPlayer keyHandler, ImageButton button, View view, SeekBar seekBar, final AudioManager audioManager) {
        this.keyHandler = keyHandler;
        this.button = button;
        this.view = view;
        this.seekBar = seekBar;
        this.audioManager = audioManager;
    }

    @Override
    public boolean onKey(final View view, final int i, final KeyEvent keyEvent) {
        // The stored view is passed rather than the view that received the event, and the
        // handler's return value decides whether the event is consumed.
        return keyHandler.onVolumeKey(i, keyEvent, button, this.view, seekBar, audioManager);

    }
}
