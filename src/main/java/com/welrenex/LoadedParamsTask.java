/*
 * When run, delivers the click tracker's current result to the callback held in the request's
 * loaded params.
 */
package com.welrenex;

public class LoadedParamsTask implements Runnable {

    public LoadedParamsTask(AdClickTracker session, AdInstance4 request) {
        this.session = session;
        this.request = request;
    }

    public final AdClickTracker session;
    public final AdInstance4 request;
    @Override
    public void run() {
        request.getLoadedParams().getCallback().onResult(session.getResult());
    }
}
