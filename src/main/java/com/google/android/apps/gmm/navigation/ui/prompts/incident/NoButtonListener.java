/*
 * On completion of the no button, increments the prompt's no tally and then reports the vote with
 * StyleOption.STYLE_FOUR as its vote type.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.maps.entity.StyleOption;

final class NoButtonListener implements PromptDismissCallback {
  private final IncidentVotePrompt prompt;

  NoButtonListener(IncidentVotePrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onComplete() {
    IncidentVotePrompt prompt = this.prompt;
    prompt.noCount++;
    prompt.reportVote(StyleOption.STYLE_FOUR);
  }
}
