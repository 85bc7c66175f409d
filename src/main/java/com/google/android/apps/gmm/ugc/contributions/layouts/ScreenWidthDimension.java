/*
 * Supplies a card width in pixels, computed from the device configuration each time it is resolved
 * with a Context.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class ScreenWidthDimension implements ValueProvider {

  /** Two thirds of the smallest screen width, capped at 250dp, in pixels. */
  @Override
  public final Object resolve(ViewModel viewModel, Context context) {
    int screenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
    // Integer division truncates before the cap: 360 gives 720 / 3 = 240, which times density 2.0
    // is 480, while 411 gives 274 and is capped to 250.
    int dimen = Math.round(Math.min((screenWidthDp+screenWidthDp)/3, 250)
        * context.getResources().getDisplayMetrics().density);

    return dimen;
  }
}
