/*
 * Chooses the label colour style for a prompt step from its index. Types that PromptIconFactory
 * gives focusable icons get the rose style; all others, including type 0, get the teal gradient.
 */
package com.google.android.apps.gmm.car.navigation.prompt;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

/**
 * Binds the style for a prompt item.
 */
final class PromptStyleBinder implements ValueProvider {

  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    int type = ((PromptStepModel) viewModel).getIndex();
    DayNightColor result;
    // Types start at 1; 0 means no type.
    if (type != 0) {
      // Uses the same zero-based shift as PromptIconFactory. For example, type 8 becomes index 7
      // and gets rose, while type 9 becomes index 8 and falls through to teal.
      int index = type - 1;
      if (type == 0) {
        throw null;
      }
      switch (index) {
        case 4:
        case 5:
        case 6:
        case 7:
        case 9:
          result = CarStyles.roseStyle;
          break;
        default:
          result = CarStyles.tealGradientStyle;
          break;
      }
    } else {
      result = CarStyles.tealGradientStyle;
    }
    return result;
  }

}
