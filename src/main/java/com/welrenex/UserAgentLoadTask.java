package com.welrenex;

public class UserAgentLoadTask implements Runnable{

	public final AdRequest2 owner;

	public UserAgentLoadTask(AdRequest2 ar){
		owner=ar;
	}

	@Override
	public void run() {
		// Passes the resolved ad URL and the USER_AGENT parameter, which is null when the
		// parameter is absent.
		WebViewLoader.load(new NetworkChecker(AdRequest2.getContext(owner)),AdRequest2.getUrlResolver(owner).resolve(AdRequest2.getAdInfo(owner).getUrl()),owner.getParams().get("USER_AGENT"));
	}
}
