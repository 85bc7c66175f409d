package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * Callback for dismissing the traffic report prompt.
 */
public interface PromptDismissCallback {

  /**
   * Called when the prompt is dismissed after a click.
   */
  void onComplete();
}
