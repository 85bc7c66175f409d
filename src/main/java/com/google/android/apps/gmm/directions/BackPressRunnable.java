/*
 * Gives the directions fragment the first chance to handle a back press. Only when
 * consumeBackPress(true) returns false is c() called on the fragment's u_3 object, and only when
 * u_3 is non-null and its g() returns false.
 */
package com.google.android.apps.gmm.directions;

final class BackPressRunnable implements Runnable {
  private final DirectionsFragment fragment;

  BackPressRunnable(DirectionsFragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public final void run() {
    android.support.v4.app.z v0 = fragment.u_3;
    if ((v0 != null) && (!v0.g())) {
      if (!this.fragment.consumeBackPress(true)) {
        v0.c();
      }
    }
  }
}
