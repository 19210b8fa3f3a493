/*
 * Callback that, given an Activity, asks its session manager to destroy that activity's session
 * when the manager is set and reports a ready session; otherwise it only logs, and it always
 * returns null.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityRefreshCallback implements ResultCallback<Void, Activity> {
  public final UnityAdLoader activityRefresher;
  public final AdSessionManager sessionizer;
  
  public ActivityRefreshCallback(final UnityAdLoader externalOwner, final AdSessionManager sessionizer) {
    this.activityRefresher = externalOwner;
    this.sessionizer = sessionizer;
  }

  @Override
  public Void apply(Activity val_) {
      UnityAdLoader.getLogger().info("Unity  refresh callback b4 adavail");
      AdSessionManager sessionizer = this.sessionizer;
      if (sessionizer !=null &&  sessionizer.isSessionReady()) {
          UnityAdLoader.getLogger().info("Unity  refresh sessionizer.isAdAvailable()");        
          this.sessionizer.destroySession(val_);
      }
      return null;
  }
}
