/*
 * Supplies the footer text color at bind time as a DayNightColor. The day color is the view
 * model's leading icon when present, otherwise a blue color resource, and the night color is
 * always a fixed blue resource.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.node.ValueProvider;

final class FooterColorFactory implements ValueProvider {
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    ColorValue2 dayColor;
    // viewModel must be a CardSectionViewModel, or the cast throws ClassCastException.
    if ((((CardSectionViewModel) viewModel).getLeadingIcon()) != null) {
      dayColor = ((CardSectionViewModel) viewModel).getLeadingIcon();
    } else {
      dayColor = AndroidResource.color(R.color.qu_google_blue_500);
    }
    ColorValue2 nightColor = AndroidResource.color(R.color.qu_google_blue_600);
    return new DayNightColor(dayColor, nightColor);
  }
}
