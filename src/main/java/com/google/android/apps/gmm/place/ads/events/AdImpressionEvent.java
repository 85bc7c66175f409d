package com.google.android.apps.gmm.place.ads.events;

import com.google.android.apps.gmm.map.geometry.FeatureId;

/** Event carrying the impression identifier of an ad. */
public class AdImpressionEvent {
  /**
   * This id is the de-duplication key in DelayedImpressionLogger and the value sent to logUrl or
   * fetch.
   */
  public final String adId;

  public AdImpressionEvent(String adId, FeatureId featureId) {
    this.adId = adId;
  }
}
