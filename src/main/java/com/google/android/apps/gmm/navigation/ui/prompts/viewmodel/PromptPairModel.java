package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

/**
 * Model for a nav prompt with 2 buttons.
 */
public interface PromptPairModel extends NavPromptModel {

  /**
   * Both buttons are nullable and must be checked independently.
   */
  @f.a.a_2
  public PromptButtonModel getStartButton();

  @f.a.a_2
  public PromptButtonModel getEndButton();
}
