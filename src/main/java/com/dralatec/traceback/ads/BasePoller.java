/*
 * Runs a repeating poll on its own worker thread and turns what the poll reports into callbacks on
 * the main thread. The constructor starts a HandlerThread and builds pollTask. That task calls the
 * subclass's onPoll and reposts itself every 50 ms while running is set. start and stop flip that
 * flag and post or remove the task. onActivityChanged keeps lastCheckMillis and notified across
 * polls. Once a matching component has stayed in front for the configured interval, it posts
 * ExitNotifier. When a non-matching component arrives after that, it posts ResetNotifier.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public abstract class BasePoller {

   /**
    * Static counters shared by every instance and thread. Many methods advance them modulo 128,
    * and their parity picks between branches.
    */
   private static int opBase = 1;
   private static int opIndex;
   protected ActivityManager activityManager;
   protected TaskStateListener callback;
   private String packageName;
   private Handler workerHandler;
   private Looper workerLooper;
   private HandlerThread workerThread;
   /**
    * Read and written only through the synchronized setRunning and isRunning. pollTask checks it
    * on the worker thread to decide whether to repost.
    */
   private boolean running = false;
   /**
    * Wall-clock time of the first matching poll in the current streak. The value 0 means no
    * streak, so the next match restarts the timer.
    */
   private long lastCheckMillis;
   /**
    * True from posting ExitNotifier until posting ResetNotifier. While set, onActivityChanged
    * skips the timing and only waits for the component to stop matching. start and stop leave it
    * unchanged.
    */
   private boolean notified = false;
   private static short[] shortKeys;
   private static int keyOffset = 58;
   private static byte[] byteKeys = {};
   private static int baseIndex = 1499885042;
   private static int xorKey = 141664920;
   /**
    * Built once in the constructor and reused for every tick, so that stop can remove it by
    * identity.
    */
   private SafeRunnable pollTask;

   public BasePoller(Context context, TaskStateListener callback) {
      // Gives the anonymous runnable a name for the poller, because inside the runnable this means
      // the runnable itself.
      BasePoller self = this;
      this.pollTask = new SafeRunnable() {
         @Override
         public final void safeRun() throws Exception {
            self.onPoll();
            // The flag is checked after onPoll returns, so a stop made during a poll ends the loop
            // without another repost.
            if (self.isRunning()) {
               // Reposts this same runnable rather than a new one, so stop's
               // removeCallbacks(pollTask) can cancel the pending tick.
               self.workerHandler.postDelayed(this, 50L);
            }
         }
      };
      this.activityManager = (ActivityManager) context.getSystemService(decodeString(-141664823, (byte) -112, -1499885042, (short) 14, -59)
              .intern());
      this.packageName = context.getPackageName();
      this.callback = callback;
      // The worker thread starts as soon as the poller is built, even if start is never called.
      this.workerThread = new HandlerThread(decodeString(-141664847, (byte) 2, -1499884968, (short) -36, -59).intern());
      this.workerThread.start();
      // HandlerThread.getLooper waits until the thread has prepared its looper, so the Handler
      // below always gets a live looper.
      this.workerLooper = this.workerThread.getLooper();
      // The handler is bound to the worker looper, so pollTask, and with it onPoll and
      // onActivityChanged, runs on the worker thread.
      this.workerHandler = new Handler(this.workerLooper);
   }

   /**
    * Returns false for a null component. Otherwise it compares the component's class name,
    * ignoring case, with a decoded constant.
    */
   private static boolean isTargetActivity(ComponentName componentName) {
      if (componentName == null) {
         int step = opIndex + 51;
         opBase = step % 128;
         return false;
      }

      boolean matches = decodeString(-141664821, (byte) 13, -1499885034, (short) -68, -59).intern()
              .equalsIgnoreCase(componentName.getClassName());
      int step = opBase + 97;
      opIndex = step % 128;
      if (step % 2 != 0) {
         try {
            int length = ((Object[]) null).length;
            return matches;
         } catch (Throwable e) {
            throw e;
         }
      }
      return matches;
   }

   /**
    * Compares the given package name with this app's package name, ignoring case. A null argument
    * yields false, because equalsIgnoreCase returns false for null.
    */
   protected final boolean isOwnPackage(String pkgName) {
      int step = opIndex + 33;
      opBase = step % 128;
      boolean matches = this.packageName.equalsIgnoreCase(pkgName);
      int nextStep = opIndex + 59;
      opBase = nextStep % 128;
      return matches;
   }

   // Notifies once the target activity has stayed in front for the configured interval,
   // and again once it has left
   protected final void onActivityChanged(ComponentName targetComponent) {
      int step = opIndex + 83;
      opBase = step % 128;
      // The labelled block is left by a break when notified is already set. That skips the timing
      // logic and goes on to the leave check below.
      check: {
         if (step % 2 == 0) {
            boolean wasNotified = this.notified;
            int notifiedFlag;
            try {
               ((BasePoller) null).superHashCode();
               notifiedFlag = wasNotified ? 1 : 0;
            } catch (Throwable e) {
               throw e;
            }

            if (notifiedFlag == 1) {
               break check;
            }
         } else if (this.notified) {
            break check;
         }

         if (isTargetActivity(targetComponent)) {
            // Only the first matching poll of a streak records the time; later matching polls keep
            // the original start.
            if (this.lastCheckMillis == 0L) {
               this.lastCheckMillis = System.currentTimeMillis();
            }

            // With an interval of 3000 ms and a streak that starts at t=10000, the polls from
            // 10050 to 12950 return without notifying. The first poll at or after 13000 sets
            // notified and posts ExitNotifier.
            if (this.isIntervalElapsed()) {
               // Set even when callback is null, so further matches are ignored until a non-match
               // clears it.
               this.notified = true;
               if (this.callback != null) {
                  // Posted to the main thread so the listener runs there and not on the worker
                  // thread that called onPoll.
                  ThreadHelper.postToMainThread(new ExitNotifier(this));
               }
            }

            int doneStep = opIndex + 51;
            opBase = doneStep % 128;
            if (doneStep % 2 == 0) {
               try {
                  ((BasePoller) null).superHashCode();
                  return;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return;
         }
         // A non-match while not notified clears the streak, so the interval has to pass without
         // any interruption.
         this.lastCheckMillis = 0L;
      }

      // In effect this is reached only by the break above, that is, when notified was already true
      // on entry.
      if (this.notified) {
         int leaveStep = opIndex + 75;
         opBase = leaveStep % 128;
         // Clears both lastCheckMillis and notified before posting ResetNotifier, so a later match
         // starts a fresh streak and can fire ExitNotifier again.
         if (!isTargetActivity(targetComponent)) {
            this.lastCheckMillis = 0L;
            this.notified = false;
            if (this.callback != null) {
               ThreadHelper.postToMainThread(new ResetNotifier(this));
               int resetStep = opIndex + 5;
               opBase = resetStep % 128;
            }
         }
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }

   /**
    * Also called from start and stop while they already hold this object's monitor; Java monitors
    * are reentrant, so this does not block.
    */
   private synchronized void setRunning(boolean value) {
      int step = opBase + 99;
      opIndex = step % 128;
      if (step % 2 != 0) {
         this.running = value;
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         this.running = value;
      }
   }

   /**
    * Called on the worker thread once per tick. ActivityPoller's version feeds onActivityChanged.
    */
   public abstract void onPoll();

   /**
    * Does nothing if already running. Otherwise it sets running, clears lastCheckMillis so an old
    * streak is not counted, and posts pollTask so the first poll runs right away.
    */
   public final synchronized void start() {
      int step = opBase + 89;
      opIndex = step % 128;
      if (!this.isRunning()) {
         int startStep = opBase + 53;
         opIndex = startStep % 128;
         Handler handler;
         SafeRunnable runnable;
         if (startStep % 2 == 0) {
            this.setRunning(true);
            this.lastCheckMillis = 0L;
            handler = this.workerHandler;
            runnable = this.pollTask;
         } else {
            this.setRunning(true);
            this.lastCheckMillis = 0L;
            handler = this.workerHandler;
            runnable = this.pollTask;
         }
         handler.post(runnable);
      }

      int endStep = opBase + 43;
      opIndex = endStep % 128;
   }

   /**
    * Clears running and removes the queued tick. A poll already in progress finishes, then sees
    * running as false and does not repost.
    */
   public final synchronized void stop() {
      int step = opIndex + 69;
      opBase = step % 128;
      if (this.isRunning()) {
         this.setRunning(false);
         this.workerHandler.removeCallbacks(this.pollTask);
      }

      int endStep = opBase + 49;
      opIndex = endStep % 128;
      if (endStep % 2 != 0) {
         try {
            int length = ((Object[]) null).length;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public final synchronized boolean isRunning() {
      int step = opBase + 55;
      opIndex = step % 128;
      boolean result = this.running;
      int nextStep = opBase + 101;
      opIndex = nextStep % 128;
      return result;
   }

   /**
    * True once the wall-clock milliseconds since lastCheckMillis reach RuntimeConfig's interval.
    * Because it uses currentTimeMillis, a change to the system clock shifts the result.
    */
   private boolean isIntervalElapsed() {
      int step = opBase + 13;
      opIndex = step % 128;
      if (System.currentTimeMillis() - this.lastCheckMillis >= RuntimeConfig.getInstance().getIntervalMillis()) {
         int nextStep = opBase + 105;
         opIndex = nextStep % 128;
         if (nextStep % 2 != 0) {
            try {
               int fault = 39 / 0;
               return true;
            } catch (Throwable e) {
               throw e;
            }
         }
         return true;
      }
      return false;
   }

   // Decodes an obfuscated string constant
   private static String decodeString(int firstChar, byte mask, int offset, short delta, int lengthBias) {
      StringBuilder builder = new StringBuilder();
      // The value -1 for lengthBias + keyOffset means the length is read from the key table
      // instead of being given directly.
      int length = lengthBias + keyOffset;
      boolean fromTable = length == -1;
      if (fromTable) {
         int step = opIndex + 125;
         opBase = step % 128;
         if (step % 2 == 0) {
            byte[] keys = byteKeys;
            try {
               int fault = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }

            if (keys == null) {
               length = (short) (shortKeys[baseIndex + offset] + keyOffset);
            } else {
               length = (byte) (byteKeys[baseIndex + offset] + keyOffset);
            }
         } else if (byteKeys == null) {
            length = (short) (shortKeys[baseIndex + offset] + keyOffset);
         } else {
            length = (byte) (byteKeys[baseIndex + offset] + keyOffset);
         }
      }

      if (length > 0) {
         int step = opBase + 69;
         opIndex = step % 128;
         int index;
         if (step % 2 != 0) {
            index = (offset % length << 4) - baseIndex + (fromTable ? 1 : 0);
         } else {
            index = offset + length - 2 + baseIndex + (fromTable ? 1 : 0);
         }

         // The first character is firstChar plus xorKey. Each later character adds a table entry
         // plus delta, XORed with mask, to the previous character, and the table is walked
         // backwards.
         char current = (char) (firstChar + xorKey);
         builder.append(current);

         for (int position = 1; position < length; ++position) {
            int nextIndex;
            if (byteKeys != null) {
               int byteStep = opBase + 105;
               opIndex = byteStep % 128;
               byte[] keys = byteKeys;
               nextIndex = index - 1;
               current += (byte) (keys[index] + delta) ^ mask;
               int afterStep = opIndex + 95;
               opBase = afterStep % 128;
            } else {
               short[] keys = shortKeys;
               nextIndex = index - 1;
               current += (short) (keys[index] + delta) ^ mask;
            }
            index = nextIndex;
            builder.append(current);
         }
      }

      return builder.toString();
   }
}
