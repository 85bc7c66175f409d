package com.google.android.apps.gmm.ads.placement.listener;

import com.google.android.apps.gmm.ads.settings.AdConfig;
import com.google.android.apps.gmm.map.geometry.BoundingBox;

/** An interface for receiving placement updates about an ad. */
public interface AdListener {
  /** Called when ad data has been received. */
  void onAdDataReceived(AdConfig adConfig);

  /** Returns the bounds of the current ad markers, if any. */
  @f.a.a_2
  BoundingBox getAdAnchor();

  /** Discards the current ad session and its markers. */
  void onAdClosed();

  /** Reactivates the ad markers if they are paused. */
  void onAdResumed();

  /** Deactivates the ad markers if they are active. */
  void onAdPaused();

  /** Starts the current ad session, if there is one. */
  void onAdHidden();

  /** Stops the current ad session, if there is one. */
  void onAdShown();

  /** Removes the markers of the ad with the given name. */
  void onAdRemoved(String name);
}
