/*
 * Contract for a loaded ad that exposes its load parameters, property map, view, expiry flag and
 * listener.
 */
package com.welrenex;

public interface AdInstance4 extends AdCallbackMarker {

    ImpressionRecord getLoadedParams();
    ObservableStringMap getPropertyStates();
    ViewSource adView();
    boolean expires();
	ActionListener getListener();

}
