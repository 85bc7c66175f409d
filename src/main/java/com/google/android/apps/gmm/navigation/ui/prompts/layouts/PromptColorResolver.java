/*
 * Chooses the day/night text color for a prompt card from the bound PromptStepModel's index;
 * buildFramedLayout uses it only when no explicit navigation color is given.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.b_2;

final class PromptColorResolver implements ad {

  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PromptStepModel model = (PromptStepModel) viewModel;
    DayNightColor color = null;
    // Index 0 is checked first and yields null, so no color is supplied for it. Error and success
    // share red; navigation and custom share blue by day and white by night; any other index falls
    // to the default pair.
    if (model.getIndex() == 0) {
      color = null;
    } else if (model.getIndex() == PromptType.KIND_ERROR
            || model.getIndex() == PromptType.KIND_SUCCESS) {
      com.google.android.libraries.curvular.j.v redLight = b_2.a(R.color.qu_google_red_500);
      com.google.android.libraries.curvular.j.v redDark = b_2.a(R.color.qu_google_red_400);
      color = new DayNightColor(redLight, redDark);
    } else if (model.getIndex() == PromptType.KIND_NAVIGATION
            || model.getIndex() == PromptType.KIND_CUSTOM) {
      com.google.android.libraries.curvular.j.v blueLight = b_2.a(R.color.qu_google_blue_500);
      com.google.android.libraries.curvular.j.v blueDark = b_2.a(R.color.qu_grey_white_1000);
      color = new DayNightColor(blueLight, blueDark);
    } else {
      // All default card text should be black_alpha_54 on light, grey_500 on dark
      com.google.android.libraries.curvular.j.v defaultLight = b_2.a(R.color.qu_black_alpha_54);
      com.google.android.libraries.curvular.j.v defaultDark = b_2.a(R.color.qu_grey_500);
      color = new DayNightColor(defaultLight, defaultDark);
    }
    // The caller receives either null or a DayNightColor holding the light and dark variants.
    return color;
  }
}
