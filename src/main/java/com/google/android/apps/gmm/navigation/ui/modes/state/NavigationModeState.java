package com.google.android.apps.gmm.navigation.ui.modes.state;

/**
 * Immutable holder: the flag is final and is set only by the constructor.
 */
public class NavigationModeState {
  public final boolean enabled;

  /**
   * Creates a navigation mode state with the given mode enabled.
   *
   * @param enabled True if the navigation mode is enabled.
   */
  public NavigationModeState(boolean enabled) {
    this.enabled = enabled;
  }
}
