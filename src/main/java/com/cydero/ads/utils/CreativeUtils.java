package com.cydero.ads.utils;

import android.util.DisplayMetrics;

import com.unity3d.player.UnityPlayer;

/**
 * Creative sizes in density-independent pixels. Fullscreen sizes follow the screen as it is
 * turned; phone sizes are the same screen held upright (width the shorter side).
 */
public class CreativeUtils {
    public static int getFullscreenWidth() {
        return toDp(DisplayUtils.getDisplayWidth());
    }

    public static int getFullscreenHeight() {
        return toDp(DisplayUtils.getDisplayHeight());
    }

    public static int getFullscreenPhoneWidth() {
        return Math.min(getFullscreenWidth(), getFullscreenHeight());
    }

    public static int getFullscreenPhoneHeight() {
        return Math.max(getFullscreenWidth(), getFullscreenHeight());
    }

    private static int toDp(int pixels) {
        DisplayMetrics metrics = UnityPlayer.currentActivity.getResources().getDisplayMetrics();
        return Math.round(pixels / metrics.density);
    }
}
