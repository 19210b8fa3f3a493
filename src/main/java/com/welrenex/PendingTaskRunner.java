package com.welrenex;

/**
 * Runs any task that is set to eventually be run by this view.
 *
 */
public class PendingTaskRunner implements Runnable {

    /**
     * The video ad player.
     */
    public final VideoAdPlayer task;

    /**
     * Constructs a new pending task runner.
     *
     * @param task the video ad player
     */
    public PendingTaskRunner(final VideoAdPlayer task) {
        this.task = task;
    }

    /**
     * Does nothing when no volume runnable is pending. Otherwise the runnable is handed to the
     * player's executor, not run on this thread.
     */
    @Override
    public void run() {

        if (VideoAdPlayer.getVolumeRunnable(this.task) != null) {
            VideoAdPlayer.getExecutor(this.task).execute(VideoAdPlayer.getVolumeRunnable(this.task));
        }
    }
}
