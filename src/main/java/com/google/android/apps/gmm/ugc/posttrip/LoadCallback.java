package com.google.android.apps.gmm.ugc.posttrip;

/**
 * Receives the name of a place once it is available.
 */
public interface LoadCallback {
  void onLoaded(String result);
}
