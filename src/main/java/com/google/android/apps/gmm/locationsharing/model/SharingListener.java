package com.google.android.apps.gmm.locationsharing.model;

/** Callbacks for the outcome of a sharing request. */
public interface SharingListener {
  /** The entity arrived. */
  void onArrived();

  /** The entity cancelled. */
  void onCancelled();

  /** The entity failed. */
  void onFailed();
}
