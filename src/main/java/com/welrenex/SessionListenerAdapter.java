/*
 * VideoRewardListener that keeps a final reference to the VerveAdLoader passed in.
 */
package com.welrenex;

public class SessionListenerAdapter implements VideoRewardListener {
  
  public final VerveAdLoader adapted;
  
  public SessionListenerAdapter(final VerveAdLoader adapter) {
    adapted = adapter;
    
  }

}
