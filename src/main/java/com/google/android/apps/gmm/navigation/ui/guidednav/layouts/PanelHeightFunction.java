/*
 * Computes the panel height in pixels that is used as the zero-size view's margin in
 * GuidedNavLayout. A base value depends on orientation and, outside landscape, on the top-button
 * flag. That value is multiplied by display density, and AppStyleConfig's pixel value is added to
 * it.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.content.res.Configuration;

import com.google.android.apps.gmm.base.components.AppStyleConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ButtonBarViewModel;
import com.google.android.libraries.curvular.node.ad;

/**
 * Returns the panel height in pixels, depending on the orientation and on whether the top buttons
 * are visible.
 */
final class PanelHeightFunction implements ad<ButtonBarViewModel, Integer> {
  @Override
  public final Integer a(ButtonBarViewModel buttonBarViewModel, Context context) {
    // Landscape always uses 48 and never reads isTopButtonVisible; any other orientation uses 135
    // when the top button is visible, else 90. The product is truncated: for example, 135 at
    // density 2.625 gives 354.375, which is kept as 354.
    float buttonBarHeight = (int) ((context.getResources().getConfiguration().orientation
        != Configuration.ORIENTATION_LANDSCAPE
            ? buttonBarViewModel.isTopButtonVisible().booleanValue() ? 135 : 90
            : 48) * context.getResources().getDisplayMetrics().density);
    // Created on first use with false and kept in the static field for later calls.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    return (int) (buttonBarHeight + AppStyleConfig.instance.getPixels(context));
  }
}
