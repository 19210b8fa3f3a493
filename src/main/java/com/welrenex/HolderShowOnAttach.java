/*
 * One-shot attach listener: on the first attach it shows the holder's content if the visibility
 * tracker exists, marks the holder shown, and then unregisters itself.
 */
package com.welrenex;

import android.view.View;

import com.welrenex.android.WaitToShowViewHolder;

public class HolderShowOnAttach implements View.OnAttachStateChangeListener {
  public final WaitToShowViewHolder holder;

  public HolderShowOnAttach(WaitToShowViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    if (WaitToShowViewHolder.getViewVisibilityTracker(holder) != null) {
      WaitToShowViewHolder.getLog().debug("showing if loaded");
      WaitToShowViewHolder.getViewVisibilityTracker(holder).showIfLoaded();
      holder.shown();
    }
    // Removed even when there is no tracker, so a later attach never retries the show.
    holder.removeOnAttachStateChangeListener(this);
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // do nothing
  }
}
