/*
 * A start callback that ignores its placement and returns null; the loader passed in is only
 * stored.
 */
package com.welrenex;

public class EmptyStartCallback implements ResultCallback<Void, AdPlacement> {

    public final TapjoyAdLoader targetHolder;

    public EmptyStartCallback(final TapjoyAdLoader pTapjoyAdLoader) {
        targetHolder = pTapjoyAdLoader;
    }


    @Override
    public Void apply(final AdPlacement pInput) {
        return null;

    }
}
