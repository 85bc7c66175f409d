package com.google.android.apps.gmm.navigation.ui.assistant.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for UI strip icon, e.g. Assistant mic.
 */
public interface AssistantMenuItem extends ViewModel {
  /**
   * The mic implementation returns the MENU_MIC_BUTTON string resource.
   */
  CharSequence getTitle();

  /**
   * @return {@link Boolean#TRUE} if the menu item is visible.
   */
  Boolean isVisible();

  /**
   * @return The defaultInstanceHolder to be executed when the menu item is clicked.
   */
  DefaultInstanceHolder getAction();
}
