package com.welrenex;

/**
 * Events an ad view reports to its host, from ready through close or error.
 */
public interface AdViewCallbacks {
	
	void onAdReady();
	
	void onAdStarted(ViewSource v,ActionListener listener,MacroResolver resolver);
	
	void onAdClosed();
	
	void onDownloadProgress(int percentage);
	
	void onAdExpanded();
	
	void onAdDismissed();
	
	void onVideoStarted();
	
	void setMuted(boolean bool);
	
	void setAutoPlay(boolean bool);
	
	void setVisible(boolean bool);
	
	void onError(HighlanderException exp);

	/** A video ad is over: skipped (true) or played to its end (false), as setVisible records it. */
	default void finish(boolean skipped) {
		setVisible(skipped);
	}

	default void setDone(boolean skipped) {
		setVisible(skipped);
	}

}
