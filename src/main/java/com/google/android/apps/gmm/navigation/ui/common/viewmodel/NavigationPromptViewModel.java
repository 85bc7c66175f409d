/*
 * Supplies a NavPromptModel, foreground and background values, a dismissible flag, a nested banner
 * view model and a guidance-active flag. It is not listed in the resolver's table.
 */
package com.google.android.apps.gmm.navigation.ui.common.viewmodel;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface NavigationPromptViewModel extends di {

  @f.a.a_2
  NavPromptModel getPrompt();

  dk getForeground();
  dk getBackground();

  Boolean isPromptDismissible();
  com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel getPromptModel();
  Boolean isGuidanceActive();
}
