/*
 * Runnable that loads the video ad's tracking url, prepared by the viewability tracker, through
 * WebViewLoader. It passes a network checker for the ad's context and the USER_AGENT parameter.
 */
package com.welrenex;

public class UserAgentTask2 implements Runnable {
    public final VideoAd2 owner;

    public UserAgentTask2(VideoAd2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkChecker networkChecker = new NetworkChecker(VideoAd2.getContext(owner));
        String urlTmp = VideoAd2.getViewabilityTracker(owner).prepareUrl(VideoAd2.getSettings(owner).getTrackingUrl());

        String myUserAgent = (String) owner.getParameters().get("USER_AGENT");
        WebViewLoader.load(networkChecker, urlTmp, myUserAgent);
    }
}
