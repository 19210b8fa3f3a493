package com.welrenex;

/**
 * When run, reports the router's details to the callback in the source ad's load record; the
 * record is fetched again on each run.
 */
public class ReportLoadRunnable implements Runnable {

    public final AdInstance4 source;
    public final AdDismissRouter ad;

    public ReportLoadRunnable(AdDismissRouter ad,AdInstance4 source) {
        
        this.ad = ad;
        this.source = source;
    }
    
    @Override
    public void run() {
        source.getLoadedParams().getCallback().report(ad.getDetails());
    }
}
