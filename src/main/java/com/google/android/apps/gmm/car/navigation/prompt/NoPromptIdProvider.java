/*
 * Supplies a constant priority of -1, so CarPromptPresenter can rank prompts without looking at
 * any prompt id.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptPriorityProvider;

/**
 * Priority provider that always returns -1.
 */
final class NoPromptIdProvider implements PromptPriorityProvider {

  @Override
  public final int getPriority() {
    return -1;
  }

}
