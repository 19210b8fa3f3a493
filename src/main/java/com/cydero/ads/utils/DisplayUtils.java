/*
 * Reports the current Unity activity's default display size in pixels; both methods use the same
 * API-level choice of how to read it.
 */
package com.cydero.ads.utils;

import android.os.Build;
import android.util.DisplayMetrics;

import com.unity3d.player.UnityPlayer;

public class DisplayUtils {
	 static public int getDisplayWidth() {    
	    DisplayMetrics metrics = new DisplayMetrics();    
	    // From API 17, getRealMetrics gives the full physical size including system decorations,
	    // and older versions fall back to getMetrics, which may exclude them.
	    if (Build.VERSION.SDK_INT >= 17)    
	    	UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getRealMetrics( metrics );    
	    else    
	    	UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics( metrics );    
	    
	    return metrics.widthPixels;
	 }   
	 
	 
	 static public int getDisplayHeight() {    
	    DisplayMetrics metrics = new DisplayMetrics();    
	    if (Build.VERSION.SDK_INT >= 17)    
	    	UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getRealMetrics( metrics );    
	    else    
	    	UnityPlayer.currentActivity.getWindowManager().getDefaultDisplay().getMetrics( metrics );    
	    
	    return metrics.heightPixels;
	 }    
}
