package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * Callback for prompt animations.
 */
interface PromptCallback {

  /** Notifies that the confirmation has been shown. */
  void onShown();

  /** Notifies that the prompt should be dismissed. */
  void onDismiss();
}
