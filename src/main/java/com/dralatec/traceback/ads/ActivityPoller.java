/*
 * Polls the running tasks on each tick. For every task whose base activity is in this app's
 * package, it passes that task's top activity to the base class's enter and leave tracking.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public final class ActivityPoller extends BasePoller {
    
    public ActivityPoller(Context context, TaskStateListener callback) {
        super(context, callback);
    }
    
    @Override
    public final void onPoll() {
        // Asks for at most 10 tasks. Each matching task is passed in order, so within one tick a
        // later matching task is checked after an earlier one.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task == null) {
                continue;
            }
            if (!isOwnPackage(task.baseActivity.getPackageName())) {
                continue;
            }
            ComponentName componentName = task.baseActivity;
            onActivityChanged(task.topActivity);
        }
    }
}
