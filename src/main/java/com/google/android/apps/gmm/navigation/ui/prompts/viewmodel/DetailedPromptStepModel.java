/*
 * Step model that is also a ColorProvider and adds an overlay Dimensions value.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.viewmodel;

import com.google.android.apps.gmm.base.viewmodels.ColorProvider;
import com.google.android.apps.gmm.base.viewmodels.Dimensions;

public interface DetailedPromptStepModel extends PromptStepModel,
    ColorProvider {
  public Dimensions getOverlay();
}
