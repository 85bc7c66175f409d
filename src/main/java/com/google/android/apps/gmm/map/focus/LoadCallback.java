package com.google.android.apps.gmm.map.focus;

/**
 * Receives the result of a load.
 */
interface LoadCallback {
  /**
   * Receives the loaded object untyped; each implementation casts it to the type it expects.
   */
  void onLoaded(Object result);
}
