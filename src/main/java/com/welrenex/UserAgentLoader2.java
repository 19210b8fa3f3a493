package com.welrenex;

/**
 * When run, loads the display manager's ad URL through WebViewLoader after resolving it with the
 * manager's URL formatter, sending the manager's USER_AGENT property.
 */
public class UserAgentLoader2 implements Runnable {

    public final AdDisplayManager session;
    
    public UserAgentLoader2(AdDisplayManager session) {
        this.session = session;
    }
    
    @Override
    public void run() {
        WebViewLoader.load(new NetworkChecker(AdDisplayManager.getContext(session)), AdDisplayManager.getUrlFormatter(session).resolve(AdDisplayManager.getAdData(session).getUrl()), (String) session.getProperties().get("USER_AGENT")); 
    }
}
