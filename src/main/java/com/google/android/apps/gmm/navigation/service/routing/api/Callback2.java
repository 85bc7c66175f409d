/*
 * Callback with no arguments and no result, run for its side effect.
 */
package com.google.android.apps.gmm.navigation.service.routing.api;

public interface Callback2 {
  void run();
}
