/*
 * Resolves a prompt step's icon at bind time by reading the step's index and passing it to
 * PromptIconFactory.iconForState.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.content.Context;

import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Provides the icon for a particular prompt.
 */
final class PromptIconBinder implements ValueProvider {

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    // The cast throws ClassCastException if the bound view model is not a PromptStepModel; an
    // index with no icon yields null.
    int state = ((PromptStepModel) viewModel).getIndex();
    DrawableValue result = PromptIconFactory.iconForState(state);
    return result;
  }

}
