/*
 * Holds one loaded ad: its view source, its property map, its action listener, and the callbacks
 * for loading and for attaching to an activity. Expiry is read from the property map on every
 * call. The loaded parameters pair the stored load time with an impression listener built around
 * this instance. Attaching passes the activity straight to the attach callback.
 */
package com.welrenex;

import android.app.Activity;

public class AdInstance implements AdInstance4 {

  public static final Logger2 logger = LoggerFactory.create(AdInstance.class);
  public final ViewSource view;
  public final ObservableStringMap propertyStates;
  public final ActionListener listener;
  /**
   * This is the only public field that is not final, so other code can replace the presenter after
   * construction.
   */
  public InterstitialAdHolder presenter;

  public final ResultCallback<Void, Activity> attachCallback;
  public final long loadTime;
  public final ResultCallback<Void, AdPlacement> loadCallback;

  public AdInstance(final long loadTime, final ResultCallback<Void, AdPlacement> loadCallback, final ViewSource view, final ObservableStringMap propertyStates, final ActionListener listener, final ResultCallback<Void, Activity> attachCallback, final InterstitialAdHolder presenter) {
    this.presenter = presenter;
    this.attachCallback = attachCallback;
    this.listener = listener;
    this.propertyStates = propertyStates;
    this.view = view;
    this.loadTime = loadTime;
    this.loadCallback = loadCallback;
  }

  @Override
  public ViewSource adView() {
    return view;
  }

  @Override
  public ObservableStringMap getPropertyStates() {
    return propertyStates;
  }

  @Override
  public boolean expires() {
    // Ads expire by default. Only the presence of the NOT_EXPIRING_AD key matters, whatever its
    // value, and each call takes a fresh snapshot, so later map changes are seen.
    return !propertyStates.snapshot().containsKey("NOT_EXPIRING_AD");
  }

  @Override
  public ActionListener getListener() {
    return this.listener;
  }

  public void attach(Activity activity) {
    this.attachCallback.apply(activity);
  }

  public static Logger2 getLogger(){
    return logger;
  }

  public static ResultCallback getLoadCallback(final AdInstance sj) {
    return sj.loadCallback;
  }

  public InterstitialAdHolder getPresenter(){
    return presenter;
  }

  @Override
  public ImpressionRecord getLoadedParams() {
    // A new record and listener are built on every call, each wrapping this instance.
    return new ImpressionRecord(this.loadTime, new ImpressionListenerImpl(this));
  }
}
