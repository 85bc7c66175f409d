package com.google.android.apps.gmm.navigation.ui.assistant.impl;

/**
 * Callback interface for executing actions.
 */
public interface ActionCallback {
  /**
   * Handle action.
   */
  void onAction();
}
