/*
 * Handles the open and close events for the ad shown by an AdActivity2. On open, it ends any
 * active OMID ad session, posts the ON_DISMISSED_JS script to the web view, and schedules a
 * WebViewCleanup on the main thread one second later. On close, it releases the overlay and the
 * web view through AdDisplayManager.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;

import com.iab.omid.library.iqzone.adsession.AdSession;

public class DismissListener2 implements ActionListener {

		public final AdActivity2 owner;
		
		public DismissListener2(AdActivity2 adActivity2) {
			owner = adActivity2;
		}

		@Override
		public void onOpen() {
			if (AdActivity2.isSessionActive(owner)) {
				// Setting the session to null afterwards means a later onOpen finishes the session
				// no more than once.
				AdActivity2.getAdSession(owner).finish();
				
				AdActivity2.setAdSession(owner, (AdSession)null);
			}
			
			// The property is optional; when it is missing, no script is posted to the page.
			String onDismissedjs = (String) owner.getProperties().get("ON_DISMISSED_JS");
			
			if (onDismissedjs != null) {
				WebViewHelper.postToWebView(onDismissedjs, AdActivity2.getWebView(owner));
			}
			
			Handler handler = new SafeHandler(Looper.getMainLooper());
			// The 1000 ms delay gives the posted script time to run before the cleanup.
			handler.postDelayed(new WebViewCleanup(this), 1000);
		}

		@Override
		public void onClose() {
			AdDisplayManager.releaseView(AdActivity2.getOverlayView(owner));
			AdDisplayManager.releaseView(AdActivity2.getWebView(owner));
		}

	}
