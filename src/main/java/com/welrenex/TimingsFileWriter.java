/*
 * Runnable that waits three seconds, then formats a request's timings as CRLF-terminated text. The
 * report covers overall start, end and elapsed time, then each group and each slot, including wire
 * times. It writes the text twice under the reporter context's external cache directory: to a new
 * timings_<millis>.txt file and appended to all_timings.txt. Each of the three stages catches its
 * own exceptions. A failure while building the text ends the task, while a failure writing the
 * first file still lets the append run.
 */
package com.welrenex;

import android.os.Environment;

import com.welrenex.timings.ReflectedTimingsReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class TimingsFileWriter implements Runnable {
    public final ReflectedTimingsReporter reporter;
    public final ReflectedTimingsReporter.RequestTimings callback;

    public TimingsFileWriter(ReflectedTimingsReporter reporter, ReflectedTimingsReporter.RequestTimings callback) {
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public void run() {
        File timingsDir;
        String timingsStr;
        String timingsFileName;
        try {
            try {
                // An interrupt during the pause is printed, and the task goes on without the full
                // wait.
                Thread.sleep(3000L);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            // With no context there is nowhere to write, so the task ends without output.
            if (ReflectedTimingsReporter.getContext(reporter) == null) {
                return;
            }

            StringBuilder timings = new StringBuilder();
            // Elapsed values are plain differences. For example, start 1000 and end 1250 print as
            // 1000UTC ms, 1250UTC ms and 250ms.
            timings.append("Request Start Time: " + callback.getStartTime() + "UTC ms\r\n");
            timings.append("Request End Time: " + callback.getEndTime() + "UTC ms\r\n");
            timings.append("WelreNex Callback: " + (callback.getEndTime() - callback.getStartTime()) + "ms\r\n");

            // The group section, header included, is written only when the group map is non-null
            // and non-empty. getSlots() is iterated directly, so each group must supply a non-null
            // slot map.
            if (callback.getGroups() != null && callback.getGroups().size() > 0) {
                timings.append("\r\nGroups Timing\r\n");
                for (Map.Entry<String, ReflectedTimingsReporter.GroupTimings> group : callback.getGroups().entrySet()) {
                    timings.append("Group " + group.getValue().getName() + " Start Time:" + group.getValue().getStartTime() + "UTC ms\r\n");
                    timings.append("Group " + group.getValue().getName() + " End Time:" + group.getValue().getEndTime() + "UTC ms\r\n");
                    timings.append("Group " + group.getValue().getName() + " Elapsed Time:" + (group.getValue().getEndTime() - group.getValue().getStartTime()) + "ms\r\n");
                    for (Map.Entry<String, ReflectedTimingsReporter.SlotTimings> slot : group.getValue().getSlots().entrySet()) {
                        timings.append("Slot:\r\n" + slot.getValue().getName() + "\r\n");
                        timings.append("Start Time:" + slot.getValue().getStartTime() + "UTC ms\r\n");
                        timings.append("End Time:" + slot.getValue().getEndTime() + "UTC ms\r\n");
                        timings.append("Slot Total Time:" + (slot.getValue().getEndTime() - slot.getValue().getStartTime()) + "ms\r\n\r\n");
                        timings.append("Request Wire Start Time:" + slot.getValue().getWireStartTime() + "UTC ms\r\n");
                        timings.append("Request Wire End Time:" + slot.getValue().getWireEndTime() + "UTC ms\r\n");
                        timings.append("Request Wire Elapsed Time:" + (slot.getValue().getWireEndTime() - slot.getValue().getWireStartTime()) + "ms\n\n");
                    }
                }
            }

            // The current time in the name keeps each run's file separate, for example
            // timings_123456.txt.
            timingsFileName = "timings_" + System.currentTimeMillis() + ".txt";
            timingsStr = timings.toString();
            // getExternalCacheDir() returns null when shared storage is unavailable. The exception
            // that follows is caught below and ends the task.
            timingsDir = new File(ReflectedTimingsReporter.getContext(reporter).getExternalCacheDir().getPath());
        } catch (Exception ex) {
            ReflectedTimingsReporter.getLogger().error("ERROR:", ex);
            return;
        }

        try {
            ReflectedTimingsReporter.getLogger().debug("timings dir " + timingsDir.getAbsolutePath());
            ReflectedTimingsReporter.getLogger().debug("timings dir " + Environment.getExternalStorageState());

            File timingsFile = new File(timingsDir, timingsFileName);
            ReflectedTimingsReporter.getLogger().debug("timings file " + timingsFile.getAbsolutePath());

            // mkdirs creates the directory if it is missing. An existing file with the same name
            // is deleted so that createNewFile starts from an empty file.
            timingsDir.mkdirs();
            if (timingsFile.exists()) {
                timingsFile.delete();
            }

            timingsFile.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(timingsFile);

            outputStream.write(timingsStr.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Exception ex) {
            // A failure writing this file is only logged. The append below is still attempted,
            // unless logging itself throws.
            try {
                ReflectedTimingsReporter.getLogger().error(
                        "timings ERROR writting file "
                                + ex.getLocalizedMessage(), ex);
            } catch (Exception logEx) {
                ReflectedTimingsReporter.getLogger().error("ERROR:", logEx);
                return;
            }
        }

        // write to main file
        try {
            // all_timings.txt collects every run. The stream opens in append mode, so each report
            // is added after the earlier ones.
            File timingAll = new File(timingsDir, "all_timings.txt");
            timingsDir.mkdirs();
            if (!timingAll.exists()) {
                timingAll.createNewFile();
            }

            FileOutputStream outputAllStream = new FileOutputStream(timingAll,
                    true);
            outputAllStream.write(timingsStr.getBytes());
            outputAllStream.flush();
            outputAllStream.close();
        } catch (Exception ex) {
            try {
                ReflectedTimingsReporter.getLogger().error(
                        "timings ERROR writting file", ex);
            } catch (Exception logEx) {
                ReflectedTimingsReporter.getLogger().error("ERROR:", logEx);
            }
        }
    }
}
