package com.google.android.apps.gmm.navigation.ui.arrival;

/**
 * Holds the arrival fragment as the event handler.
 */
final class FragmentHolder {
  /**
   * The held fragment.
   */
  public final ArrivalFragment fragment;

  /**
   * Wraps the fragment so one object serves as the event handler key.
   */
  FragmentHolder(ArrivalFragment fragment) {
    this.fragment = fragment;
  }
}
