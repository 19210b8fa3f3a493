package com.welrenex;

public class UserAgentLoader implements Runnable {
    public final AdRequest2 owner;

    public UserAgentLoader(final AdRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An absent USER_AGENT gives null. A non-String value makes this cast throw.
        String userAgent = (String) owner.getParameters().get("USER_AGENT");
        NetworkChecker networkChecker = new NetworkChecker(AdRequest2.getContext(owner));
        String url = AdRequest2.getUrlResolver(owner).resolve(AdRequest2.getSettings(owner).getUrl());
        WebViewLoader.load(networkChecker, url, userAgent);
    }
}
