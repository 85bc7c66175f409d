package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * Callback for the end of the prompt acknowledgement animation.
 */
public interface PromptCallback2 {

  /**
   * Called when the prompt is finished animating and should be dismissed.
   */
  void onDismiss();
}
