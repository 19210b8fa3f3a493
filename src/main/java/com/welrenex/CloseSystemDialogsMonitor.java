/*
 * Watches the system close-dialogs broadcast and turns its reason into home-key or recent-apps
 * calls on a listener. setListener must be called first, because it creates the receiver. Until
 * then, register and unregister do nothing. The registered flag ties register and unregister
 * together, so the receiver is registered at most once and is only unregistered while registered.
 */
package com.welrenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class CloseSystemDialogsMonitor {

  public static final Logger2 LOG = LoggerFactory.create(CloseSystemDialogsMonitor.class);

  public Context context;
  public IntentFilter filter;
  public CloseSystemDialogsReceiver receiver;
  public HomeKeyListener listener;

  /**
   * Tracks whether the receiver is currently registered with the context.
   */
  public AtomicBoolean registered = new AtomicBoolean(false);


  public CloseSystemDialogsMonitor(Context context) {
    this.context = context;
    filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
  }

  public static HomeKeyListener getListener(CloseSystemDialogsMonitor monitor) {
    return monitor.listener;
  }

  public static Logger2 getLogger() {
    return LOG;
  }

  public void setListener(HomeKeyListener listener) {
    this.listener = listener;
    // Each call creates a fresh receiver.
    receiver = new CloseSystemDialogsReceiver();
  }

  public void register() {
    if (receiver != null && !registered.get()) {
      registered.set(true);
      context.registerReceiver(receiver, filter);
    }
  }

  public void unregister() {
    if (receiver != null && registered.get()) {
      registered.set(false);
      context.unregisterReceiver(receiver);
    }
  }

  class CloseSystemDialogsReceiver extends BroadcastReceiver {

    public final String reasonKey = "reason";
    public final String globalActionsReason = "globalactions";
    public final String recentAppsReason = "recentapps";
    public final String homeKeyReason = "homekey";
    public final String dreamReason = "dream";

    /**
     * Returns false below Android Q. Otherwise it reads the framework integer
     * config_navBarInteractionMode, and only the value 2 counts as gesture navigation. A missing
     * resource or any exception also gives false.
     */
    public boolean isGestureNavigationEnabled(Context context) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return false;
      }
      boolean isGestureModeEnabled = false;
      try {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android");
        if (resourceId > 0) {
          int value = resources.getInteger(resourceId);
          LOG.debug("Gesture mode value: " + value);
          // 2 is full gesture navigation
          isGestureModeEnabled = (value == 2);
        }
      } catch (Exception ex) {
        LOG.error("isAndroid10GesturesEnabled()", ex);
      }
      return isGestureModeEnabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
        String reason = intent.getStringExtra(reasonKey);
        // A broadcast with no reason, or one arriving with no listener set, is ignored. The
        // globalactions and dream reasons are never acted on.
        if (reason != null && getListener(CloseSystemDialogsMonitor.this) != null) {
          if (reason.equals(homeKeyReason)) {
            getListener(CloseSystemDialogsMonitor.this).onHomeKey();
          } else if (reason.equals(recentAppsReason)) {
            // Under gesture navigation, a recentapps broadcast is reported as the home key instead
            // of recent apps.
            if(isGestureNavigationEnabled(context)){
              getListener(CloseSystemDialogsMonitor.this).onHomeKey();
            }else{
              getListener(CloseSystemDialogsMonitor.this).onRecentApps();
            }
          }
        }
      }
    }
  }
}
