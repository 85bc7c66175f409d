package com.google.android.apps.gmm.personalplaces.api;

/** Told when a personal-places write or reload has finished, and whether it changed anything. */
public interface PlaceStateListener {
  void onStateChanged(boolean changed);
}
