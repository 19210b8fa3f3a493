/*
 * VideoRewardListener that keeps a final reference to the AppLovinAdLoader passed in.
 */
package com.welrenex;

public class DisplayListenerAdapter implements VideoRewardListener {

  public final AppLovinAdLoader adapted;

  public DisplayListenerAdapter(final AppLovinAdLoader adapter) {
    adapted = adapter;

  }

}
