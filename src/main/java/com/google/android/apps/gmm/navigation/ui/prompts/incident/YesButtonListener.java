/*
 * On completion of the yes button, increments the prompt's yes tally and then reports the vote
 * with StyleOption.STYLE_SIX as its vote type.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.maps.entity.StyleOption;

final class YesButtonListener implements PromptDismissCallback {
  private final IncidentVotePrompt prompt;

  YesButtonListener(IncidentVotePrompt prompt) {
    this.prompt = prompt;
  }

  @Override
  public final void onComplete() {
    IncidentVotePrompt prompt = this.prompt;
    prompt.yesCount++;
    prompt.reportVote(StyleOption.STYLE_SIX);
  }
}
