package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Polls the app's own tasks (Android 6 and later) for the activity on top. */
public final class AppTaskChecker extends BasePoller {
    public AppTaskChecker(Context context, TaskStateListener callback) {
        super(context, callback);
    }

    @Override
    public final void onPoll() {
        List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.topActivity != null) {
                onActivityChanged(info.topActivity);
            }
        }
    }
}
