package com.welrenex;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Watches what the launch check rests on: the app's activities (started, resumed, and how many are
 * alive) through the activity lifecycle, the system's memory trims, and, when asked, the task on
 * top, the home screen, low memory and the screen.
 */
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

	public final Context context;
	public final Set<String> started = new HashSet<String>();
	public final Set<String> resumed = new HashSet<String>();
	public int alive;
	/** The system hid the app's UI (TRIM_MEMORY_UI_HIDDEN or more) since an activity last resumed. */
	public boolean trimmed;

	public ActivityMonitor(Context context) {
		this.context = context.getApplicationContext();
		Application app = (Application) this.context;
		app.registerActivityLifecycleCallbacks(this);
		app.registerComponentCallbacks(this);
	}

	/**
	 * The status now. The app's task is the one of packageName; an activity named in blocked, on
	 * top or among the app's own, blocks the launch.
	 */
	public synchronized Status getStatus(String packageName, Set<String> blocked) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		ComponentName top = tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
		int taskId = top == null ? -1 : tasks.get(0).id;
		ResolveInfo home = context.getPackageManager().resolveActivity(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
		String homePackage = home == null || home.activityInfo == null ? null : home.activityInfo.packageName;
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(memory);
		PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		boolean blocking = top != null && (blocked.contains(top.getClassName()) || blocked.contains(top.getPackageName()));
		for (String name : started) {
			blocking |= blocked.contains(name);
		}
		for (String name : resumed) {
			blocking |= blocked.contains(name);
		}
		return new Status(new HashSet<String>(resumed), new HashSet<String>(started), alive, taskId,
				top != null && top.getPackageName().equals(packageName),
				top != null && top.getPackageName().equals(homePackage), trimmed, memory.lowMemory,
				power != null && !power.isInteractive(), blocking);
	}

	@Override
	public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		alive++;
	}

	@Override
	public synchronized void onActivityStarted(Activity activity) {
		started.add(activity.getClass().getName());
	}

	@Override
	public synchronized void onActivityResumed(Activity activity) {
		resumed.add(activity.getClass().getName());
		trimmed = false;
	}

	@Override
	public synchronized void onActivityPaused(Activity activity) {
		resumed.remove(activity.getClass().getName());
	}

	@Override
	public synchronized void onActivityStopped(Activity activity) {
		started.remove(activity.getClass().getName());
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public synchronized void onActivityDestroyed(Activity activity) {
		alive = Math.max(0, alive - 1);
	}

	@Override
	public synchronized void onTrimMemory(int level) {
		trimmed |= level >= TRIM_MEMORY_UI_HIDDEN;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	}

	@Override
	public void onLowMemory() {
	}

	/**
	 * What the monitor saw at one time.
	 */
	public static class Status {

		public final Set<String> resumedActivities;
		public final Set<String> startedActivities;
		public final int activityCount;
		public final int taskId;
		public final boolean ownTaskOnTop;
		public final boolean launcherOnTop;
		public final boolean trimmed;
		public final boolean lowMemory;
		public final boolean screenOff;
		public final boolean blocked;

		public Status(Set<String> resumedActivities, Set<String> startedActivities, int activityCount, int taskId,
				boolean ownTaskOnTop, boolean launcherOnTop, boolean trimmed, boolean lowMemory, boolean screenOff,
				boolean blocked) {
			this.resumedActivities = resumedActivities;
			this.startedActivities = startedActivities;
			this.activityCount = activityCount;
			this.taskId = taskId;
			this.ownTaskOnTop = ownTaskOnTop;
			this.launcherOnTop = launcherOnTop;
			this.trimmed = trimmed;
			this.lowMemory = lowMemory;
			this.screenOff = screenOff;
			this.blocked = blocked;
		}

		public Set<String> getResumedActivities() {
			return resumedActivities;
		}

		public Set<String> getStartedActivities() {
			return startedActivities;
		}

		/** The app's activities alive (created and not destroyed). */
		public int getActivityCount() {
			return activityCount;
		}

		/** The id of the task on top, -1 when none is known. */
		public int getTaskId() {
			return taskId;
		}

		public boolean isOwnTaskOnTop() {
			return ownTaskOnTop;
		}

		public boolean isLauncherOnTop() {
			return launcherOnTop;
		}

		public boolean isTrimmed() {
			return trimmed;
		}

		public boolean isLauncherTopAndTrimmed() {
			return launcherOnTop && trimmed;
		}

		public boolean isLowMemory() {
			return lowMemory;
		}

		public boolean isScreenOff() {
			return screenOff;
		}

		public boolean isBlocked() {
			return blocked;
		}

		/** One of the app's activities is started, so still on screen. */
		public boolean hasVisibleActivity() {
			return !startedActivities.isEmpty();
		}
	}
}
