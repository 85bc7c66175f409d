package com.google.android.apps.gmm.navigation.ui.assistant.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Assistant UI strip.
 */
public interface AssistantBarModel extends ViewModel {

  /**
   * Show the strip.
   */
  void show();

  /**
   * Hide the strip.
   */
  void hide();

  /**
   * @return The action to be executed when the view is clicked.
   */
  DefaultInstanceHolder getAction();

  /**
   * @return Text to be displayed on the strip.
   */
  CharSequence getTitle();

  /**
   * @return The visibility state of the strip
   */
  Boolean isVisible();
}
