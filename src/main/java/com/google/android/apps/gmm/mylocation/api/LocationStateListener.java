package com.google.android.apps.gmm.mylocation.api;

/**
 * An interface for objects that wish to listen for location state changes.
 */
public interface LocationStateListener {

  /** Called with the current {@link MapOverlayController}, which may be null. */
  void onStateChanged(@f.a.a_2 MapOverlayController callback);
}
