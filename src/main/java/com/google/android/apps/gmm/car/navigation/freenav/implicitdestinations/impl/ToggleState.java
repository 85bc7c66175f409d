package com.google.android.apps.gmm.car.navigation.freenav.implicitdestinations.impl;

/** Defines how to save and update the state of the toggle on the view. */
public final class ToggleState {
  public int state;

  public ToggleState() {
    state = ViewStates.STATE_DEFAULT;
  }

  /**
   * Only swaps expanded and collapsed; the default and hidden states stay unchanged.
   */
  public final void toggle() {
    if (this.state == ViewStates.STATE_EXPANDED) {
      this.state = ViewStates.STATE_COLLAPSED;
    } else if (this.state == ViewStates.STATE_COLLAPSED) {
      this.state = ViewStates.STATE_EXPANDED;
    }
  }
}
