package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.cache.Listener;

/**
 * Notified with the place page view when it is ready.
 */
public interface PlacePageViewListener extends Listener {

  /**
   * Receives the place page view.
   *
   * @param placePageView the place page view.
   */
  public abstract void onPlacePageViewReady(PlacePageView placePageView);
}
