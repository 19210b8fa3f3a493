/*
 * When run, finishes the activity owned by the main-thread poster.
 */
package com.welrenex;

public class PostTask implements Runnable {
  public final MainThreadPoster poster;

  public PostTask(MainThreadPoster mainThreadPoster) {
    poster = mainThreadPoster;
  }

  @Override
  public void run() {
    AdActivity2.finishActivity(poster.owner);
  }
}
