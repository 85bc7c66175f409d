package com.google.android.apps.gmm.ugc.phototaken.api;

import com.google.android.apps.gmm.ugc.phototaken.check.FilterContext;

/**
 * A PhotoTakenSubscriber is notified upon photo taken event.
 */
public interface PhotoTakenSubscriber {

  /**
   * Receives the FilterContext of a photo taken event.
   */
  void onPhotoTaken(FilterContext context);

  boolean isEnabled();
}
