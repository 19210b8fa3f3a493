package com.dralatec.traceback;

/** The game's listener for ads that the SDK sees shown and closed. */
public interface AdListener {
    void adDisplayed(String adUnitId, Advertising.AdType adType);

    void adClosed(String adUnitId, Advertising.AdType adType);
}
