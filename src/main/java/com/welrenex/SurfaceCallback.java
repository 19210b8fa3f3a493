/*
 * Ties the ad view's surface lifecycle to its player. Creating the surface stores the holder and
 * sets up the player. A size change records the new size and, when a player exists and the state
 * is 3, seeks to any saved nonzero position and starts playback. Destroying the surface clears the
 * holder, hides any controller and marks the view released.
 */
package com.welrenex;

import android.view.SurfaceHolder;

public class SurfaceCallback implements SurfaceHolder.Callback {
  public final AdView2 view;
  public SurfaceCallback(AdView2 view) {
    super();
    this.view = view;
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    AdView2.setWidth(view,width);
    AdView2.setHeight(view,height);
    boolean ready = AdView2.getState(view) == 3;
    boolean matches = AdView2.getWidth(view) == width && AdView2.getHeight(view) == height;
    if (AdView2.getPlayer(view) != null) {
      if (ready && matches) {
        if (AdView2.getSeekPosition(view) != 0){
          view.seekTo(AdView2.getSeekPosition(view));
        }
        view.start();
      }
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    AdView2.setHolder(view,holder);
    AdView2.setupPlayer(view);
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    AdView2.setHolder(view,null);
    if (AdView2.getController(view) != null){
      AdView2.getController(view).hide();
    }
    AdView2.setReleased(view,true);
  }
}
