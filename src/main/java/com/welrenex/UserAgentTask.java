/*
 * Builds a request for the owner's ad source URL and passes it to WebViewLoader.load, together
 * with a network checker for the owner's context and the USER_AGENT property.
 */
package com.welrenex;

/**
 * Job for loading the user agent strings.
 *
 */
public class UserAgentTask implements Runnable {
    public final AdManager2 owner;

    public UserAgentTask(final AdManager2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkChecker checker = new NetworkChecker(AdManager2.getContext(owner));
        Request request = AdManager2.getRequestFactory(owner).createRequest(AdManager2.getAdSource(owner).getUrl());
        WebViewLoader.load(checker, request, owner.getProperties().get("USER_AGENT"));
    }
}
