/*
 * VideoRewardListener that keeps a final reference to the StartAppAdLoader passed in.
 */
package com.welrenex;

public class ClickListenerAdapter implements VideoRewardListener {
  
  public final StartAppAdLoader adapted;

  public ClickListenerAdapter(final StartAppAdLoader adapter){
    adapted = adapter;
  }
}
