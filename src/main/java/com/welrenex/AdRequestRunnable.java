/*
 * Loads one ad request's URL through WebViewLoader when run.
 */
package com.welrenex;

public class AdRequestRunnable implements Runnable {

    public final AdManager2 owner;
    public final AdRequest4 ad;
    
    public AdRequestRunnable(AdManager2 owner,AdRequest4 ad) {
        this.owner = owner;
        this.ad = ad;
    }
    
    @Override
    public void run() {

        // The URL passes through the owner's formatter first, and the load uses the owner's
        // USER_AGENT property and a network checker on the owner's context.
        WebViewLoader.load(new NetworkChecker(AdManager2.getContext(owner)), AdManager2.getUrlFormatter(owner).format(ad.getUrl()), (String) owner.getProperties().get("USER_AGENT"));
    }
}
