/*
 * Model with one Boolean shown flag; ExpandedPromptModel returns one.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.libraries.curvular.di;

public interface PromptVisibilityModel extends di {
  public Boolean isShown();
}
