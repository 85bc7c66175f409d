/*
 * Task bound to a fragment; its run returns at once when the fragment is not added.
 */
package com.google.android.apps.gmm.directions;

final class StartupRunnable implements Runnable {
  private final DirectionsFragment3 fragment;

  StartupRunnable(DirectionsFragment3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (!this.fragment.isAdded()) {
      return;
    }
  }
}
