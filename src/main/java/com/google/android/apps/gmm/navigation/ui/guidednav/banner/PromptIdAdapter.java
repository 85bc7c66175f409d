/*
 * Adapts a header model to the prompt priority interface by returning its promptPriority field on
 * each call, so later changes to the field show through.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;

/** Provides the prompt priority stored in a {@link GuidedNavHeaderModel}. */
final class PromptIdAdapter implements PromptPriorityProvider {

  private final GuidedNavHeaderModel navState;

  PromptIdAdapter(GuidedNavHeaderModel navState) {
    this.navState = navState;
  }

  @Override
  public int getPriority() {
    return navState.promptPriority;
  }
}
