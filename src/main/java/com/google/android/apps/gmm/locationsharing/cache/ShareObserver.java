package com.google.android.apps.gmm.locationsharing.cache;

/** This observer gets notified when the content in the location shares controller changes. */
public interface ShareObserver {
  /** Accepts an update notification. */
  void onUpdate();
}
