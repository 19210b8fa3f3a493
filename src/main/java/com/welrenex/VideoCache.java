/*
 * Downloads video ads into numbered files in one cache directory, reusing the indices 1 to the
 * given maximum in a cycle. The first index request picks the directory and deletes whatever is in
 * it. Later calls only make sure the directory exists and advance a shared counter.
 */
package com.welrenex;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoCache {
    public static final Logger2 LOG = LoggerFactory.create(AdManager2.class);
    public static int incrementCounter = 0;
    public static File cacheDir = null;

    public static File cacheVideo(Context context, String videoUrl, int maxVideos) throws IOException {
        // The index must be taken first, because that call also sets the cacheDir used for the
        // file path.
        int cacheIndex = nextCacheIndex(context, maxVideos);
        return writeVideoFile(context, videoUrl, cacheIndex);
    }

    public static File writeVideoFile(Context context, String videoUrl, int cacheIndex) throws IOException {
        LOG.debug("VIDEOCACHE writeFile");
        // The file keeps a .mp4 suffix only when the url ends in .mp4 in any letter case. For
        // example, index 2 and url a/B.MP4 give <package>-video-cache-file-2.mp4.
        File outFile = new File(cacheDir, context.getPackageName() + "-video-cache-file-" + cacheIndex + (!videoUrl.toLowerCase().endsWith(".mp4") ? "" : ".mp4"));
        HttpDownloader.download(new FileOutputStream(outFile), videoUrl);
        LOG.debug("VIDEOCACHE writeFile DONE");
        return outFile;
    }

    public static synchronized int nextCacheIndex(Context context, int maxFileIndex) {
        LOG.debug("VIDEOCACHE doInit");
        if (cacheDir == null) {
            // External storage is used only when the write permission is held on API levels below
            // 16. Otherwise the app's internal cache directory is used.
            if (PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") && Build.VERSION.SDK_INT < 16) {
                cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + "/imd/ads/videos");
            } else {
                cacheDir = new File(context.getCacheDir().getPath() + "/imd/ads/videos");
            }
            // This deletes the directory itself, and the mkdirs step below recreates it.
            deleteCache();
        }

        if (!cacheDir.exists() && !cacheDir.isDirectory()) {
            LOG.debug("VIDEOCACHE cacheDir.mkDirs");
            cacheDir.mkdirs();
        }

        // Indices cycle from 1 to max. With max 3, calls return 1, 2, 3, 1 and so on, and a max of
        // 0 or less always gives 1.
        if (incrementCounter >= maxFileIndex) {
            LOG.debug("VIDEOCACHE increment started over");
            incrementCounter = 1;
        } else {
            incrementCounter++;
        }

        return incrementCounter;
    }

    public static boolean deleteCache() {
        LOG.debug("VIDEOCACHE deleteWHOLE");
        return deleteRecursively(cacheDir);
    }

    public static boolean deleteRecursively(File dir) {
        LOG.debug("VIDEOCACHE delete " + dir);

        if (dir != null) {
            // Children are deleted depth-first. The first child that fails stops the walk and
            // returns false, leaving the directory and the remaining children in place.
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursively(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }

            dir.setWritable(true);
            boolean deleted = dir.delete();
            // On failure, the path is marked for deletion when the JVM exits, but false is still
            // returned.
            if (!deleted) {
                dir.deleteOnExit();
            }
            return deleted;
        }

        return false;
    }
}
