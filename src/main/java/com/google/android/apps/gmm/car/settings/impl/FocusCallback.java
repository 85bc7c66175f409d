package com.google.android.apps.gmm.car.settings.impl;

/**
 * Called on focus changes.
 */
public interface FocusCallback {

  /** Invoked when a focus change occurs */
  void onFocusChanged(boolean focused);
}
