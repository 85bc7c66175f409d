package com.google.android.apps.gmm.car;

/**
 * Listener interface with a single onFirstStart callback for implementers.
 */
public interface CarListener {
  void onFirstStart();
}
