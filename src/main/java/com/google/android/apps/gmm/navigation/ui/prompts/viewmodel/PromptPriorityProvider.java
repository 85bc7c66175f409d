/*
 * Single-method interface that reports an int priority.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

public interface PromptPriorityProvider {
  public int getPriority();
}
