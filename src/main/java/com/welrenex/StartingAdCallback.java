/*
 * Callback that logs the placement it receives with InMobiAdapter's shared logger and always
 * returns null.
 */
package com.welrenex;

public class StartingAdCallback implements ResultCallback<Void, AdPlacement> {

  public final InMobiAdapter owner;

  public StartingAdCallback(final InMobiAdapter owner) {
    this.owner = owner;
  }

  @Override
  public Void apply(final AdPlacement val) {
    InMobiAdapter.getLogger().info("starting " + val);
    return null;
  }

}
