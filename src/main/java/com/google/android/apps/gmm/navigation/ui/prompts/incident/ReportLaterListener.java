/*
 * The no button's second callback: on dismiss it clears the prompt, then posts a RouteInfoPair
 * built from the prompt's state on the prompt's event bus.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.navigation.service.model.RouteInfoPair;

final class ReportLaterListener implements PromptCallback2 {
  private final IncidentVotePrompt prompt;

  ReportLaterListener(IncidentVotePrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onDismiss() {
    this.prompt.clearPrompt();
    this.prompt.eventBus.post(new RouteInfoPair(this.prompt.state));
  }
}
