package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.personalplaces.api.PlaceStateCallback;

/**
 * Reports whether the Places Overview fragment is active; state changes are ignored.
 */
final class ActiveStateListener implements PlaceStateCallback {
  private final OverviewFragment fragment;

  ActiveStateListener(OverviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(boolean stable) {
  }

  /**
   * The fragment's active flag is read on each call, so the answer follows the fragment's current
   * state.
   */
  @Override
  public final boolean isActive() {
    return this.fragment.resumed;
  }
}
