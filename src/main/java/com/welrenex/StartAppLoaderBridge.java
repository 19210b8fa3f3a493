package com.welrenex;

/**
 * Holds the StartApp loader as a LoaderHook. It adds no behaviour.
 */
public class StartAppLoaderBridge implements LoaderHook {
    public final StartAppAdLoader target;

    public StartAppLoaderBridge(StartAppAdLoader target) {
        this.target = target;
    }
}
