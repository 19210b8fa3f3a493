/*
 * VideoRewardListener that keeps a final reference to the OguryAdFactory passed in.
 */
package com.welrenex;

public class VideoListenerAdapter  implements VideoRewardListener {
  
  public final OguryAdFactory adapted;
  
  public VideoListenerAdapter(final OguryAdFactory adapter) {
    adapted = adapter;
    
  }

}
