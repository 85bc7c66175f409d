/*
 * Runs on the host's handler and forwards straight to the host PromptAnimator's
 * PromptCallback2.onDismiss.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class DismissRunnable implements Runnable {
  private final DismissDelayListener listener;

  DismissRunnable(DismissDelayListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.host.callback.onDismiss();
  }
}
