package com.google.android.apps.gmm.navigation.ui.auto.api;

/**
 * Provides the state of something.
 */
public interface StateProvider {

  /** Returns whether this state provider is in the active state. */
  boolean isActive();
}
