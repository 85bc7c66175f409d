package com.google.android.apps.gmm.locationsharing.model;

/** Told the result code of a location-sharing request once it has finished. */
public interface ActionCallback {
  void onResult(int resultCode);
}
