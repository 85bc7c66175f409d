/*
 * Nav prompt model that also exposes an active step; PromptHolderLayout binds it.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

public interface PromptHolder extends NavPromptModel {

  @f.a.a_2
  public PromptStepModel getActivePrompt();
}
