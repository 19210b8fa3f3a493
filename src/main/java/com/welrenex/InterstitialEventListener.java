/*
 * Turns property updates reported by an interstitial ad into listener notifications, activity
 * actions and close-button changes on the dispatcher's layout. Notifications are queued on the
 * dispatcher's executor rather than run in place. Dismiss and click events are handled first,
 * before any layout check. The remaining properties are handled only when the dispatcher has a
 * layout. Any throwable raised while handling an update is logged and swallowed, so a bad value
 * never propagates back to the reporter.
 */
package com.welrenex;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class InterstitialEventListener implements ReportCallback2 {
	
	public final AdDispatcher owner;
	public final AdInstance4 adState;
	
	public InterstitialEventListener(AdDispatcher owner, AdInstance4 adState) {
		this.owner = owner;
		this.adState = adState;
	}

	@Override
	public void report(String property, String key, String key2) {
		AdDispatcher.getLogger().debug("updated property "+property+" "+key);

		try {
	        if ("ON_DISMISSED".equals(property) && "true".equals(key)) {
	            AdDispatcher.getLogger().debug("ON_DISMISSED event ");

	            AdDispatcher.getExecutor(owner).execute(new AdDismissNotifier3(this));

	        	if(AdDispatcher.getActivity(owner)!=null){
	        		// The activity is finished only when the ad state's FINISH_ON_DISMISS property
	        		// is exactly the string true.
	        		if("true".equals(adState.getPropertyStates().get("FINISH_ON_DISMISS"))){
	        			AdDispatcher.getActivity(owner).finish();
	        		}
	        	}
	        	

	        } else if ("AD_CLICKED".equals(property) && "true".equals(key)) {
	            AdDispatcher.getLogger().debug("AD_CLICKED event ");

	            AdDispatcher.getExecutor(owner).execute(new AdClickRunnable(this));
	            if (AdDispatcher.getActivity(owner) != null) {
	                new InterstitialInterceptor(AdDispatcher.getActivity(owner)).apply(null);
	            }

	        }
	        // With no layout there is no close button to find, so every property below is ignored,
	        // including video, back-button and download events.
	        if(AdDispatcher.getLayout(owner)==null){
	        	return;
	        }
	        // The button is looked up before the property is checked, but only the close-size and
	        // hide branches use it.
	        ImageButton button = (ImageButton)AdDispatcher.getLayout(owner).findViewById(ViewIds.closeButton);
	        if("INTERSTITIAL_CLOSE_SIZE".equals(property)){
	        	if(key!=null){
	        		if(!key.trim().equals("")){
	        			// The value is a size in dp, converted to pixels for both width and
	        			// height, so 32 gives a 32dp square button; a non-numeric value throws
	        			// NumberFormatException, which the outer catch logs.
	        			int size = Integer.parseInt(key);
	        			RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams)button.getLayoutParams();
	        			paramss.width = DimensionUtil.dpToPx(AdDispatcher.getContext(owner).getResources(),size);
	        			paramss.height = DimensionUtil.dpToPx(AdDispatcher.getContext(owner).getResources(),size);
	        			ViewParent vg = button.getParent();
	        			if(vg instanceof ViewGroup){
	        				((ViewGroup) vg).updateViewLayout(button, paramss);
	        			}
	        		}
	        	}
	        } else if ("HIDE_INTERSTITIAL_CLOSE".equals(property) && "true".equals(key)) {
	            button.setVisibility(View.GONE);

	        } else if ("VIDEO_STARTED".equals(property) && "true".equals(key)) {
	            AdDispatcher.getExecutor(owner).execute(new VideoStartedRunnable(this));

	        } else if ("VIDEO_DONE".equals(property) && "true".equals(key)) {

	            AdDispatcher.getExecutor(owner).execute(new VideoDoneNotifier(this));

	        } else if ("VIDEO_SKIPPED".equals(property) && "true".equals(key)) {

	            AdDispatcher.getExecutor(owner).execute(new VideoNotCompletedNotifier(owner));

	        } else if ("DISABLE_BACK".equals(property)) {
	            // Back is disabled only when the value is exactly true; any other value, null
	            // included, enables it again.
	            if ("true".equals(key)) 
	            	AdDispatcher.setBackEnabled(owner, false);
	            else 
	            	AdDispatcher.setBackEnabled(owner, true);

	        } else if ("DOWNLOAD_STARTED".equals(property)) {
	        		AdDispatcher.getActivity(owner).startProgress();
	        	
	        } else if ("DOWNLOAD_PROGRESS".equals(property)) {

	            try {
	                // Only this parse has its own catch, so a bad progress value is logged at
	                // debug level rather than as an error.
	                int progress = Integer.parseInt(key);
	                	AdDispatcher.getActivity(owner).fireProgress(progress);
	                	
	            } catch (NumberFormatException pe) {
	                AdDispatcher.getLogger().debug("couldn't parse progress" + pe + " " + key);
	            }

	        } else if ("DOWNLOAD_COMPLETE".equals(property)) {
	            // The progress display is closed here only when the completion value is not true.
	            if (!"true".equals(key)) {
	               
	                	AdDispatcher.getActivity(owner).closeProgress();
	               

	            }

	        } else if ("APK_INSTALL_COMPLETE".equals(property)) {
	            // Install completion closes the progress display whatever the value.
	            AdDispatcher.getActivity(owner).closeProgress();
	            if ("true".equals(key)) {
	            }

	        } else if ("APK_INSTALL_STARTED".equals(property)) {

	        }
        } catch (Throwable t) {
            AdDispatcher.getLogger().error("ERROR:", t);
        }

	}

}
