/*
 * Posts a DismissRunnable to the host PromptAnimator's handler whenever b() runs, so the dismiss
 * callback fires 1500 ms later.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

/**
 * DelayListener class that dismisses the incident prompt.
 */
final class DismissDelayListener extends android.support.d.a.b_2 {

  public final PromptAnimator host;

  DismissDelayListener(PromptAnimator host) {
    this.host = host;
  }

  @Override
  public final void b() {
    host.handler.postDelayed(new DismissRunnable(this), 1500L);
  }
}
