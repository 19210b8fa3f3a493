/*
 * Runnable that reads the USER_AGENT parameter from the video ad, resolves the settings' tracking
 * URL through the ad's URL resolver, and passes both with a network checker to WebViewLoader.load.
 */
package com.welrenex;

public class UserAgentLoader implements Runnable {
    public final VideoAd2 owner;

    public UserAgentLoader(final VideoAd2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String userAgent = (String) owner.getParameters().get("USER_AGENT");
        NetworkChecker networkChecker = new NetworkChecker(VideoAd2.getContext(owner));
        String url = VideoAd2.getUrlResolver(owner).resolve(VideoAd2.getSettings(owner).getTrackingUrl());
        WebViewLoader.load(networkChecker, url, userAgent);
    }
}
