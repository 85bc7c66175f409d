/*
 * Declares what an Assistant host provides: a mic menu item and a bar model, either of which may
 * be null, plus calls to show or hide them.
 */
package com.google.android.apps.gmm.navigation.ui.assistant.api;

import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantBarModel;
import com.google.android.apps.gmm.navigation.ui.assistant.viewmodel.AssistantMenuItem;

import javax.annotation.Nullable;

/**
 * Provides the Assistant menu item and bar model.
 */
public interface AssistantHost {
  @Nullable
  AssistantMenuItem getMenuItem();

  @Nullable
  AssistantBarModel getBarModel();

  void show();

  void hide();
}
