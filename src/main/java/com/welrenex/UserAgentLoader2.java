package com.welrenex;

public class UserAgentLoader2 implements Runnable {

    public final AdActivity2 session;
    
    public UserAgentLoader2(AdActivity2 session) {
        this.session = session;
    }
    
    @Override
    public void run() {
        // Loads the formatted ad URL using the USER_AGENT property. The cast throws if that
        // property is not a String.
        WebViewLoader.load(new NetworkChecker(AdActivity2.getContext(session)), AdActivity2.getUrlFormatter(session).format(AdActivity2.getAdData(session).getUrl()), (String) session.getProperties().get("USER_AGENT")); 
    }
}
