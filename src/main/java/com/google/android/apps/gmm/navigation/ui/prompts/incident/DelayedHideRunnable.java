/*
 * PromptSequenceListener posts this with the animator's delay; when it runs, it asks the
 * animator's callback to dismiss the prompt.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class DelayedHideRunnable implements Runnable {

  private final PromptSequenceListener listener;

  DelayedHideRunnable(PromptSequenceListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.prompt.callback.onDismiss();
  }
}
