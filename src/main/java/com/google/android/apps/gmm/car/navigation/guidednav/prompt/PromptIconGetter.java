/*
 * Chooses the image for a NavPromptModel at bind time. When step 1 is enabled, the icon comes from
 * PromptIconFactory using that step's index; otherwise the model's own getIcon() value is
 * returned.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.prompt;

import android.content.Context;

import com.google.android.apps.gmm.car.navigation.prompt.PromptIconFactory;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/** Resolves the icon shown for a prompt. */
final class PromptIconGetter implements ValueProvider {
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    NavPromptModel model = (NavPromptModel) viewModel;
    if (model.isStepEnabled(1).booleanValue()) {
      return PromptIconFactory.iconForState(model.getStepAt(1).getIndex());
    }
    return model.getIcon();
  }
}
