/*
 * Maps the bound PromptStepModel's index to the icon drawable for a prompt card, with separate day
 * and night variants; buildFramedLayout uses it as the resolver for the prompt icon.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.layouts;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptStepModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

final class PromptIconResolver implements ad {

  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    PromptStepModel model = (PromptStepModel) viewModel;
    ag drawable = null;
    // Index 0 returns null; otherwise the switch works on the index minus one, so index 1 lands on
    // case 0 (the check icon) and index 11 on case 10.
    if (model.getIndex() == 0) {
      drawable = null;
    } else {
      // The index is one-based; 0 means no icon.
      switch (model.getIndex() - 1) {
        case 0:
          drawable = new DayNightDrawable(
              b_2.c(R.drawable.ic_qu_appbar_check),
              b_2.c(R.drawable.ic_qu_appbar_check_wht));
          break;
        case 1:
          drawable = new DayNightDrawable(
              b_2.c(R.drawable.ic_qu_appbar_close),
              b_2.c(R.drawable.ic_qu_appbar_close_night));
          break;
        case 2:
          // From here on most icons are one shared drawable tinted with two colors: red for the
          // edit and close cases, grey for navigation, swap and add-place.
          drawable =
              new DayNightDrawable(
                  b_2.b(
                    R.drawable.quantum_ic_edit_black_24, b_2.a(R.color.qu_google_red_500)),
                  b_2.b(
                    R.drawable.quantum_ic_edit_black_24, b_2.a(R.color.qu_google_red_400)));
          break;
        case 3:
          drawable = new DayNightDrawable(
              b_2.b(
                R.drawable.ic_qu_appbar_close, b_2.a(R.color.qu_google_red_500)),
              b_2.b(
                R.drawable.ic_qu_appbar_close, b_2.a(R.color.qu_google_red_400)));
          break;
        case 4:
          drawable = new DayNightDrawable(
              b_2.b(
                  R.drawable.ic_qu_navigation, b_2.a(R.color.qu_grey_700)),
              b_2.b(
                  R.drawable.ic_qu_navigation, b_2.a(R.color.qu_grey_500)));
          break;
        case 5:
          drawable = new DayNightDrawable(
              b_2.b(R.drawable.ic_qu_swap_horizontal, b_2.a(R.color.qu_grey_700)),
              b_2.b(R.drawable.ic_qu_swap_horizontal, b_2.a(R.color.qu_grey_500)));
          break;
        case 6:
          drawable = new DayNightDrawable(
              b_2.b(R.drawable.ic_qu_addplace, b_2.a(R.color.qu_grey_700)),
              b_2.b(R.drawable.ic_qu_addplace, b_2.a(R.color.qu_grey_500)));
          break;
        // There is no case 7, so index 8 falls to default and returns null, as does any index
        // above 11 or below 0.
        case 8:
          drawable = new DayNightDrawable(
              b_2.c(R.drawable.ic_qu_nav_alternates_day),
              b_2.c(R.drawable.ic_qu_nav_alternates_night));
          break;
        // The same add-place icon as case 6, but tinted blue by day and white by night, matching
        // the navigation color pair in PromptColorResolver.
        case 9:
          drawable =
              new DayNightDrawable(
                  b_2.b(R.drawable.ic_qu_addplace, b_2.a(R.color.qu_google_blue_500)),
                  b_2.b(R.drawable.ic_qu_addplace, b_2.a(R.color.qu_grey_white_1000)));
          break;
        case 10:
          // The only case that returns a single tinted drawable instead of a DayNightDrawable, so
          // its color is the same by day and by night.
          drawable = b_2.b(R.drawable.ic_person_share_icon, b_2.a(R.color.qu_grey_white_1000));
          break;
        default:
          break;
      }
    }
    return drawable;
  }
}
