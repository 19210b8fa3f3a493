/*
 * When run, stores the activity on the session first, then loads the session's interstitial holder
 * with it. With no holder, only the activity is updated.
 */
package com.welrenex;

import android.app.Activity;

public class ResumeTask implements Runnable {

  public final MobfoxAdSession session;
  public final Activity activity;

  public ResumeTask(MobfoxAdSession session, Activity activity) {
    this.session = session;
    this.activity = activity;
  }

  public void run() {
    MobfoxAdSession.setActivity(session, activity);
    InterstitialAdHolder holder = session.session;
    if (holder != null) {
      holder.load(activity);
    }
  }
}
