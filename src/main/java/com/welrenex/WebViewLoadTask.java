/*
 * Resolves macros in the ad data's URL, then loads it through WebViewLoader with a network checker
 * for the manager's context and the configured USER_AGENT.
 */
package com.welrenex;

public class WebViewLoadTask implements Runnable {
    public final AdDisplayManager owner;

    public WebViewLoadTask(AdDisplayManager adDisplayManager) {
        this.owner = adDisplayManager;
    }

    @Override
    public void run() {
        WebViewLoader.load(new NetworkChecker(AdDisplayManager.getContext(owner)), AdDisplayManager.getMacroResolver(owner).resolve(AdDisplayManager.getAdData(owner).getUrl()), (String) owner.getConfig().get("USER_AGENT"));
    }
}
