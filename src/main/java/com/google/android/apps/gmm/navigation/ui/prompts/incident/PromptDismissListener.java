/*
 * Clears the owner's cooloff header on dismissal before handing on to handleDismiss, so isCompact
 * is false by then; showing does nothing.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

final class PromptDismissListener implements PromptCallback {
  private final ReportIncidentPrompt owner;

  @Override
  public final void onShown() {
  }

  @Override
  public final void onDismiss() {
    this.owner.cooldownPrompt = null;
    this.owner.handleDismiss();
  }

  PromptDismissListener(ReportIncidentPrompt owner) {
    this.owner = owner;
  }
}
